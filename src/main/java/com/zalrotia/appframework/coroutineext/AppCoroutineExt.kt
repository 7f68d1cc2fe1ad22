/*
 * Launches coroutines in a view model's scope or a lifecycle owner's scope, wrapping failure
 * handling the same way in both. Each function builds one combined handler and passes it, with the
 * block, to launchWithHandlerThrowable, returning the resulting Job.
 */
package com.zalrotia.appframework.coroutineext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.colorfulin.framework.coroutine.launchWithHandlerThrowable
import com.zalrotia.colorfulin.framework.other.ExceptionProcessor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 在viewModelScope中启动协程。
 * 异常先交给ExceptionProcessor统一处理，再调用可选的appendFailProcess做额外处理。
 */
fun AppViewModel.appLaunch(appendFailProcess: ((throwable: Throwable) -> Unit)? = null,
                           block: suspend CoroutineScope.(CoroutineScope) -> Unit): Job = let {
    // The shared ExceptionProcessor step always runs first and the caller's extra handler runs
    // second. A null appendFailProcess leaves only the shared step.
    val combineFailProcess: ((throwable: Throwable) -> Unit) = {
        ExceptionProcessor.defaultProcess(it) //先调用统一处理异常
        appendFailProcess?.invoke(it) //再处理步进的异常拓展
    }
    viewModelScope.launchWithHandlerThrowable(combineFailProcess, block)//执行协程，简单封装。
}


/**
 * 在lifecycleScope中启动协程，异常处理方式与AppViewModel.appLaunch相同。
 */
@Suppress("unused")
fun LifecycleOwner.appLaunch(appendFailProcess: ((throwable: Throwable) -> Unit)? = null,
                           block: suspend CoroutineScope.(CoroutineScope) -> Unit): Job = let {
    val combineFailProcess: ((throwable: Throwable) -> Unit) = {
        ExceptionProcessor.defaultProcess(it) //先调用统一处理异常
        appendFailProcess?.invoke(it) //再处理步进的异常拓展
    }
    // lifecycleScope ties the job to the owner's lifecycle rather than to a view model.
    lifecycleScope.launchWithHandlerThrowable(combineFailProcess, block)//执行协程，简单封装。
}
