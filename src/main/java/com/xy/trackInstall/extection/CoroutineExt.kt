package com.xy.trackInstall.extection

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine with a handler that prints uncaught exceptions and passes them to fail,
 * which does nothing by default. The handler only takes effect for a root coroutine, such as one
 * in GlobalScope.
 */
fun CoroutineScope.safeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    fail: (Throwable) -> Unit = {}
) = launch(CoroutineExceptionHandler { _, e ->
    e.printStackTrace()
    fail(e)
}) {
    block()
}
