/*
 * Full-screen ad page shown during a withdrawal. It loads the ad through WithdrawalADViewModel and
 * shows the countdown text that the view model posts. It lets tvTime close the page once isFinish
 * fires, which happens after the countdown ends or the ad fails to load.
 */
package com.zalrotia.mine.rbwallet

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.zalrotia.colorfulin.framework.ui.setSingleClick
import com.zalrotia.mine.R
import com.zalrotia.mine.databinding.MineActivityWithdrawalAdBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalADActivity : Hilt_WithdrawalADActivity<MineActivityWithdrawalAdBinding, WithdrawalADViewModel>() {
    override fun getBaseLoadingViewContainer(): ConstraintLayout? = null

    override fun getLayoutId(): Int = R.layout.mine_activity_withdrawal_ad

    override fun initView(root: View) {
        super.initView(root)

        // A missing extra defaults to 1, so linearLayout is shown unless a different type is
        // passed.
        if (intent.getIntExtra("自渲染弹窗类型", 1) == 1) {
            mBinding.linearLayout.visibility = View.VISIBLE
        } else {
            mBinding.linearLayout.visibility = View.GONE
        }

        mBinding.clContainer.setSingleClick {
            ToastUtils.showLong("点击广告")
        }

        mViewModel.loadAd(this, mBinding)


    }

    override fun initObserver() {
        super.initObserver()

        // 时间倒计时变化回调
        mViewModel.mTime.observe(this) {
            mBinding.tvTime.text = it
        }

        // 倒计时结束或广告加载失败后允许关闭
        mViewModel.isFinish.observe(this) {
            // tvTime gets its close handler only here, so until isFinish fires this class gives
            // tvTime no way to close the page.
            mBinding.tvTime.setSingleClick() {
                onBackPressed()
            }
        }

    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    companion object {
        private const val TAG = "WithdrawalADActivity"
    }
}
