/*
 * Base view model that runs subclass page setup inside a coroutine and reports progress through
 * loading-state LiveData. onCreate sets LOADING, awaits onViewCreate, then sets IDLE. A failure
 * instead publishes an error state with a hint and a retry action.
 */
package com.zalrotia.appframework.mvvm

import android.content.Intent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.zalrotia.appframework.R
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.colorfulin.framework.loading.BaseViewState
import com.zalrotia.colorfulin.framework.other.ExceptionProcessor

/**
 * 1、创建封装LiveData，方便页面监听IDLE(空闲)、LOADING(加载中)、Error(出错)等状态
 * 2、出错统一处理，出错时显示错误状态，点击可重新执行onCreate
 */
abstract class AppViewModel : ViewModel(), IBaseLifecycle {
    val mLoadingViewState = MutableLiveData<BaseViewState>()

    //当前的意图
    var mIntent:Intent? = null

    fun initIntent(intent: Intent) {
        mIntent = intent
    }

    override fun onCreate() {
        appLaunch({
            // The retry action is this::onCreate, so tapping it relaunches the whole sequence
            // starting from LOADING.
            mLoadingViewState.value = BaseViewState.Error(
                R.drawable.fw_ic_loading_error_default,
                ExceptionProcessor.getExceptionHint(it),
                "",
                "去刷新",
                this::onCreate)
        }) {
            mLoadingViewState.value = BaseViewState.LOADING
            onViewCreate()
            // Reached only when onViewCreate returns normally; a throw skips IDLE.
            mLoadingViewState.value = BaseViewState.IDLE
        }
    }

    /**
     * 子类在此执行页面初始化，执行期间状态为LOADING，完成后为IDLE
     */
    abstract suspend fun onViewCreate()
}
