/*
 * Launches block with a handler that prints any uncaught throwable's stack trace and passes it to
 * fail.
 */
package com.zalrotia.abtest.extection

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 描述：协程拓展体
 */
fun CoroutineScope.safeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    fail: (Throwable) -> Unit = {}
): Job = launch(CoroutineExceptionHandler { _, throwable ->
    throwable.printStackTrace()
    // The default fail does nothing.
    fail.invoke(throwable)
}) {
    block()
}
