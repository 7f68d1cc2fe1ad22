/*
 * Dialog built from the mine_dialog_instructions_withdrawal layout whose only behaviour here is
 * dismissing itself when textView20 is tapped, with setSingleClick handling the tap.
 */
package com.zalrotia.mine.rbwallet

import android.view.View
import com.zalrotia.colorfulin.framework.ui.setSingleClick
import com.zalrotia.mine.R
import com.zalrotia.mine.databinding.MineDialogInstructionsWithdrawalBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalKnowDialogFragment :
    Hilt_WithdrawalKnowDialogFragment<MineDialogInstructionsWithdrawalBinding, DialogViewModel>() {

    override fun getLayoutId(): Int = R.layout.mine_dialog_instructions_withdrawal

    override fun initView(root: View) {
        super.initView(root)
        mBinding.textView20.setSingleClick() {
            dismiss()
        }
    }

}
