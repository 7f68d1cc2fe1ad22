package com.zalrotia.mine.rbwallet

import android.view.View
import com.zalrotia.colorfulin.framework.ui.setSingleClick
import com.zalrotia.mine.R
import com.zalrotia.mine.databinding.MineDialogWithdrawalResultBinding
import com.zalrotia.appframework.app.AppDialogFragment
import com.zalrotia.appframework.mvvm.SpaceViewModel

/**
 * The result of a withdrawal: the server's message, a button to go on earning and one to raise the
 * popularity.
 */
class WithdrawalResultDialogFragment : AppDialogFragment<MineDialogWithdrawalResultBinding, SpaceViewModel>() {

    interface ClickListener {
        fun onPromoteClick()
        fun onContinueClick()
    }

    private var mMessage: String = ""
    private var mButtonText: String = ""
    private var mClickListener: ClickListener? = null

    override fun getLayoutId(): Int = R.layout.mine_dialog_withdrawal_result

    fun setText(message: String, buttonText: String) {
        mMessage = message
        mButtonText = buttonText
    }

    fun setOnClickListener(listener: ClickListener) {
        mClickListener = listener
    }

    override fun initView(root: View) {
        super.initView(root)
        mBinding.tvMessage.text = mMessage
        mBinding.tvContinue.text = mButtonText
        mBinding.ivClose.setSingleClick { dismissAllowingStateLoss() }
        mBinding.tvContinue.setSingleClick {
            dismissAllowingStateLoss()
            mClickListener?.onContinueClick()
        }
        mBinding.tvPromote.setSingleClick {
            dismissAllowingStateLoss()
            mClickListener?.onPromoteClick()
        }
    }
}
