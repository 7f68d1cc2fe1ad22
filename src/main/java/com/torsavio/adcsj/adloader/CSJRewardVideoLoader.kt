/*
 * Loads a rewarded video ad from the slot's cache or from the network, and forwards its show,
 * click, close, completion, skip and reward events to the wrapper. handleAds keeps the ad in
 * ttRewardVideoAd, binds the listeners and reports onRenderSuccess at once, because this loader
 * has no separate render step. showAd then plays that held ad on the main scope. loadAd must run
 * first, or showAd does nothing.
 */
package com.torsavio.adcsj.adloader

import android.app.Activity
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.consts.JbdOrientation
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcsj.CSJHelper

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CSJRewardVideoLoader : IAdLoader {
    /**
     * The ad that showAd plays. Each successful handleAds replaces it, and nothing in this class
     * clears it.
     */
    var ttRewardVideoAd: TTRewardVideoAd? = null

    private fun bindListener(
        ttRewardVideoAd: TTRewardVideoAd,
        internalAdListener: InternalAdListenerWrapper, jbdAdSlotBean: JbdAdSlotBean
    ) {
        // Every download callback is empty, so download progress and install events never reach
        // the wrapper.
        ttRewardVideoAd.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {

            }

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String?,
                appName: String?
            ) {
            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
            }

            override fun onInstalled(fileName: String?, appName: String?) {

            }

        })
        ttRewardVideoAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                internalAdListener.onAdShow(jbdAdSlotBean)
            }

            // A click on the video bar is reported to the wrapper as an ordinary ad click.
            override fun onAdVideoBarClick() {
                internalAdListener.onAdClick(jbdAdSlotBean)
            }

            override fun onAdClose() {
                internalAdListener.onAdClose(jbdAdSlotBean)
            }

            override fun onVideoComplete() {
                internalAdListener.onVideoComplete(jbdAdSlotBean)
            }

            override fun onVideoError() {
                // Playback failures use 2 and 4 in the error bean with a fixed message, because
                // this callback carries no SDK details.
                internalAdListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(
                        2,
                        4,
                        "JBD internal error: 激励视频播放时，发生错误回调"
                    )
                )
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
                // Only a verified reward reaches the wrapper. A failed verification is just logged
                // with its code and message, and the wrapper hears nothing.
                if (rewardVerify) {
                    internalAdListener.onRewardVerify(jbdAdSlotBean)
                } else {
                    AdLog.debug("loadRewardVideoAd onRewardVerify not verified: $errorCode $errorMsg")
                }
            }

            override fun onSkippedVideo() {
                internalAdListener.onSkippedVideo(jbdAdSlotBean)
            }
        })
    }

    private fun handleAds(
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        ad: TTRewardVideoAd?
    ) {
        // A null ad from onRewardVideoAdLoad ends here as an error; by then onAdLoad has already
        // been reported.
        if (ad == null) {
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(
                    1,
                    3,
                    "JBD internal error: 该平台没有广告数据返回"
                )
            )
            return
        }
        // Response, binding and render success happen in one pass, so the wrapper gets
        // onAdResponse and then onRenderSuccess. The listeners are bound before the ad is stored,
        // so showAd never plays an ad without listeners.
        internalAdListener.onAdResponse(jbdAdSlotBean)
        jbdAdSlotBean.materialType = CSJHelper.getMaterialTypeByImageMode(15)
        bindListener(ad, internalAdListener, jbdAdSlotBean)
        ttRewardVideoAd = ad
        internalAdListener.onRenderSuccess(jbdAdSlotBean)
    }

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // Registers this loader so the wrapper can call showAd on it.
        internalAdListener.iShowAd = this
        val cacheData = jbdAdSlotBean.adCacheData as TTRewardVideoAd?
        if (cacheData != null) {
            AdLog.debug("loadRewardVideoAd cacheData: $cacheData")
            // A cached ad is handled synchronously, so its callbacks fire before loadAd returns,
            // and its listeners are bound again.
            handleAds(jbdAdSlotBean, internalAdListener, cacheData)
        } else {
            AdLog.debug("loadRewardVideoAd from net")
            // HORIZONTAL maps to 2, and every other value, including an unset one, maps to 1.
            val orientation = if (jbdAdSlotBean.extInfoBean.videoOrientation == JbdOrientation.HORIZONTAL) {
                2
            } else {
                1
            }
            val adSlot = AdSlot.Builder()
                .setCodeId(jbdAdSlotBean.sourceCodeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(500f, 500f)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)   //奖励的数量
                .setUserID("user123")//用户id
                .setOrientation(orientation)
                .setMediaExtra(jbdAdSlotBean.extInfoBean.getExtThreeMapStr(jbdAdSlotBean.sourceCodeId))//用户透传的信息
                .build()

            // activity must not be null here, since the !! throws otherwise.
            CSJHelper.getTTAdNative(activity!!).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                override fun onError(errorCode: Int, errorMsg: String?) {
                    AdLog.debug("loadRewardVideoAd onRewardVideoAdLoad onError: $errorMsg")
                    // Network load errors in this loader put 2 in the first error field.
                    internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(2, errorCode, errorMsg))
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    AdLog.debug("loadRewardVideoAd onRewardVideoAdLoad cacheData: $ad")
                    // The result is cached on the slot even when it is null. onAdLoad is sent
                    // before handleAds decides whether the ad is usable.
                    jbdAdSlotBean.adCacheData = ad
                    internalAdListener.onAdLoad(jbdAdSlotBean)
                    handleAds(jbdAdSlotBean, internalAdListener, ad)
                }

                // Cache completion is not reported, because the ad is already offered once
                // onRewardVideoAdLoad arrives.
                override fun onRewardVideoCached() {

                }

            })
        }
    }

    override fun showAd(
        activity: Activity?, container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean, internalAdListener: InternalAdListener
    ) {
        AdLog.debug("loadRewardVideoAd showAd")
        MainScope().launch {
            // Does nothing if no ad has been loaded; the scene arguments are passed as fixed
            // values.
            ttRewardVideoAd?.showRewardVideoAd(
                activity,
                TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                "scenes_test"
            );
        }
    }
}
