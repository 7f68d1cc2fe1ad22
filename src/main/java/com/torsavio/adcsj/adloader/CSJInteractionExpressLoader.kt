/*
 * Wraps the SDK's interaction express ad in the IAdLoader contract. loadAd takes an ad from the
 * slot's cache or fetches one. handleAds keeps it in ttNativeExpressAd and hooks its callbacks to
 * the wrapper, and renderAd and showAd then act on that held ad. Calls must go load, then render,
 * then show after onRenderSuccess, because render and show do nothing while no ad is held. Only
 * one ad is held at a time: each load destroys the previous one, and a dismissed ad is destroyed
 * before onAdClose reaches the wrapper.
 */
package com.torsavio.adcsj.adloader

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcsj.CSJHelper

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CSJInteractionExpressLoader : IAdLoader {
    /**
     * The one ad this loader owns. handleAds sets it, render success sets it again, and releaseAd
     * destroys and clears it, so renderAd and showAd act on whatever was loaded last.
     */
    var ttNativeExpressAd: TTNativeExpressAd? = null

    private fun bindAdListener(
        ad: TTNativeExpressAd,
        jbdAdSlotBean: JbdAdSlotBean,
        adListener: InternalAdListenerWrapper
    ) {
        // The wrapper may return a dislike dialog of any kind, but it is attached only when it is
        // a TTDislikeDialogAbstract; otherwise none is set here.
        val dislikeDialog = adListener.dislikeDialog(JbdAdPlat.CSJ, ad.dislikeInfo)
        if (dislikeDialog is TTDislikeDialogAbstract) {
            ad.setDislikeDialog(dislikeDialog)
        }
        ad.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {
                // Destroys and clears the held ad before reporting the close, so a later showAd
                // finds nothing until a new load.
                releaseAd()
                adListener.onAdClose(jbdAdSlotBean)
            }

            override fun onAdClicked(view: View?, type: Int) {
                adListener.onAdClick(jbdAdSlotBean)
            }

            override fun onAdShow(view: View?, type: Int) {
                adListener.onAdShow(jbdAdSlotBean)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                ttNativeExpressAd = ad
                adListener.onRenderSuccess(jbdAdSlotBean)
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                // Render failures put 2 in the first error field, while load failures in this
                // loader use 1.
                adListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(2, code, msg)
                )
            }

        })
    }

    private fun handleAds(
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper, ad: TTNativeExpressAd?
    ) {
        // An empty or null SDK result arrives here as null and is reported as an error instead of
        // a response.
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
        ttNativeExpressAd = ad
        jbdAdSlotBean.materialType = CSJHelper.getMaterialTypeByImageMode(ad.imageMode)
        bindAdListener(ad, jbdAdSlotBean, internalAdListener)
        // This only announces the response. Rendering starts when the wrapper calls renderAd, and
        // the listener bound above answers with onRenderSuccess or onRenderFail.
        internalAdListener.onAdResponse(jbdAdSlotBean)
    }

    private fun releaseAd() {
        ttNativeExpressAd?.destroy()
        ttNativeExpressAd = null
    }

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // If the slot's cache points at the ad that releaseAd is about to destroy, the cache is
        // cleared first, so a destroyed ad is never handed to handleAds as cached data.
        if (jbdAdSlotBean.adCacheData === ttNativeExpressAd) jbdAdSlotBean.adCacheData = null
        releaseAd()
        // Registers this loader with the wrapper so the wrapper can later call renderAd and showAd
        // on it.
        internalAdListener.iShowAd = this
        val cacheData = jbdAdSlotBean.adCacheData as TTNativeExpressAd?
        if (cacheData != null) {
            AdLog.debug("loadInteractionAd cacheData: $cacheData")
            // The cached ad is handled on the main scope, so its callbacks arrive after loadAd
            // returns rather than inside it.
            MainScope().launch {
                handleAds(jbdAdSlotBean, internalAdListener, cacheData)
            }
        } else {
            AdLog.debug("loadInteractionAd from net")

            // default to a 3:2 ratio when none is configured
            if (jbdAdSlotBean.extInfoBean.scaleWidth == 0 && jbdAdSlotBean.extInfoBean.scaleHeight == 0) {
                jbdAdSlotBean.extInfoBean.scaleWidth = 3
                jbdAdSlotBean.extInfoBean.scaleHeight = 2
            }


            // Express width is fixed at 300 and the height follows the ratio; with the 3:2 default
            // it is 300 * 2 / 3 = 200.
            val adSlot = AdSlot.Builder()
                .setCodeId(jbdAdSlotBean.sourceCodeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(
                    300f,
                    300f * jbdAdSlotBean.extInfoBean.scaleHeight / jbdAdSlotBean.extInfoBean.scaleWidth
                )
                .setImageAcceptedSize(640, 320)
                .build()
            // activity must not be null on this network path, since the !! throws otherwise.
            CSJHelper.getTTAdNative(activity!!)
                .loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String?) {
                        internalAdListener.onAdError(
                            jbdAdSlotBean,
                            JbdAdErrorBean(1, code, message)
                        )
                    }

                    override fun onNativeExpressAdLoad(ads: MutableList<out TTNativeExpressAd>?) {
                        // onAdLoad is reported even for an empty list; handleAds then turns the
                        // null into an error.
                        internalAdListener.onAdLoad(jbdAdSlotBean)
                        val firstAd = if (ads != null && ads.isNotEmpty()) {
                            // Only the first ad is used, and it is stored as the slot's cache for
                            // a later loadAd.
                            jbdAdSlotBean.adCacheData = ads[0]
                            ads[0]
                        } else {
                            null
                        }
                        handleAds(
                            jbdAdSlotBean,
                            internalAdListener,
                            firstAd
                        )
                    }

                })
        }
    }

    override fun renderAd(jbdAdSlotBean: JbdAdSlotBean?, internalAdListener: InternalAdListenerWrapper?) {
        // Both arguments are ignored. This renders the ad that handleAds stored, on the main
        // scope, and does nothing if none is held.
        MainScope().launch {
            ttNativeExpressAd?.render()
        }
    }

    override fun showAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    ) {
        AdLog.debug("CSJInteractionLoader showAd $ttNativeExpressAd")
        MainScope().launch {
            // Shows the ad on the given activity; if no ad is held, nothing happens and no
            // callback fires.
            ttNativeExpressAd?.showInteractionExpressAd(activity)
        }
    }
}
