package com.zalrotia.router.core.pipeline

/**
 * Supplies the bean of an implementation class, or null if this factory has none.
 */
interface BeanFactory {
    fun <T> getBean(clazz: Class<T>): Any?
}
