/*
 * Base ViewModel that runs a subclass's suspend onViewCreate through launch and reports its state
 * through LiveData fields the view observes. onCreate moves mLoadingViewState from LOADING to IDLE
 * around onViewCreate, and on failure swaps in an Error state whose button calls onCreate again.
 * progressLaunch wraps any block the same way for the progress dialog, using
 * mProgressDialogVisible and mDialogProgress.
 */
package com.zalrotia.layer_modules.pub.cy

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.zalrotia.framework.base.BaseApplication
import com.zalrotia.framework.base.BaseViewModel
import com.zalrotia.framework.base.model.BaseModel
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.pub.component.loading.BaseViewState
import com.zalrotia.layer_modules.pub.excepiton.ExceptionProcessor
import com.zalrotia.layer_modules.pub.ext.launch
import kotlinx.coroutines.CoroutineScope

abstract class CYViewModel<M : BaseModel> : BaseViewModel<M>(application = BaseApplication.application) {

    /**
     * 加载状态观察者
     */
    val mLoadingViewState: MutableLiveData<BaseViewState> = MutableLiveData()

    /**
     * 加载下载对话框进度值监听
     */
    val mDialogProgress = MutableLiveData<Int>()

    /**
     * 显示 加载下载进度对话框消失
     */
    val mProgressDialogVisible = MutableLiveData<Boolean>()

    /**
     * 初始化返回
     */
    abstract suspend fun onViewCreate()

    override fun onCreate() {
        launch({
            mLoadingViewState.value = BaseViewState.Error(
                R.drawable.default_home_network,
                ExceptionProcessor.getExceptionHint(it), "", "去刷新"
            ) {
                // Retry restarts the whole onCreate, so LOADING is shown again and onViewCreate
                // runs from the start.
                onCreate()
            }
        }) {
            mLoadingViewState.value = BaseViewState.LOADING
            onViewCreate()
            mLoadingViewState.value = BaseViewState.IDLE
        }
    }


    /**
     * 提供扩展方法
     */
    open fun getParams(intent: Intent?, argument: Bundle?) {

    }

    /**
     * 进度相关
     * 带进度的请求只允许此处使用，在Vm中请求完图片，存储简单的Ui或者Room数据
     * 传递给View层进行设置相关Ui，在View层中直接调用ViewModel层会使View和ViewModel
     * 以相关毫无关系的逻辑耦合
     */
    fun progressLaunch(block: suspend CoroutineScope.() -> Unit) {
        launch({
            mProgressDialogVisible.value = false
            mDialogProgress.value = 0
        }) {
            mProgressDialogVisible.value = true
            mDialogProgress.value = 0
            block()
            // Progress goes from 0 to 100 around block; values in between appear only if block
            // itself sets mDialogProgress.
            mDialogProgress.value = 100
            mProgressDialogVisible.value = false
        }
    }

}
