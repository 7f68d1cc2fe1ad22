package com.zalrotia.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Dialog of the message module with its layout's binding and no view model of its own, so that
 * `mViewModel` inside a dialog's `apply {}` still names the host's view model.
 */
abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment() {

    lateinit var mBinding: T

    abstract fun getLayoutId(): Int

    open fun initView(root: View) {}

    /**
     * Called after [initView].
     */
    open fun initObserver() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(mBinding.root)
        initObserver()
    }
}
