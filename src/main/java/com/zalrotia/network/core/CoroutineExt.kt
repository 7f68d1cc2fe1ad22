package com.zalrotia.network.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as coroutineLaunch

/**
 * 在 viewModelScope 中执行，异常交给 fail
 */
fun ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    fail: (Throwable) -> Unit = { it.printStackTrace() }
): Job {
    return viewModelScope.coroutineLaunch(CoroutineExceptionHandler { _, throwable -> fail(throwable) }) {
        block()
    }
}
