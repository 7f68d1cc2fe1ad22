package com.zalrotia.layer_modules.pub.cy

import android.app.Activity
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.zalrotia.framework.base.BaseActivity
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig

/**
 * 彩映页面基类：把 Intent 交给 ViewModel，并按 ViewModel 的加载状态显示加载、空、错误视图
 */
abstract class CYActivity<V : ViewDataBinding, VM : CYViewModel<*>> : BaseActivity<V, VM>() {

    /**
     * The container and empty view of the loading states; null shows none.
     */
    abstract fun getBaseLoadingViewConfig(): CYBaseViewConfig?

    override fun beforeViewModelCreate(viewModel: VM) {
        viewModel.getParams(intent, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoadingViewState(this, getBaseLoadingViewConfig(), viewModel)
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        setActivityStatusBarColor(activity, color)
    }
}
