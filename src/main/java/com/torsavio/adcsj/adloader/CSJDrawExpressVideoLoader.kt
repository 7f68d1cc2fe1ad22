/*
 * Loads one draw-feed express video ad through the TTAdNative SDK and takes it through load,
 * render and show. loadAd either reuses a TTNativeExpressAd already held in the slot's adCacheData
 * or requests one from the network. Both paths end in handleAds, which keeps the ad in adBean,
 * binds listeners and reports onAdResponse. renderAd later renders that stored adBean, and showAd
 * places jbdAdView into the container.
 */
package com.torsavio.adcsj.adloader

import android.app.Activity
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.function.RenderView
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.isDestroy
import com.torsavio.adcsj.CSJHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CSJDrawExpressVideoLoader : RenderView(), IAdLoader {

    /**
     * Written only by handleAds when an ad arrives, so renderAd does nothing until a load has
     * succeeded.
     */
    private var adBean: TTNativeExpressAd? = null

    private fun handleAds(
        activity: Activity?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        ad: TTNativeExpressAd?
    ) {
        // A missing ad is reported as an error and returns early, leaving adBean unchanged and
        // sending no onAdResponse.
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
        adBean = ad
        // Set before onAdResponse so the slot already carries the material type when success is
        // reported.
        jbdAdSlotBean.materialType = CSJHelper.getMaterialTypeByImageMode(ad.imageMode)
        ad.setVideoAdListener(object : TTNativeExpressAd.ExpressVideoAdListener {
            override fun onVideoLoad() {
            }

            override fun onVideoError(errorCode: Int, extraCode: Int) {
            }

            override fun onVideoAdStartPlay() {
            }

            override fun onVideoAdPaused() {
            }

            override fun onVideoAdContinuePlay() {
            }

            override fun onProgressUpdate(current: Long, duration: Long) {
            }

            override fun onVideoAdComplete() {
            }

            override fun onClickRetry() {
            }
        })
        ad.setCanInterruptVideoPlay(true)
        CSJHelper.bindAdInteractionListener(
            activity,
            this,
            ad,
            jbdAdSlotBean,
            internalAdListener
        )
        // Success is reported last, after adBean and the listeners are in place, so anything
        // reacting to it sees a stored ad.
        internalAdListener.onAdResponse(jbdAdSlotBean)
    }

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // A null container ends the load before either path runs, so neither the cache nor the
        // network is touched.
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
        // Registered before either path can answer, so the wrapper already points at this loader
        // when callbacks arrive.
        internalAdListener.iShowAd = this
        // A non-null cache value that is not a TTNativeExpressAd throws ClassCastException here.
        val cacheData = jbdAdSlotBean.adCacheData as TTNativeExpressAd?
        if (cacheData != null) {
            AdLog.debug("loadDrawVideoAd cacheData: $cacheData")
            // The cached ad is handled in a main-thread coroutine, so handleAds runs only after
            // loadAd has returned.
            MainScope().launch {
                handleAds(activity, jbdAdSlotBean, internalAdListener, cacheData)
            }
            return
        }
        AdLog.debug("loadDrawVideoAd from net")
        // Both sizes must be nonzero to override the defaults; for example, width 720 with height
        // 0 keeps 1080 by 1920.
        var expressViewWidth = 1080f
        var expressViewHeight = 1920f
        if (jbdAdSlotBean.extInfoBean.expressWidth != 0f && jbdAdSlotBean.extInfoBean.expressHeight != 0f) {
            expressViewWidth = jbdAdSlotBean.extInfoBean.expressWidth
            expressViewHeight = jbdAdSlotBean.extInfoBean.expressHeight
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(jbdAdSlotBean.sourceCodeId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(
                expressViewWidth,
                expressViewHeight
            )
            .build()

        // The network path needs a non-null activity, or the !! throws; the cache path accepts
        // null.
        val ttAdNative: TTAdNative = CSJHelper.getTTAdNative(activity!!)
        val listener = object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                internalAdListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(
                        1,
                        code,
                        message
                    )
                )
            }

            override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
                // A result arriving after the activity is destroyed is dropped with no callback at
                // all.
                if (isDestroy(activity)) {
                    return
                }
                var target: TTNativeExpressAd? = null
                // Only the first ad is used, and it is stored as adCacheData so a later loadAd
                // with this slot takes the cache path; a null or empty list sends null on to
                // handleAds.
                if (!list.isNullOrEmpty()) {
                    target = list[0]
                    jbdAdSlotBean.adCacheData = list[0]
                }
                handleAds(activity, jbdAdSlotBean, internalAdListener, target)
            }
        }
        CoroutineScope(Dispatchers.Main).launch {
            ttAdNative.loadExpressDrawFeedAd(adSlot, listener)
        }
    }

    override fun renderAd(jbdAdSlotBean: JbdAdSlotBean?, internalAdListener: InternalAdListenerWrapper?) {
        // Runs on the main thread and is a no-op while adBean is null.
        MainScope().launch {
            adBean?.render()
        }
    }

    override fun showAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    ) {
        MainScope().launch {
            // With a null container nothing happens and onAdView is not called; otherwise old
            // views are cleared so jbdAdView is the only child.
            container?.apply {
                removeAllViews()
                internalAdListener.onAdView(jbdAdView)
                addView(jbdAdView)
            }
        }
    }
}
