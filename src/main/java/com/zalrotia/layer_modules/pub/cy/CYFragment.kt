package com.zalrotia.layer_modules.pub.cy

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zalrotia.framework.base.BaseFragment
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig

/**
 * 彩映 Fragment 基类：把 arguments 交给 ViewModel，并按 ViewModel 的加载状态显示加载、空、错误视图
 */
abstract class CYFragment<V : ViewDataBinding, VM : CYViewModel<*>> : BaseFragment<V, VM>() {

    abstract fun getBaseLoadingViewConfig(): CYBaseViewConfig?

    override fun beforeViewModelCreate(viewModel: VM) {
        viewModel.getParams(activity?.intent, arguments)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLoadingViewState(viewLifecycleOwner, getBaseLoadingViewConfig(), viewModel)
    }

    fun setStatusBarColor(activity: Activity, color: Int) {
        setActivityStatusBarColor(activity, color)
    }
}
