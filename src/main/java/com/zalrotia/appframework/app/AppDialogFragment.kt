package com.zalrotia.appframework.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.zalrotia.appframework.mvvm.AppViewModel
import javax.inject.Inject

/**
 * Dialog of the app: the layout's binding, the view model (injected, else the one named by the type
 * argument) following the dialog's lifecycle.
 */
abstract class AppDialogFragment<T : ViewDataBinding, VM : AppViewModel> : DialogFragment() {

    lateinit var mBinding: T

    @Inject
    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    open fun initView(root: View) {}

    /**
     * Called after [initView] to observe the view model.
     */
    open fun initObserver() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!::mViewModel.isInitialized) {
            viewModelOf<VM>(this, AppDialogFragment::class.java, 1)?.let { mViewModel = it }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(mBinding.root)
        initObserver()
        if (::mViewModel.isInitialized) lifecycle.addObserver(mViewModel)
    }
}
