package com.zalrotia.router.core.target

import android.content.Context
import com.zalrotia.router.core.request.UriRequest
import com.zalrotia.router.core.utils.ReflectUtils
import java.lang.reflect.Modifier

/**
 * @param params the method's parameter type names, comma separated ("" for none)
 */
class MethodTarget(
        val className: String,
        val methodName: String,
        val params: String) {

    var scheme: String? = null
    var host: String? = null
    var path: String? = null

    /**
     * Calls the method: static, or on the INSTANCE of a Kotlin object. A UriRequest or Context
     * parameter gets the request or its context, any other parameter its type's default value.
     * The result is stored as the request's return object.
     */
    fun invokeMethod(request: UriRequest) {
        try {
            val typeNames = params.split(",").map { it.trim() }.filter { it.isNotEmpty() }
            val types = typeNames.map { ReflectUtils.getParamsClass(it)!! }
            val clazz = Class.forName(className)
            val method = clazz.getDeclaredMethod(methodName, *types.toTypedArray())
            method.isAccessible = true
            val receiver = if (Modifier.isStatic(method.modifiers)) null else clazz.getField("INSTANCE").get(null)
            val args = types.mapIndexed { i, type ->
                when {
                    type == UriRequest::class.java -> request
                    type == Context::class.java -> request.context
                    else -> ReflectUtils.getParams(typeNames[i])
                }
            }
            request.returnObject = method.invoke(receiver, *args.toTypedArray())
            request.requestCallBack?.onSuccess()
        } catch (e: Exception) {
            e.printStackTrace()
            request.requestCallBack?.onError(500, "方法调用失败: $className.$methodName, 错误信息: ${e.message}")
        }
    }
}
