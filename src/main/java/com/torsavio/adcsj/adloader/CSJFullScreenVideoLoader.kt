/*
 * Adapts the CSJ full-screen video SDK to IAdLoader. loadAd either reuses an ad cached on the slot
 * bean or requests a new one, and both paths end in handleAds, which forwards SDK events and
 * reports onAdResponse. showAd plays whatever handleAds last stored in mTtFullScreenVideoAd, so it
 * shows nothing until a load has produced a non-null ad.
 */
package com.torsavio.adcsj.adloader

import android.app.Activity
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcsj.CSJHelper

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CSJFullScreenVideoLoader: IAdLoader {
    /**
     * Written only by handleAds after a non-null ad arrives, and read by showAd.
     */
    var mTtFullScreenVideoAd: TTFullScreenVideoAd? = null

    override fun loadAd(activity: Activity?, container: ViewGroup?, jbdAdSlotBean: JbdAdSlotBean, internalAdListener: InternalAdListenerWrapper
    ) {
        // Set before either branch, so it is in place before any callback can fire.
        internalAdListener.iShowAd = this

        // A previously loaded ad is reused instead of requesting a new one
        val cacheData = jbdAdSlotBean.adCacheData as TTFullScreenVideoAd?
        if (cacheData != null){
            AdLog.debug("loadFullScreenAd cacheData: $cacheData")
            // The cached path reports through a main-scope coroutine, so onAdResponse arrives
            // after loadAd returns rather than during it.
            MainScope().launch {
                handleAds(jbdAdSlotBean, internalAdListener, cacheData)
            }
            return
        }

        AdLog.debug("loadFullScreenAd from net")
        // The 500x500 express size is fixed and ignores the container.
        val adSlot = AdSlot.Builder()
            .setCodeId(jbdAdSlotBean.sourceCodeId)
            .setExpressViewAcceptedSize(500f, 500f)
            .build()
        CSJHelper.getTTAdNative(activity!!).loadFullScreenVideoAd(adSlot, object :
            TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(2, code, message))
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                // Stored before handleAds so a later loadAd with this bean takes the cached
                // branch. A null ad leaves the bean uncached.
                jbdAdSlotBean.adCacheData = ad
                handleAds(jbdAdSlotBean, internalAdListener, ad)
            }

            override fun onFullScreenVideoCached() {

            }
        })

    }

    private fun handleAds(jbdAdSlotBean: JbdAdSlotBean, internalAdListener: InternalAdListenerWrapper, ad: TTFullScreenVideoAd?
    ) {
        // A null ad is reported as an error and is neither bound nor retained.
        if (ad == null){
            internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, 3, "JBD internal error: \u8be5\u5e73\u53f0\u6ca1\u6709\u5e7f\u544a\u6570\u636e\u8fd4\u56de"))
            return
        }

        jbdAdSlotBean.materialType = CSJHelper.getMaterialTypeByImageMode(15)

        bindListener(ad, internalAdListener, jbdAdSlotBean)
        // Assigned after binding, so the ad showAd displays already forwards its events.
        mTtFullScreenVideoAd = ad

        internalAdListener.onAdResponse(jbdAdSlotBean)
    }

    private fun bindListener(ad: TTFullScreenVideoAd, internalAdListener: InternalAdListenerWrapper, jbdAdSlotBean: JbdAdSlotBean
    ) {
        ad.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                internalAdListener.onAdShow(jbdAdSlotBean)
            }

            override fun onAdVideoBarClick() {
                internalAdListener.onAdClick(jbdAdSlotBean)
            }

            override fun onAdClose() {
                internalAdListener.onAdClose(jbdAdSlotBean)
            }

            override fun onVideoComplete() {
                internalAdListener.onVideoComplete(jbdAdSlotBean)
            }

            override fun onSkippedVideo() {
                internalAdListener.onSkippedVideo(jbdAdSlotBean)
            }
        })
    }

    override fun renderAd(jbdAdSlotBean: JbdAdSlotBean?, internalAdListener: InternalAdListenerWrapper?
    ) {
        MainScope().launch {
            // Nothing is rendered here. Success is posted on the main scope, and it is skipped
            // when the listener is null.
            internalAdListener?.onRenderSuccess(jbdAdSlotBean)
        }
    }

    override fun showAd(activity: Activity?, container: ViewGroup?, jbdAdSlotBean: JbdAdSlotBean, internalAdListener: InternalAdListener
    ) {
        MainScope().launch {
            // Before any ad is stored, ?. makes this do nothing, and no error reaches the
            // listener.
            mTtFullScreenVideoAd?.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
        }
    }
}
