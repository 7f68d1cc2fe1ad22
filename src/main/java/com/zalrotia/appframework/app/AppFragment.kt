package com.zalrotia.appframework.app

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.ui.AppUIDelegate
import com.zalrotia.colorfulin.framework.core.fragment.CoreFragment
import com.zalrotia.colorfulin.framework.loading.BaseViewDelegate
import javax.inject.Inject

/**
 * Fragment of the app: the layout's binding ([CoreFragment]), the view model (injected, else the one
 * named by the type argument), its loading states in [getBaseLoadingViewContainer], and the view
 * model following the fragment's lifecycle.
 */
abstract class AppFragment<B : ViewDataBinding, VM : AppViewModel> : CoreFragment<B>() {

    @Inject
    lateinit var mViewModel: VM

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
            viewModelOf<VM>(this, AppFragment::class.java, 1)?.let { mViewModel = it }
        }
        super.onCreate(savedInstanceState)
        if (::mViewModel.isInitialized) activity?.intent?.let { mViewModel.initIntent(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBaseLoadingViewContainer()?.takeIf { ::mViewModel.isInitialized }?.let {
            AppUIDelegate(viewLifecycleOwner, mViewModel, BaseViewDelegate(it)).initViewObservable()
        }
        initObserver()
        if (::mViewModel.isInitialized) lifecycle.addObserver(mViewModel)
    }
}
