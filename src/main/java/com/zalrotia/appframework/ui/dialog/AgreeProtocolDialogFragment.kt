/*
 * Shows the protocol agreement dialog and reports which of its two buttons was tapped to a
 * listener set through setOnClickListener.
 */
package com.zalrotia.appframework.ui.dialog

import android.view.View
import com.zalrotia.appframework.R
import com.zalrotia.appframework.databinding.RbDialogAgreeProtocolBinding
import com.zalrotia.appframework.mvvm.AppViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AgreeProtocolDialogFragment : BaseBindingDialogFragment<RbDialogAgreeProtocolBinding, AppViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.rb_dialog_agree_protocol
    }
    override fun initView(root: View) {
        super.initView(root)
        // Each button dismisses the dialog before calling the listener. With no listener set, a
        // tap only closes the dialog.
        mBinding.btnDisagree.setOnClickListener {
            dismiss()
            mClickListener?.onDisagreeClick()
        }
        mBinding.btnAgree.setOnClickListener {
            dismiss()
            mClickListener?.onAgreeClick()
        }

    }



    /**
     * Set by setOnClickListener, which replaces any earlier listener.
     */
    private var mClickListener: ClickListener? = null

    interface ClickListener {
        fun onAgreeClick()
        fun onDisagreeClick()
    }

    fun setOnClickListener(clicklistener: ClickListener) {
        this.mClickListener = clicklistener
    }
}
