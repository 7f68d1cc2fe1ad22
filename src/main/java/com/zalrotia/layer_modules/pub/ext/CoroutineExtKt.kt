/*
 * Launches a coroutine whose uncaught exceptions reach the fail callback through a
 * CoroutineExceptionHandler instead of crashing.
 */
package com.zalrotia.layer_modules.pub.ext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.safeLaunch(
    block: suspend CoroutineScope.(CoroutineScope) -> Unit,
    fail: ((Throwable) -> Unit) = {}
): Job {
    return launch(CoroutineExceptionHandler { _, throwable ->
        fail(throwable)
    }) {
        // The coroutine's scope is passed both as receiver and as argument.
        block(this, this)
    }
}
