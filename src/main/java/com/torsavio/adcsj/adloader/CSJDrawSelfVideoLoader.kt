/*
 * Loads one draw-feed video ad from the CSJ SDK, or reuses one cached on the slot bean, and places
 * its view in a caller's container. loadAd checks the container and registers itself as the
 * listener's shower. It then either handles the cached ad on the main thread or requests a fresh
 * one. handleAds stores the ad's view in jbdAdView and reports a response. renderAd only reports
 * success, and showAd later attaches the stored view, so showAd depends on handleAds having run
 * first.
 */
package com.torsavio.adcsj.adloader

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDrawFeedAd
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.function.RenderView
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.Utils
import com.torsavio.adcore.uitls.isDestroy
import com.torsavio.adcsj.CSJHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CSJDrawSelfVideoLoader : RenderView(), IAdLoader {

    private fun handleAds(
        activity: Activity?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        ad: TTDrawFeedAd?
    ) {
        // A null ad, such as from an empty load result, is reported as error type 1, code 3, and
        // no view is stored.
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

        // The material type comes from the ad's image mode and is set on the slot bean before any
        // callback fires.
        jbdAdSlotBean.materialType = CSJHelper.getMaterialTypeByImageMode(ad.imageMode)
        // Requires a non-null activity; the !! throws otherwise.
        ad.setActivityForDownloadApp(activity!!)
        ad.setDrawVideoListener(object : TTDrawFeedAd.DrawVideoListener {
            override fun onClickRetry() {
            }

            override fun onClick() {
                internalAdListener.onAdClick(jbdAdSlotBean)
            }
        })
        ad.setCanInterruptVideoPlay(true)
        // Keeps the SDK-built view so that showAd can attach it later.
        jbdAdView = ad.adView
        // The response is signalled only after jbdAdView is set, so a listener reacting to it can
        // already show the ad.
        internalAdListener.onAdResponse(jbdAdSlotBean)


    }

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {


        // A missing container fails with code 32 before any cache lookup or network request.
        if (container == null) {
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(
                    1,
                    32,
                    "JBD internal error: 传入的container为空"
                )
            )
            return
        }

        internalAdListener.iShowAd = this


        // A previously loaded ad cached on the slot skips the network request entirely.
        val drawVideo: TTDrawFeedAd? = jbdAdSlotBean.adCacheData as TTDrawFeedAd?
        if (drawVideo != null) {
            AdLog.debug("loadDrawVideoAd cacheData: $drawVideo")

            MainScope().launch {

                handleAds(activity, jbdAdSlotBean, internalAdListener, drawVideo)
            }

            return
        }

        AdLog.debug("loadDrawVideoAd from net")
        // Requests exactly one ad, with the accepted image size set to the screen's width and
        // height in dp.
        val adSlot =
            AdSlot.Builder().setCodeId(jbdAdSlotBean.sourceCodeId).setSupportDeepLink(true)
                .setImageAcceptedSize(
                    Utils.getScreenWidthDp(activity!!).toInt(),
                    Utils.getScreenHeightDp(activity).toInt()
                )
                .setAdCount(1)
                .build()
        val ttAdNative: TTAdNative = CSJHelper.getTTAdNative(activity)
        val adListener = object : TTAdNative.DrawFeedAdListener {


            // SDK failures are forwarded as error type 2, carrying the SDK's own code and message.
            override fun onError(code: Int, message: String?) {
                internalAdListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(
                        2,
                        code,
                        message
                    )
                )
            }

            override fun onDrawFeedAdLoad(ads: MutableList<TTDrawFeedAd>?) {

                // If the activity is gone, the result is dropped silently and no callback is made.
                if (isDestroy(activity)) return

                var firstAd: TTDrawFeedAd? = null;
                //针对信息流广告类型，支持其他类型，则对应处理
                if (!ads.isNullOrEmpty()) {
                    // Only the first ad is kept, and it is cached on the slot so that a later
                    // loadAd call reuses it.
                    jbdAdSlotBean.adCacheData = ads[0]
                    firstAd = ads[0]
                }

                handleAds(activity, jbdAdSlotBean, internalAdListener, firstAd)
            }

        }
        CoroutineScope(Dispatchers.Main).launch {
            ttAdNative.loadDrawFeedAd(adSlot, adListener)
        }


    }

    /**
     * Nothing is rendered here, because the SDK supplies a finished view; success is simply posted
     * on the main thread.
     */
    override fun renderAd(jbdAdSlotBean: JbdAdSlotBean?, internalAdListener: InternalAdListenerWrapper?) {

        MainScope().launch {
            internalAdListener?.onRenderSuccess(jbdAdSlotBean)

        }


    }

    override fun showAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    ) {


        MainScope().launch {
            container?.apply {
                // Clearing the container first leaves only this ad's view in it, and onAdView
                // receives the view before it is attached.
                this.removeAllViews()

                internalAdListener.onAdView(jbdAdView)

                this.addView(jbdAdView)
            }
        }


    }
}
