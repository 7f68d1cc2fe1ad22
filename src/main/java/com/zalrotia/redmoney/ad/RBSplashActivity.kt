/*
 * Gates the first ad behind user-protocol consent and then routes to the main screen. Without
 * stored consent, initView either shows a protocol dialog or records consent directly and starts
 * the ad. Refusing that dialog opens a second confirmation dialog, and refusing that one finishes
 * the activity. With consent already stored, the ad starts only when the xyAdComplete bus event
 * arrives. When the view model's isFinish emits, the main screen is opened at most once and the
 * activity finishes.
 */
package com.zalrotia.redmoney.ad

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.appframework.repository.cache.RBAppCache
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.appframework.ui.dialog.AgreeProtocolDialogFragment
import com.zalrotia.appframework.ui.dialog.UserProtocolDialogFragment
import com.zalrotia.appframework.utils.RBCheckInitSensors
import com.zalrotia.appframework.utils.RBInitUtil
import com.zalrotia.colorfulin.framework.core.CoreApplication
import com.zalrotia.colorfulin.framework.coroutine.launchWithHandlerThrowable
import com.zalrotia.colorfulin.framework.other.ExceptionProcessor
import com.zalrotia.redmoney.R
import com.zalrotia.redmoney.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 广告入口Activity
 */
@AndroidEntryPoint
class RBSplashActivity : BaseActivity<ActivitySplashBinding, RBSplashViewModel>() {
    /**
     * Set false after the first startAD, so later calls from agree, initView or the xyAdComplete
     * event do nothing.
     */
    private var isNeedAD: Boolean = true
    private var isNeedStartRBMain: Boolean = true // 是否需要开启主屏幕
    /**
     * Built lazily, so it exists only after the first dialog is refused; agreeing here runs
     * agree(), refusing finishes the activity.
     */
    private val mAgreeProtocolDialog: AgreeProtocolDialogFragment by lazy {
        AgreeProtocolDialogFragment().apply {
            setOnClickListener(object : AgreeProtocolDialogFragment.ClickListener {
                override fun onAgreeClick() {
                    agree()
                }

                override fun onDisagreeClick() {
                    finish()
                }
            })
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.isFinish().observe(this, {
            // The flag is cleared after routing, so repeated isFinish emissions open the main
            // screen only once.
            if (isNeedStartRBMain) {
                AppRouter.startRBMain()
                isNeedStartRBMain = false
            }
            finish()
        })
        // The payload is ignored; the ad starts here only when consent is already stored, and
        // isNeedAD blocks a second start.
        LiveEventBus.get("xyAdComplete", String::class.java).observe(this, {
            Log.v("轩辕广告", "广告SDK初始化成功")
            if (RBAppCache.getAgreeUserProtocol()) {
                startAD()
                Log.v("轩辕广告", "直接进入")
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initView(root: View) {
        super.initView(root)
        // Zero resource ids mean no enter or exit animation.
        overridePendingTransition(0, 0)
        if (!RBAppCache.getAgreeUserProtocol()) {
            // 是否需要提示用户同意隐私政策和用户协议
            if (!RBCheckInitSensors.isNeedAgreeUserProtocol(this)) {
                val dialog = UserProtocolDialogFragment()
                dialog.setOnDialogClick(object : UserProtocolDialogFragment.ClickListener {
                    override fun onAgreeClick() {
                        agree()
                        dialog.dismiss()
                    }
                    override fun onDisagreeClick() {
                        dialog.dismiss()
                        // 再次确定
                        mAgreeProtocolDialog.show(supportFragmentManager, "再次确定")
                    }
                })
                dialog.show(supportFragmentManager, "隐私政策和用户协议")
            } else {
                // Consent is saved before startAD, so a later xyAdComplete event also passes its
                // check, but isNeedAD stops a second load.
                RBAppCache.saveAgreeUserProtocol(true)
                agreeUserProtocol()
                mViewModel.beginADInfo()
                startAD()
                Log.v("轩辕广告", "头条")
            }
        }
    }

    /**
     * 同意使用条款
     */
    internal fun agree() {
        mViewModel.beginADInfo()
        // Both branches save consent, but only this one initialises the SDKs, and it does not call
        // startAD, leaving the ad to the xyAdComplete observer.
        if (RBCheckInitSensors.getInitState()) {
            RBAppCache.saveAgreeUserProtocol(true)
            RBInitUtil.initSDKAfterUserProtocol(CoreApplication.application)
            // agreeUserProtocol runs in a coroutine tied to this activity's lifecycle, with
            // ExceptionProcessor.defaultProcess passed as the error handler.
            lifecycleScope.launchWithHandlerThrowable({ ExceptionProcessor.defaultProcess(it) }) {
               agreeUserProtocol()
            }
        } else {
            RBAppCache.saveAgreeUserProtocol(true)
            startAD()
            agreeUserProtocol()
        }
    }

    fun startAD() {
        if (isNeedAD) {
            Log.v("轩辕广告", "startAD")
            mViewModel.startAD(this, mBinding.adContainer)
            // enforcement is cancelled right after the load is requested, and only on the first
            // call.
            mViewModel.enforcement.cancel()
            isNeedAD = false
        }
    }

    /**
     * 同意隐私政策和用户协议
     */
    private fun agreeUserProtocol() {
    }

    override fun getBaseLoadingViewContainer(): ConstraintLayout? {
        return  null
    }
    override fun fitsSystemWindows(): Boolean {
        return false
    }
}
