package com.zalrotia.framework.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.zalrotia.framework.base.model.BaseModel

/**
 * ViewModel 基类：观察页面生命周期，onCreate / onResume 随页面回调；finish 通知页面关闭
 */
open class BaseViewModel<M : BaseModel>(application: Application) : AndroidViewModel(application),
    DefaultLifecycleObserver {

    /**
     * The page observes this and finishes itself.
     */
    val finishEvent = MutableLiveData<Boolean>()

    open fun onCreate() {}

    open fun onResume() {}

    fun finish() {
        finishEvent.postValue(true)
    }

    override fun onCreate(owner: LifecycleOwner) {
        onCreate()
    }

    override fun onResume(owner: LifecycleOwner) {
        onResume()
    }
}
