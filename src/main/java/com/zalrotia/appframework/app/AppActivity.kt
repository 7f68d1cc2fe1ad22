package com.zalrotia.appframework.app

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.ui.AppUIDelegate
import com.zalrotia.colorfulin.framework.core.act.CoreActivity
import com.zalrotia.colorfulin.framework.loading.BaseViewDelegate
import javax.inject.Inject

/**
 * Activity of the app: the layout's binding ([CoreActivity]), the view model (injected, else the one
 * named by the type argument), the loading/empty/error states of the view model shown in
 * [getBaseLoadingViewContainer], and the view model following the activity's lifecycle.
 */
abstract class AppActivity<T : ViewDataBinding, VM : AppViewModel> : CoreActivity<T>() {

    @Inject
    lateinit var mViewModel: VM

    private var mUIDelegate: AppUIDelegate? = null

    /**
     * The container that shows the loading states; null shows none.
     */
    abstract fun getBaseLoadingViewContainer(): ConstraintLayout?

    /**
     * Called after [initView] to observe the view model.
     */
    open fun initObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!::mViewModel.isInitialized) {
            viewModelOf<VM>(this, AppActivity::class.java, 1)?.let { mViewModel = it }
        }
        super.onCreate(savedInstanceState)
        if (::mViewModel.isInitialized) mViewModel.initIntent(intent)
        getBaseLoadingViewContainer()?.takeIf { ::mViewModel.isInitialized }?.let {
            mUIDelegate = AppUIDelegate(this, mViewModel, BaseViewDelegate(it)).apply { initViewObservable() }
        }
        initObserver()
        if (::mViewModel.isInitialized) lifecycle.addObserver(mViewModel)
    }
}
