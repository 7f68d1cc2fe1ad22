/*
 * Base fragment that inflates its layout through data binding and keeps the binding in mBinding.
 * It then hands the root view to initView, so subclasses supply only a layout id and an initView
 * override.
 */
package com.zalrotia.colorfulin.framework.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class CoreFragment<T : ViewDataBinding> : VisibleFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws.
     */
    lateinit var mBinding: T

    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(mBinding.root)
    }

    open fun initView(root: View) {}
}
