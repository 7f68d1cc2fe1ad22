package com.zalrotia.redmoney

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import com.net.xuanyuanad.XYFlowAdListener
import com.net.xuanyuanad.XuanYuanAd
import com.zalrotia.appframework.IsNewAppUtil
import com.zalrotia.appframework.RBConstant
import com.zalrotia.appframework.app.AppActivity
import com.zalrotia.appframework.databinding.RbActivityTwcpBinding

/**
 * The interstitial ad shown over the app after the configured time: closes when the ad closes or
 * fails.
 */
class TWCPActivity : AppActivity<RbActivityTwcpBinding, TWCPViewModel>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, TWCPActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.rb_activity_twcp

    override fun fitsSystemWindows(): Boolean = false

    override fun getBaseLoadingViewContainer(): ConstraintLayout? = null

    override fun initView(root: View) {
        super.initView(root)
        XuanYuanAd.loadPTTCAd(this, mBinding.adContainer, RBConstant.XUANYUANSDK.AD_KEY_CP_RELEASE,
            IsNewAppUtil.checkIsNewApp(), object : XYFlowAdListener() {
                override fun splashAdTimeOverOrSkip() {
                    finish()
                }

                override fun onAdError(errorCode: Int?, errorMsg: String?) {
                    finish()
                }
            })
    }
}
