/*
 * Reward dialog that shows a gold amount and loads an ad into its container. The close icon stays
 * hidden behind a countdown. setGold writes into LiveData, and initObserver copies each value into
 * the text view, so the amount can be set before the view is ready. The countdown starts in
 * onCreate and replaces the timer text with the clickable close icon.
 */
package com.zalrotia.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zalrotia.appframework.OrdinaryDialogAd
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.message.databinding.MsgDialogGameRewardBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf

/**
 * 游戏奖励弹窗
 */
@AndroidEntryPoint
class GameRewardDialogFragment : BaseDialogFragment<MsgDialogGameRewardBinding>() {

    /**
     * Holds only the latest gold amount; setGold writes it and the observer reads it.
     */
    val mGoldValue = MutableLiveData<Long>()

    override fun getLayoutId(): Int = R.layout.msg_dialog_game_reward

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 倒计时结束后才显示关闭按钮
        appLaunch {
            // Each value waits one second before it acts. The text shows "3s" at 1s, "2s" at 2s
            // and "1s" at 3s, then at 4s the 0 swaps in the close icon.
            flowOf(3, 2, 1, 0).collect {
                delay(1000)
                if (it == 0) {
                    mBinding.tvClose.visibility = View.GONE
                    mBinding.ivClose.visibility = View.VISIBLE
                    // The dialog can only be closed by the user from this point on.
                    mBinding.ivClose.setOnClickListener { this@GameRewardDialogFragment.dismiss() }
                } else
                    mBinding.tvClose.text = it.toString() + "s"
            }
        }
    }

    override fun initView(root: View) {
        super.initView(root)
        // The ad loads only while the fragment is attached to an activity; otherwise it is
        // skipped.
        activity?.let {
            OrdinaryDialogAd.loadOrdinaryDialogAd(it, mBinding.adContainer)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The fragment is the lifecycle owner, so the latest value is delivered once the fragment
        // becomes active.
        mGoldValue.observe(this) {
            mBinding.tvGoldValue.setText(it.toString())
        }
    }

    fun setGold(goldValue: Long) {
        mGoldValue.value = goldValue
    }

}
