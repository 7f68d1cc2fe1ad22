package com.zalrotia.appframework

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.net.xuanyuanad.XYFlowAdListener
import com.net.xuanyuanad.XYRewardAdListener
import com.net.xuanyuanad.XuanYuanAd
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Reward video ads.
 */
object Ad {

    /**
     * The reward video before a red bag opens: [redBagId] when the reward was earned, else -1.
     */
    suspend fun openRedBagAd(activity: Activity, redBagId: Long): Long =
        rewardAd(activity, RBConstant.XUANYUANSDK.AD_KEY_RB_RELEASE, redBagId, redBagId.toString())
}

/**
 * Shows the reward video of [adKey]: [id] once the reward was earned and the video closed, -1 when it
 * closed without the reward or failed.
 */
internal suspend fun rewardAd(activity: Activity, adKey: String, id: Long, extra: String): Long =
    suspendCoroutine { continuation ->
        var resumed = false
        fun finish(result: Long) {
            if (!resumed) {
                resumed = true
                continuation.resume(result)
            }
        }
        var rewarded = false
        XuanYuanAd.loadRewardAd(activity, null, adKey, IsNewAppUtil.checkIsNewApp(), object : XYRewardAdListener() {
            override fun onRewardVerify() {
                rewarded = true
            }

            override fun onVideoComplete() {
                rewarded = true
            }

            override fun onAdClose() {
                finish(if (rewarded) id else -1L)
            }

            override fun onAdError(errorCode: Int?, errorMsg: String?) {
                finish(-1L)
            }
        }, IDUtil.getID(), extra)
    }

/**
 * Loads the feed ad of [adKey] into [container]; [onClose] runs when the ad is closed or fails.
 */
internal fun flowAd(activity: Activity, container: ViewGroup, adKey: String, onClose: (() -> Unit)? = null) {
    XuanYuanAd.loadFlowZXRAd(activity, container, adKey, IsNewAppUtil.checkIsNewApp(), object : XYFlowAdListener() {
        override fun onAdView(adView: View, lifeCycleCallback: LifeCycleCallback) {
            container.visibility = View.VISIBLE
        }

        override fun splashAdTimeOverOrSkip() {
            onClose?.invoke()
        }

        override fun onAdError(errorCode: Int?, errorMsg: String?) {
            container.visibility = View.GONE
            onClose?.invoke()
        }
    })
}
