package com.zalrotia.framework.binding.command

/**
 * 带参数的点击回调
 */
fun interface BindingConsumer<T> {
    fun call(t: T)
}
