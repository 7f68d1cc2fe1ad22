/*
 * Runs the wallet withdrawal screen. initView sets up the back, record, notice and withdraw clicks
 * and a three-column grid that shows the view model's adapter. initObserver fills the screen from
 * two view-model streams: mWithdrawalAmountBean supplies the amounts, banner and option list, and
 * mWithdrawalBean holds the outcome of a withdrawal() call and shows it in a result dialog. The
 * adapter belongs to the view model, so the RecyclerView drops it in onDestroy.
 */
package com.zalrotia.mine.rbwallet

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zalrotia.appframework.BottomActivityAd
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.colorfulin.framework.imageload.loadDefault
import com.zalrotia.colorfulin.framework.ui.setSingleClick
import com.zalrotia.mine.R
import com.zalrotia.router.core.NedRouter
import com.zalrotia.router.core.request.UriRequestBuilder
import dagger.hilt.android.AndroidEntryPoint

/**
 * 钱包页面
 */
@AndroidEntryPoint
class WalletActivity : Hilt_WalletActivity() {

    /**
     * Returning false opts this screen out of the base class's fits-system-windows handling.
     */
    override fun fitsSystemWindows(): Boolean {
        return false
    }


    override fun getLayoutId() = R.layout.mine_activity_withdrawal

    override fun initView(root: View) {
        super.initView(root)
        //加载底部广告
        BottomActivityAd.loadBottomAd(this, getMBinding().clContainer)
        // The back arrow goes through onBackPressed, which also calls finish.
        getMBinding().imageView2.setSingleClick {
            onBackPressed()
        }
        getMBinding().textView6.setSingleClick {
            AppRouter.startWebActivity(AppRouter.H5URL.TI_XIAN, "提现记录")
        }
        getMBinding().textView11.setSingleClick {
            WithdrawalKnowDialogFragment().show(supportFragmentManager, "提现须知")
        }
        getMBinding().textView13.setSingleClick {
            // Only sends the request; its outcome comes back through the mWithdrawalBean observer
            // below.
            getMViewModel().withdrawal()
        }
        // Three withdrawal options per row.
        val layoutManager = GridLayoutManager(this, 3)
        getMBinding().recyclerView.layoutManager = layoutManager
        getMBinding().recyclerView.adapter = getMViewModel().mAdapter

    }

    override fun initObserver() {
        super.initObserver()


        // Each emission replaces the amounts, the banner and the whole option list.
        getMViewModel().mWithdrawalAmountBean.observe(this) { item ->
            getMBinding().textView8.text = item.jingAmount.toString()
            getMBinding().textView9.text = "≈ ${item.rmbAmount}"

            val bannerResVo = item.bannerResVo
            // Only the first banner is used; with an empty list, imageView4 keeps any earlier
            // image and click handler.
            if (bannerResVo.isNotEmpty()) {
                getMBinding().imageView4.loadDefault(bannerResVo[0].imgUrl)
                getMBinding().imageView4.setSingleClick {
                    // The click captures this emission's list, so a later update installs a new
                    // handler.
                    val build = UriRequestBuilder(bannerResVo[0].jumpUrl).build()
                    NedRouter.startUri(build)
                }
            }


            // Replaces all options with a mutable copy; highlight comes from each item's isSelect
            // flag.
            getMViewModel().mAdapter.setNewInstance(item.listResVos.toMutableList())
        }

        getMViewModel().mWithdrawalBean.observe(this) { item ->
            //弹窗
            val withdrawalResultDialogFragment = WithdrawalResultDialogFragment()
            // Status 1 gets the "continue" button label; any other status gets the plain label.
            withdrawalResultDialogFragment.setText(
                item.msg, if (item.status == 1) "继续拆红包赚钱" else "拆红包赚钱"
            )
            withdrawalResultDialogFragment.setOnClickListener(object :
                WithdrawalResultDialogFragment.ClickListener {

                override fun onPromoteClick() {
                    AppRouter.startWebActivity(AppRouter.H5URL.RENQI, "人气")
                }

                override fun onContinueClick() {
                    // Continuing closes the wallet screen.
                    finish()
                }

            })
            withdrawalResultDialogFragment.show(supportFragmentManager, "提现结果弹窗")
        }

    }

    override fun getBaseLoadingViewContainer(): ConstraintLayout? {
        return null
    }

    override fun onDestroy() {
        // Detaches the view-model-owned adapter before destruction so it no longer holds this
        // activity's RecyclerView.
        getMBinding().recyclerView.adapter = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Ensures the screen closes whatever the base back handling does.
        finish()
    }

    companion object {
        private const val TAG = "WalletActivity"
    }
}
