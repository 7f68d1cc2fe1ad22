package com.zalrotia.framework.binding.command

/**
 * 绑定命令：把参数交给 [BindingConsumer]
 */
class BindingCommand<T>(private val consumer: BindingConsumer<T>) {

    fun execute(parameter: T) {
        consumer.call(parameter)
    }
}
