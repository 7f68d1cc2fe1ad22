/*
 * Loads and shows an interstitial ad from the qq.e SDK, translating its callbacks into calls on
 * the wrapper listener. loadAd tears down any previous ad, builds a new one with video options,
 * starts the request and reports onAdLoad straight away. Fill and errors arrive later through the
 * listener object. renderAd records the material type and reports success, or an error if no ad is
 * held. Closing the ad destroys it and clears the field, so another loadAd is needed before the
 * next showAd.
 */
package com.torsavio.adgdt.adloader

import android.app.Activity
import android.view.ViewGroup
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adgdt.GDTHelper
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GDTInteractionLoader : IAdLoader {

    private var unifiedInterstitialAD: UnifiedInterstitialAD? = null

    /**
     * Does nothing when no ad is held; otherwise closes, destroys and forgets the ad.
     */
    private fun closeUnifiedInterstitialAD() {
        unifiedInterstitialAD?.run {
            close()
            destroy()
            unifiedInterstitialAD = null
        }
    }

    /**
     * Applies a default VideoOption and limits video length to the range 10 to 50.
     */
    private fun setVideoOption(iad: UnifiedInterstitialAD?) {
        iad ?: return
        val builder = VideoOption.Builder()
        iad.setVideoOption(builder.build())
        iad.setMinVideoDuration(10)
        iad.setMaxVideoDuration(50)
    }

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // Ensures each loader holds at most one interstitial instance at a time.
        closeUnifiedInterstitialAD()
        internalAdListener.iShowAd = this
        unifiedInterstitialAD = UnifiedInterstitialAD(
            activity,
            jbdAdSlotBean.sourceCodeId,
            object : UnifiedInterstitialADListener {
                // Several callbacks below are left empty, so video caching, exposure, leaving the
                // app and SDK render events are not forwarded.
                override fun onADReceive() {
                    internalAdListener.onAdResponse(jbdAdSlotBean)
                }

                override fun onVideoCached() {
                }

                override fun onNoAD(adError: AdError?) {
                    internalAdListener.onAdError(
                        jbdAdSlotBean, JbdAdErrorBean(
                            1, adError?.errorCode
                                ?: 3,
                            adError?.errorMsg ?: "JBD internal error: \u8be5\u5e73\u53f0\u6ca1\u6709\u5e7f\u544a\u6570\u636e\u8fd4\u56de"
                        )
                    )
                }

                // Show is reported when the ad opens, not on exposure.
                override fun onADOpened() {
                    internalAdListener.onAdShow(jbdAdSlotBean)
                }

                override fun onADExposure() {
                }

                override fun onADClicked() {
                    internalAdListener.onAdClick(jbdAdSlotBean)
                }

                override fun onADLeftApplication() {
                }

                // The ad is destroyed before onAdClose is reported, so showAd is a no-op until the
                // next load.
                override fun onADClosed() {
                    closeUnifiedInterstitialAD()
                    internalAdListener.onAdClose(jbdAdSlotBean)
                }

                override fun onRenderSuccess() {
                }

                override fun onRenderFail() {
                }

            })
        // Options are set before loadAD, so they apply to this request.
        setVideoOption(unifiedInterstitialAD)
        unifiedInterstitialAD?.loadAD()
        // Reported right after the request starts, before any SDK callback.
        internalAdListener.onAdLoad(jbdAdSlotBean)
    }

    override fun renderAd(
        jbdAdSlotBean: JbdAdSlotBean?,
        internalAdListener: InternalAdListenerWrapper?
    ) {
        // The material type comes from the ad's adPatternType. Without an ad, the same error bean
        // as a render failure is sent.
        MainScope().launch {
            unifiedInterstitialAD?.run {
                jbdAdSlotBean?.let {
                    it.materialType = GDTHelper.getMaterialTypeByImageMode(adPatternType)
                }
                internalAdListener?.onRenderSuccess(jbdAdSlotBean)
            } ?: kotlin.run {
                internalAdListener?.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(
                        2,
                        7,
                        "JBD internal error: \u6e32\u67d3\u5931\u8d25"
                    )
                )
            }

        }
    }

    override fun showAd(
        activity: Activity?, container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    ) {
        // Runs on the main dispatcher and does nothing if no ad is held.
        MainScope().launch {
            unifiedInterstitialAD?.show()
        }
    }
}
