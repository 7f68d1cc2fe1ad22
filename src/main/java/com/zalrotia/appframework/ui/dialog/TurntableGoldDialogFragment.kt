/*
 * Shows a gold-reward dialog whose close icon dismisses it and whose double button reports to a
 * listener registered through setOnClickListener; if no listener is set, that button does nothing.
 */
package com.zalrotia.appframework.ui.dialog

import android.view.View
import com.zalrotia.appframework.R
import com.zalrotia.appframework.databinding.RbDialogTurntableGoldBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TurntableGoldDialogFragment : BaseDialogFragment<RbDialogTurntableGoldBinding, BaseViewModel>() {
    private var mClickListener: ClickListener? = null
    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_turntable_gold
    }

    override fun initView(root: View) {
        super.initView(root)
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // The dialog stays open after this click, so closing it is left to the listener.
        mBinding.tvDouble.setOnClickListener {
            mClickListener?.onAgreeClick()
        }
    }

    fun setOnClickListener(clicklistener: ClickListener) {
        mClickListener = clicklistener
    }

    interface  ClickListener{
        fun onAgreeClick()
        fun onDisagreeClick()
    }
}
