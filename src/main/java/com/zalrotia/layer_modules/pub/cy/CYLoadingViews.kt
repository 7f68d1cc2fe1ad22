package com.zalrotia.layer_modules.pub.cy

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.zalrotia.layer_modules.pub.component.loading.BaseViewDelegate
import com.zalrotia.layer_modules.pub.component.loading.BaseViewState
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig

/**
 * Shows the view model's loading state over the page's container, when the page gives one.
 */
internal fun observeLoadingViewState(owner: LifecycleOwner, config: CYBaseViewConfig?, viewModel: CYViewModel<*>) {
    val delegate = config?.let { BaseViewDelegate(it.mContainerView, it.mEmptyView) } ?: return
    viewModel.mLoadingViewState.observe(owner) { state ->
        when (state) {
            BaseViewState.IDLE -> delegate.showContainerContent()
            BaseViewState.LOADING -> delegate.showContainerLoading()
            is BaseViewState.Empty -> delegate.showContainerEmpty(state)
            is BaseViewState.Error -> delegate.showContainerError(state)
            null -> {}
        }
    }
}

/**
 * 设置状态栏颜色
 */
internal fun setActivityStatusBarColor(activity: Activity, color: Int) {
    activity.window.statusBarColor = color
}
