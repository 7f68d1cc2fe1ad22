/*
 * Shows a gold-reward popup whose close control stays hidden behind a countdown run by the view
 * model. One button either closes the page or starts a server request and reward ad to double the
 * gold. LiveData observers switch between countdown text and close icon, and replace the shown
 * amount with the server's value.
 */
package com.zalrotia.turntable

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.appframework.OrdinaryDialogAd
import com.zalrotia.turntable.databinding.TurntableActivityGoldBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Describe 金币弹窗页面
 */
@AndroidEntryPoint
class TurntableGoldActivity : Hilt_TurntableGoldActivity<TurntableActivityGoldBinding, TurntableGoldViewModel>() {


    override fun getLayoutId(): Int = R.layout.turntable_activity_gold
    override fun getBaseLoadingViewContainer(): ConstraintLayout? = null
    override fun fitsSystemWindows(): Boolean = false

    var goldType = 0
    var msgId = ""
    var goldNumber= ""
    override fun initView(root: View) {
        super.initView(root)

        OrdinaryDialogAd.loadOrdinaryDialogAd(this,mBinding.adContainer)
        // goldType defaults to 0 when the extra is absent, so any value other than 1 takes the
        // doubling path below.
        goldType = intent.getIntExtra("弹窗类型",0)
        // The non-null assertion throws if the amount extra is missing, so callers must always
        // supply it.
        goldNumber = intent.getStringExtra("金币数量")!!
        mBinding.tvGold.text = "+$goldNumber"
        if(goldType == 1){
            mBinding.tvDouble.text = "继续抽奖"
        }else{
            mBinding.tvDouble.text = "再赚2～5倍金币"
        }

        mBinding.tvDouble.setOnClickListener {
            // The id is read only when the button is clicked, and the assertion throws at that
            // moment if the extra was never passed.
            msgId = intent.getStringExtra("金币翻倍id")!!
            if(goldType == 1){
                finish()
            }else{
                mViewModel.createGiveRedMoney(this,100L,msgId)
            }
        }

    }

    override fun initObserver() {
        super.initObserver()
        with(mViewModel){
            mTime.observe(this@TurntableGoldActivity){
                mBinding.tvClose.text = it
                mBinding.ivClose.visibility = View.GONE
                mBinding.tvClose.visibility = View.VISIBLE
            }

            isFinish.observe(this@TurntableGoldActivity){
                mBinding.ivClose.visibility = View.VISIBLE
                mBinding.tvClose.visibility = View.GONE
                // In this code the close icon gets its click listener only here, so the page can
                // be closed this way only after the countdown reaches zero.
                mBinding.ivClose.setOnClickListener {
                    finish()
                }
            }

            rewardDouble.observe(this@TurntableGoldActivity){
                // Restarting the countdown hides the close icon again for about four seconds
                // before it reappears.
                mViewModel.countDown()
                mBinding.tvDouble.text = "继续抽奖"
                mBinding.tvDouble.setOnClickListener {
                    finish()
                }
            }

            mGlod.observe(this@TurntableGoldActivity){
                mBinding.tvGold.text = "+$it"
            }
        }
    }

}
