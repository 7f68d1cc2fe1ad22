/*
 * Turns the view model's loading-state LiveData into calls on a BaseViewDelegate, so a screen
 * shows its content, loading, empty or error container. initViewObservable must be called once the
 * lifecycle owner can be observed. From then on each new state is logged and mapped to one of the
 * four show methods. Those methods forward to baseViewDelegate unchanged.
 */
package com.zalrotia.appframework.ui

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.colorfulin.framework.loading.BaseViewDelegate
import com.zalrotia.colorfulin.framework.loading.BaseViewState
import com.zalrotia.colorfulin.framework.loading.IBaseViewLoading

class AppUIDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val mViewModel: AppViewModel,
    private val baseViewDelegate: BaseViewDelegate
) :
    IBaseViewLoading {

    companion object {
        const val TAG = "CYUIDelegate"
    }

    /**
     * IDLE and LOADING are matched by equality, while Empty and Error are matched by type so their
     * payload can be passed on. Any other state is ignored and leaves the current container
     * showing.
     */
    fun initViewObservable() {
        //页面加载状态
        mViewModel.mLoadingViewState.observe(lifecycleOwner) {
            // Only the state's class is logged, not its contents.
            LogUtils.iTag(TAG, it::class)
            when (it) {
                BaseViewState.IDLE -> {
                    showContainerContent()
                }

                BaseViewState.LOADING -> {
                    showContainerLoading()
                }

                is BaseViewState.Empty -> {
                    showContainerEmpty(it)
                }

                is BaseViewState.Error -> {
                    showContainerError(it)
                }

                else -> {}
            }
        }
    }

    override fun showContainerContent() {
        baseViewDelegate.showContainerContent()
    }

    override fun showContainerEmpty(empty: BaseViewState.Empty) {
        baseViewDelegate.showContainerEmpty(empty)
    }

    override fun showContainerError(error: BaseViewState.Error) {
        baseViewDelegate.showContainerError(error)
    }

    override fun showContainerLoading() {
        baseViewDelegate.showContainerLoading()
    }

}
