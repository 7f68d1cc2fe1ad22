/*
 * Shows a guide screen that keeps the group item posted on the "guide" event. A tap anywhere on
 * the root layout opens that group's message screen if an item arrived, and then closes the guide.
 */
package com.zalrotia.redmoney.guide

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.appframework.repository.bean.HomeBean
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.redmoney.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuideMainActivity : BaseMvvmActivity() {
    private var mGroupMsg: HomeBean.QunItemResVo? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_main_guide
    }

    override fun initView(root: View) {
        super.initView(root)
        // Sticky observation also delivers a value posted before this activity subscribed.
        LiveEventBus.get("guide", HomeBean.QunItemResVo::class.java)
            .observeSticky(this) {
                mGroupMsg = it
            }
        mBinding.clParent.setOnClickListener {
            mGroupMsg?.let {
                AppRouter.startMsgGroup(it.name, it.id, it.type)
            }
            finish()
        }
    }

    override fun getBaseLoadingViewContainer(): ConstraintLayout? {
        return null
    }
}
