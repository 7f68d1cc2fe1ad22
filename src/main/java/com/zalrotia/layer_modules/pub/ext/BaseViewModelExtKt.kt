/*
 * Launches coroutines in viewModelScope, so they end when the view model is cleared, through
 * safeLaunch with a combined failure handler.
 */
package com.zalrotia.layer_modules.pub.ext

import androidx.lifecycle.viewModelScope
import com.zalrotia.framework.base.BaseViewModel
import com.zalrotia.layer_modules.pub.excepiton.ExceptionProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 使用viewModelScope取代 CoroutineScope()
 */
fun BaseViewModel<*>.launch(
    appendFailProcess: ((Throwable) -> Unit)? = null,
    block: suspend CoroutineScope.(CoroutineScope) -> Unit
): Job {
    // The default stack-trace print always runs first, then the caller's optional handler if one
    // is given.
    val combineFailProcess: (Throwable) -> Unit = { ex: Throwable ->
        ExceptionProcessor.defaultProcess(ex)
        appendFailProcess?.invoke(ex)
    }
    return viewModelScope.safeLaunch(block, combineFailProcess)
}
