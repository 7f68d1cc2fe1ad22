/*
 * Launches a coroutine whose uncaught exceptions go to fail, which only happens when this is a
 * root coroutine. block receives the new scope both as its receiver and as its argument.
 */
package com.zalrotia.colorfulin.framework.coroutine

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 启动协程，未捕获的异常交给 fail 处理
 */
fun CoroutineScope.launchWithHandlerThrowable(
        fail: (Throwable) -> Unit = {},
        block: suspend CoroutineScope.(CoroutineScope) -> Unit): Job
        = launch(CoroutineExceptionHandler { _, throwable ->
                // 可控的异常捕捉
                fail(throwable)
            }) {
    block(this)
}
