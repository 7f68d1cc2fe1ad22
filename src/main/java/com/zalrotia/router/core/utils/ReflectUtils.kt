/*
 * Maps primitive type names to default values and to Class objects, and hands any other name to
 * Class.forName.
 */
package com.zalrotia.router.core.utils

object ReflectUtils {

    /**
     * Returns a zero-like default for the primitive names. "short" and "long" both yield an Int 0,
     * and "char" or any unrecognised name yields null.
     */
    fun getParams(type: String): Any?{
        var result: Any? = null
        if ("boolean" == type) {
            result = false
        } else if ("char" == type) {
            result = null
        } else if ("short" == type) {
            result = 0
        } else if ("int" == type) {
            result = 0
        } else if ("float" == type) {
            result = 0.0f
        } else if ("double" == type) {
            result = 0.0
        } else if ("long" == type) {
            result = 0
        } else if ("byte" == type) {
            result = 0.toByte()
        }
        return result
    }

    /**
     * A blank name gives null. The primitive names map to the primitive classes (Int::class.java
     * is int.class), and any other name is loaded by Class.forName, which throws
     * ClassNotFoundException when the class is absent.
     */
    @Throws(ClassNotFoundException::class)
    fun getParamsClass(type: String): Class<*>? {
        if (type.isBlank()) {
            return null
        }
        return when (type) {
            "boolean" -> Boolean::class.java
            "char" -> Char::class.java
            "short" -> Short::class.java
            "int" -> Int::class.java
            "float" -> Float::class.java
            "double" -> Double::class.java
            "long" -> Long::class.java
            "byte" -> Byte::class.java
            else -> Class.forName(type)
        }
    }
}
