/*
 * Shows the exit confirmation dialog. On creation it loads a flow ad into the binding's ad
 * container. Its two buttons either leave or stay. Leaving first reports an app-end event, then
 * routes back home and dismisses inside a coroutine started by appLaunch. Staying only dismisses.
 */
package com.zalrotia.redmoney.ui.dialog

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback
import com.zalrotia.appframework.IsNewAppUtil
import com.zalrotia.appframework.RBAppLifecycleObserver
import com.zalrotia.appframework.RBTrackUtil
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.redmoney.R
import com.zalrotia.redmoney.databinding.DialogExitFragmentBinding
import com.net.xuanyuanad.XYFlowAdListener
import com.net.xuanyuanad.XuanYuanAd
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述:退出app弹框
 *
 * @name ExitDialogFragment
 */
@AndroidEntryPoint
class ExitDialogFragment : RBFragmentDialog<DialogExitFragmentBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_exit_fragment

    override fun initView(root: View) {
        super.initView(root)
        // The ad request needs an Activity. If the fragment is not attached, activity is null and
        // no ad is requested.
        activity?.let {
            loadDialogAd(it,mBinding.adContainer)
        }
        mBinding.tvExit.setOnClickListener {
            // The second argument is the elapsed time in milliseconds since the lifecycle
            // observer's startTime. For example, a current time of 1,000,500 and a startTime of
            // 1,000,000 give 500.
            RBTrackUtil.appEnd(2, System.currentTimeMillis() - RBAppLifecycleObserver.baAppLifecycleObserver.startTime);
            appLaunch {
                // Routing and dismissal happen only while a context is present, so a detached
                // fragment does neither.
                context?.let { ctx ->
                    AppRouter.backHome(ctx)
                    // dismissAllowingStateLoss lets the dismissal go through even after the host
                    // has saved its state.
                    dismissAllowingStateLoss()
                }
            }
        }
        mBinding.tvNoexit.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    /**
     * Passes IsNewAppUtil's new-app check along with the request. Of the listener callbacks, only
     * errors produce an action, and they are just logged.
     */
    fun loadDialogAd(activity: Activity, container: ViewGroup?){
        XuanYuanAd.loadPTTCAd(
            activity,
            container,
            "YOUR_AD_POSITION_ID",
            IsNewAppUtil.checkIsNewApp(),
            object : XYFlowAdListener() {
                override fun onAdShow() {

                }

                override fun onAdClick() {

                }

                override fun splashAdTimeOverOrSkip() {

                }
                override fun onAdView(adView: View, lifeCycleCallback: LifeCycleCallback) {
                    super.onAdView(adView, lifeCycleCallback)
                }
                override fun onAdError(errorCode: Int?, errorMsg: String?) {
                    Log.e("MainViewModel", errorMsg.toString())
                }
            })
    }

}
