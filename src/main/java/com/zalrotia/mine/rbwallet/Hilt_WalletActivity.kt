package com.zalrotia.mine.rbwallet

import com.zalrotia.appframework.app.AppActivity
import com.zalrotia.mine.databinding.MineActivityWithdrawalBinding

/**
 * The base Hilt names for WalletActivity: an [AppActivity] of the wallet layout and view model, whose
 * binding and view model the activity reads through getMBinding() and getMViewModel().
 */
abstract class Hilt_WalletActivity : AppActivity<MineActivityWithdrawalBinding, WalletViewModel>() {

    @JvmName("binding")
    fun getMBinding(): MineActivityWithdrawalBinding = mBinding

    @JvmName("viewModel")
    fun getMViewModel(): WalletViewModel = mViewModel
}
