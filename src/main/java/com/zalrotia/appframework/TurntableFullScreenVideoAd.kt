/*
 * Shows a reward ad through XuanYuanAd and suspends the caller until the ad closes or fails. The
 * listener turns the outcome into the return value: messageId if onRewardVerify or onVideoComplete
 * fired before the close, otherwise -1.
 */
package com.zalrotia.appframework

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.net.xuanyuanad.XYRewardAdListener
import com.net.xuanyuanad.XuanYuanAd
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 转盘抽奖全屏视频广告
 */
object TurntableFullScreenVideoAd {

    suspend fun loadAd(
        activity: Activity,
        messageId: Long,
        msgId: String
    ): Long {
        // The caller is resumed from onAdClose or onAdError.
        return suspendCoroutine {
            // Written by the reward callbacks and read only in onAdClose.
            var canGetReward = false
            val adListener = object : XYRewardAdListener() {
                override fun onAdShow() {}
                override fun onAdClose() {
                    super.onAdClose()
                    try {
                        // A continuation can be resumed only once; a second resume, such as a
                        // close after an error, throws IllegalStateException, which is logged here
                        // instead.
                        it.resume(if (canGetReward) messageId else -1L)
                    } catch (e: Exception) {
                        LogUtils.iTag("Ad", "onAdClose error$e")
                    }
                }

                override fun onRewardVerify() {
                    super.onRewardVerify()
                    canGetReward = true
                }

                override fun onVideoComplete() {
                    canGetReward = true
                }

                override fun onSkippedVideo() {}
                override fun onAdClick() {}
                override fun onAdError(errorCode: Int?, errorMsg: String?) {
                    try {
                        // An error always gives -1, whatever canGetReward holds.
                        it.resume(-1L)
                    } catch (e: Exception) {
                        LogUtils.iTag("Ad", "onAdError error$e")
                    }
                }
            }
            XuanYuanAd.loadRewardAd(
                activity,
                null,
                RBConstant.XUANYUANSDK.AD_KEY_ZP_QP_RELEASE,
                IsNewAppUtil.checkIsNewApp(),
                adListener,
                IDUtil.getID(),
                msgId
            )
        }

    }
}
