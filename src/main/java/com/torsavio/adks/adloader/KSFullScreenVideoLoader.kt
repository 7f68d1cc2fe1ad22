/*
 * Loads one full-screen video ad for a slot through KsAdSDK, reports the outcome to the internal
 * listener, and later shows it. loadAd either reuses an ad already cached on the slot bean or
 * requests a new one. Both paths end in handleAds, which checks the ad, stores it in ksAd and
 * reports a response. showAd reads ksAd, so it shows nothing unless handleAds has succeeded first.
 * renderAd does no rendering and only reports success.
 */
package com.torsavio.adks.adloader

import android.app.Activity
import android.view.ViewGroup

import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adks.KSHelper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class KSFullScreenVideoLoader : IAdLoader {
    /**
     * Set only by handleAds, and only for a non-null ad whose isAdEnable is true; showAd does
     * nothing while it is null.
     */
    var ksAd: KsFullScreenVideoAd? = null

    override fun loadAd(activity: Activity?, container: ViewGroup?, jbdAdSlotBean: JbdAdSlotBean, internalAdListener: InternalAdListenerWrapper) {
        var posId: Long
        try {
            // A sourceCodeId that is not a whole number, such as "abc", makes toLong throw, so
            // error 21 is reported and no request or cache lookup happens.
            posId = jbdAdSlotBean.sourceCodeId.toLong()
        } catch (e: Exception) {
            internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, 21, "JBD internal error: 数据转换异常"))
            return
        }

        // Registered before either load path, so the caller can reach showAd through this loader.
        internalAdListener.iShowAd = this
        // A cached ad skips the network request but still goes through handleAds, so a cached ad
        // that is no longer enabled reports error 3.
        val cacheData = jbdAdSlotBean.adCacheData as KsFullScreenVideoAd?
        if (cacheData != null) {
            AdLog.debug("loadFullScreenAd cacheData: $cacheData")
            MainScope().launch {
                handleAds(jbdAdSlotBean, internalAdListener, cacheData)
            }
            return
        }

        // Material type defaults to image mode 1 before a fresh request.
        jbdAdSlotBean.materialType = KSHelper.getMaterialTypeByImageMode(1)      //设置默认值
        val scene = KsScene.Builder(posId).build()

        val adRequestCallback = object : KsLoadManager.FullScreenVideoAdListener {
            override fun onError(code: Int, msg: String?) {
                internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, code, msg ?: ""))
            }

            override fun onRequestResult(adNumber: Int) {}
            // Only the first ad in the list is used, and it is also cached on the slot bean so a
            // later loadAd for this slot can reuse it.
            override fun onFullScreenVideoAdLoad(adList: MutableList<KsFullScreenVideoAd>?) {
                val ad = if (!adList.isNullOrEmpty()) {
                    jbdAdSlotBean.adCacheData = adList[0]
                    adList[0]
                } else {
                    null
                }
                // A null or empty list passes null, which handleAds reports as error 3.
                handleAds(jbdAdSlotBean, internalAdListener, ad)
            }
        }

        // The SDK request is started from the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, adRequestCallback)
        }
    }

    override fun renderAd(jbdAdSlotBean: JbdAdSlotBean?, internalAdListener: InternalAdListenerWrapper?) {
        // Render success is posted on the main thread with no other work.
        MainScope().launch {
            internalAdListener?.onRenderSuccess(jbdAdSlotBean)
        }
    }

    /**
     * A null ad and a disabled ad give the same error, code 3; only a usable ad replaces ksAd and
     * triggers onAdResponse.
     */
    fun handleAds(jbdAdSlotBean: JbdAdSlotBean, internalAdListener: InternalAdListenerWrapper, fullScreenAd: KsFullScreenVideoAd?) {
        if (fullScreenAd == null) {
            internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, 3, "JBD internal error: 该平台没有广告数据返回"))
            return
        }

        if (!fullScreenAd.isAdEnable) {
            internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, 3, "JBD internal error: 该平台没有广告数据返回"))
            return
        }


        ksAd = fullScreenAd
        internalAdListener.onAdResponse(jbdAdSlotBean)
    }

    override fun showAd(activity: Activity?, container: ViewGroup?, jbdAdSlotBean: JbdAdSlotBean, internalAdListener: InternalAdListener) {
        // A null activity throws here; a finishing activity returns with no callback at all.
        if (activity!!.isFinishing) {
            return
        }
        MainScope().launch {
            // When ksAd is null nothing is shown and no listener event fires.
            ksAd?.apply {
                // Play start is reported as onAdShow, play end as onVideoComplete and page dismiss
                // as onAdClose; a play error passes its code, with extra turned into the message
                // text.
                setFullScreenVideoAdInteractionListener(object : KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
                    override fun onAdClicked() {
                        internalAdListener.onAdClick(jbdAdSlotBean)
                    }

                    override fun onPageDismiss() {
                        internalAdListener.onAdClose(jbdAdSlotBean)
                    }

                    override fun onSkippedVideo() {
                        internalAdListener.onSkippedVideo(jbdAdSlotBean)
                    }

                    override fun onVideoPlayEnd() {
                        internalAdListener.onVideoComplete(jbdAdSlotBean)
                    }

                    override fun onVideoPlayError(code: Int, extra: Int) {
                        internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, code, extra.toString()))
                    }

                    override fun onVideoPlayStart() {
                        internalAdListener.onAdShow(jbdAdSlotBean)
                    }
                })
                // Passes null as the play configuration.
                showFullScreenVideoAd(activity, null)
            }
        }
    }
}
