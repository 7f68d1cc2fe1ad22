/*
 * Loads one express native ad from the qq.e SDK, sizes it to the slot, and forwards its events to
 * the wrapper listener. loadAd checks the container, works out the ad width and height in dp, and
 * requests one ad. On success it keeps the first item in adData and attaches its event listener.
 * renderAd then asks that item to render, onRenderSuccess stores its view in jbdAdView, and showAd
 * places that view in a container. The calls must come in the order loadAd, renderAd, showAd,
 * because each step reads state that the step before it set.
 */
package com.torsavio.adgdt.adloader

import android.app.Activity
import android.view.ViewGroup
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.function.RenderView
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.Utils
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.nativ.express2.AdEventListener
import com.qq.e.ads.nativ.express2.NativeExpressAD2
import com.qq.e.ads.nativ.express2.NativeExpressADData2
import com.qq.e.comm.util.AdError
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GDTInfoFlowTemV2Loader : RenderView(), IAdLoader {

    private var nativeExpressAD: NativeExpressAD2? = null

    /**
     * Replaced on every successful load, and the previous item is destroyed first; renderAd and
     * onRenderSuccess read whichever item is current at that moment.
     */
    internal var adData: NativeExpressADData2? = null

    /**
     * Shared by onRenderFail and by onRenderSuccess when the item has no view, so both cases
     * report the same error bean.
     */
    internal fun renderFail(internalAdListener: InternalAdListenerWrapper, jbdAdSlotBean: JbdAdSlotBean) {
        internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(2, 7, "JBD internal error: \u6e32\u67d3\u5931\u8d25"))
    }

    override fun loadAd(activity: Activity?, container: ViewGroup?, jbdAdSlotBean: JbdAdSlotBean, internalAdListener: InternalAdListenerWrapper) {
        // A null container reports an error and returns before any SDK request is made or this
        // loader is registered as the shower.
        container ?: kotlin.run {
            internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, 32, "JBD internal error: \u4f20\u5165\u7684container\u4e3a\u7a7a"))
            return
        }
        internalAdListener.iShowAd = this
        // A width of exactly 0f counts as unset, and the screen width in dp is used instead.
        val adWidth = if (jbdAdSlotBean.extInfoBean.expressWidth != 0f) {
            jbdAdSlotBean.extInfoBean.expressWidth
        } else {
            Utils.getScreenWidthDp(container.context)
        }
        val adHeight: Float
        // A height of 0f means it is derived from the scale pair. For example, width 360 with no
        // scale set fills in 1280 and 720, giving 720 * 360 / 1280 = 202.5 dp. The defaults are
        // written back into extInfoBean, so the slot keeps them.
        if (jbdAdSlotBean.extInfoBean.expressHeight == 0f) {
            if (jbdAdSlotBean.extInfoBean.scaleWidth == 0 && jbdAdSlotBean.extInfoBean.scaleHeight == 0) {
                jbdAdSlotBean.extInfoBean.scaleWidth = 1280
                jbdAdSlotBean.extInfoBean.scaleHeight = 720
            }
            adHeight = jbdAdSlotBean.extInfoBean.scaleHeight * adWidth / jbdAdSlotBean.extInfoBean.scaleWidth
            // Only the derived-height branch resizes the container, to the height converted to px,
            // and it does so on the main dispatcher. When an explicit expressHeight is given, the
            // container is left as it is.
            MainScope().launch {
                val layoutParams = container.layoutParams
                layoutParams.height = Utils.dpToPx(adHeight, container.context).toInt()
                container.layoutParams = layoutParams
            }
        } else {
            adHeight = jbdAdSlotBean.extInfoBean.expressHeight
        }
        nativeExpressAD = NativeExpressAD2(activity, jbdAdSlotBean.sourceCodeId, object : NativeExpressAD2.AdLoadListener {
            override fun onNoAD(adError: AdError?) {
                // The SDK's error code and message are passed through when present; otherwise code
                // 3 with a fixed message is used.
                internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, adError?.errorCode
                        ?: 3, adError?.errorMsg ?: "JBD internal error: \u8be5\u5e73\u53f0\u6ca1\u6709\u5e7f\u544a\u6570\u636e\u8fd4\u56de"))
            }

            override fun onLoadSuccess(list: MutableList<NativeExpressADData2>?) {
                // A null or empty list is reported as no ad, the same as onNoAD.
                if (list.isNullOrEmpty()) {
                    internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, 3, "JBD internal error: \u8be5\u5e73\u53f0\u6ca1\u6709\u5e7f\u544a\u6570\u636e\u8fd4\u56de"))
                    return
                }
                adData?.destroy()
                adData = list[0]
                adData?.let {
                    it.setAdEventListener(object : AdEventListener {
                        override fun onClick() {
                            internalAdListener.onAdClick(jbdAdSlotBean)
                        }

                        override fun onExposed() {
                            internalAdListener.onAdShow(jbdAdSlotBean)
                        }

                        override fun onAdClosed() {
                            internalAdListener.onAdClose(jbdAdSlotBean)
                            it.destroy()
                        }

                        override fun onRenderFail() {
                            renderFail(internalAdListener, jbdAdSlotBean)
                        }

                        override fun onRenderSuccess() {
                            // When the item has no view, the render counts as failed rather than
                            // storing a null view.
                            adData?.adView?.let {
                                jbdAdView = it
                                internalAdListener.onRenderSuccess(jbdAdSlotBean)
                            } ?: kotlin.run {
                                renderFail(internalAdListener, jbdAdSlotBean)
                            }
                        }

                    })
                }
                // Response is reported only after the event listener is attached, and before any
                // render has been requested.
                internalAdListener.onAdResponse(jbdAdSlotBean)
            }
        })
        // The dp sizes are truncated to ints here, so 202.5 becomes 202.
        nativeExpressAD?.setAdSize(adWidth.toInt(), adHeight.toInt())
        nativeExpressAD?.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm)
        nativeExpressAD?.loadAd(1)
    }

    /**
     * Only starts the render; the outcome arrives through onRenderSuccess or onRenderFail set in
     * loadAd. If nothing has loaded, no callback follows.
     */
    override fun renderAd(jbdAdSlotBean: JbdAdSlotBean?, internalAdListener: InternalAdListenerWrapper?) {
        MainScope().launch {
            adData?.render()
        }
    }

    /**
     * The container is cleared first, and the listener sees jbdAdView before it is added.
     */
    override fun showAd(activity: Activity?, container: ViewGroup?, jbdAdSlotBean: JbdAdSlotBean, internalAdListener: InternalAdListener) {
        MainScope().launch {
            container?.run {
                removeAllViews()
                internalAdListener.onAdView(jbdAdView)
                addView(jbdAdView)
            }
        }
    }
}
