/*
 * Loads a single template-rendered native ad through the com.qq.e SDK and passes each SDK callback
 * on to the wrapper listener. loadAd builds a NativeExpressAD and requests one ad. onADLoaded
 * keeps the first view in adView. renderAd then renders that view, and onRenderSuccess stores it
 * in the inherited jbdAdView. showAd puts jbdAdView into the container. The calls must run in the
 * order load, render, show, because showAd does nothing while jbdAdView is still null.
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
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class GDTInfoFlowTemLoader : RenderView(), IAdLoader {

    private var nativeExpressAD: NativeExpressAD? = null
    /**
     * Holds the loaded view that renderAd will render. Each new successful load destroys the
     * previous view before replacing it.
     */
    private var adView: NativeExpressADView? = null

    /**
     * Used by onRenderFail and also by onRenderSuccess when the SDK passes a null view.
     */
    private fun renderFail(internalAdListener: InternalAdListenerWrapper, jbdAdSlotBean: JbdAdSlotBean) {
        internalAdListener.onAdError(
            jbdAdSlotBean,
            JbdAdErrorBean(2, 7, "JBD internal error: " + "渲染失败")
        )
    }

    override fun loadAd(
        activity: Activity?, container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // Without a container the request fails at once, and the SDK is never contacted.
        if (container == null) {
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(1, 32, "JBD internal error: " + "传入的container为空")
            )
            return
        }
        // The "temp" entry is added only when the tag is a map. A null tag or a tag of another
        // type is left unchanged.
        val objectTag = container.tag as? MutableMap<String, String>
        objectTag?.put("temp","tem")

        internalAdListener.iShowAd = this

        // -1 / -2 let the SDK pick full width / automatic height
        val expressWidth =
            if (jbdAdSlotBean.extInfoBean.expressWidth > 0f) jbdAdSlotBean.extInfoBean.expressWidth.toInt() else -1
        val expressHeight =
            if (jbdAdSlotBean.extInfoBean.expressHeight > 0f) jbdAdSlotBean.extInfoBean.expressHeight.toInt() else -2

        nativeExpressAD = NativeExpressAD(
            activity, ADSize(expressWidth, expressHeight), jbdAdSlotBean.sourceCodeId,
            object : NativeExpressAD.NativeExpressADListener {
                override fun onADLoaded(list: List<NativeExpressADView?>?) {
                    // A null or empty list is reported as an error, and adView keeps whatever it
                    // held before.
                    if (list == null || list.isEmpty()) {
                        internalAdListener.onAdError(
                            jbdAdSlotBean,
                            JbdAdErrorBean(1, 3, "JBD internal error: " + "该平台没有广告数据返回")
                        )
                        return
                    }
                    // Only the first element is used, which matches the count of 1 passed to
                    // loadAD.
                    adView?.destroy()
                    adView = list[0]
                    internalAdListener.onAdResponse(jbdAdSlotBean)
                }

                override fun onRenderFail(nativeExpressADView: NativeExpressADView?) {
                    renderFail(internalAdListener, jbdAdSlotBean)
                }

                override fun onRenderSuccess(nativeExpressADView: NativeExpressADView?) {
                    if (nativeExpressADView != null) {
                        // jbdAdView is the field that showAd later adds to the container.
                        jbdAdView = nativeExpressADView
                        internalAdListener.onRenderSuccess(jbdAdSlotBean)
                    } else {
                        renderFail(internalAdListener, jbdAdSlotBean)
                    }
                }

                override fun onADExposure(nativeExpressADView: NativeExpressADView?) {
                    internalAdListener.onAdShow(jbdAdSlotBean)
                }

                override fun onADClicked(nativeExpressADView: NativeExpressADView?) {
                    internalAdListener.onAdClick(jbdAdSlotBean)
                }

                override fun onADClosed(nativeExpressADView: NativeExpressADView?) {
                    // The close is reported first, and only then is the view destroyed.
                    internalAdListener.onAdClose(jbdAdSlotBean)
                    nativeExpressADView?.destroy()
                }

                override fun onADLeftApplication(nativeExpressADView: NativeExpressADView?) {
                }

                override fun onADOpenOverlay(nativeExpressADView: NativeExpressADView?) {
                }

                override fun onADCloseOverlay(nativeExpressADView: NativeExpressADView?) {
                }

                override fun onNoAD(error: AdError?) {
                    // When error is null, code 3 and the same message as the empty-list case are
                    // used.
                    internalAdListener.onAdError(
                        jbdAdSlotBean,
                        JbdAdErrorBean(
                            1, error?.errorCode ?: 3,
                            error?.errorMsg ?: "JBD internal error: " + "该平台没有广告数据返回"
                        )
                    )
                }
            }
        ).apply {
            // Sets the SDK's download-confirmation policy to NOConfirm.
            setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm)
        }
        nativeExpressAD?.loadAD(1)
    }

    override fun renderAd(
        jbdAdSlotBean: JbdAdSlotBean?,
        internalAdListener: InternalAdListenerWrapper?
    ) {
        // Rendering runs on the main thread. If nothing has loaded yet, it does nothing. The
        // result arrives through onRenderSuccess or onRenderFail.
        MainScope().launch {
            adView?.render()
        }
    }

    override fun showAd(
        activity: Activity?, container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    ) {
        MainScope().launch {
            if (container == null) return@launch
            val view = jbdAdView ?: return@launch
            // Clearing the container first means this ad is its only child. onAdView runs before
            // addView, so the listener receives the view before it is attached.
            container.removeAllViews()
            internalAdListener.onAdView(view)
            container.addView(view)
        }
    }
}
