/*
 * Loads one Kuaishou native ad for a slot, from the slot's cached ad or from the SDK, and reports
 * the outcome through the wrapper listener. loadAd checks its inputs, stores the activity,
 * container and slot in fields, and hands the ad to handleAds, which records it in adData and
 * signals a response. renderAd needs those stored fields and adData, so it only renders after a
 * successful load. It builds a KSSelfRenderView, whose root view showAd sizes the container for
 * and attaches.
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
import com.torsavio.adcore.uitls.isDestroy
import com.torsavio.adcore.uitls.Utils
import com.torsavio.adks.KSHelper
import com.torsavio.adks.function.KSSelfRenderView
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsScene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class KSInfoFlowSelfLoader : IAdLoader {
    private var activity: Activity? = null
    private var container: ViewGroup? = null
    private var jbdAdSlotBean: JbdAdSlotBean? = null
    /**
     * Set only by handleAds when the ad is non-null; renderAd does nothing while it is null.
     */
    private var adData: KsNativeAd? = null

    /**
     * Created by renderAd; until then showAd passes and adds a null root view.
     */
    var ksSelfRenderView: KSSelfRenderView? = null

    fun handleAds(
        activity: Activity?,
        container: ViewGroup?,
        adSlotBean: JbdAdSlotBean,
        adListener: InternalAdListenerWrapper,
        ksNativeAd: KsNativeAd?
    ) {
        // A null ad is reported as error code 3, and the previous adData is left unchanged.
        if (ksNativeAd == null) {
            adListener.onAdError(
                adSlotBean, JbdAdErrorBean(
                    1,
                    3,
                    "JBD internal error: 该平台没有广告数据返回"
                )
            )
            return
        }
        adData = ksNativeAd
        // The SDK's own material type is mapped through KSHelper before the response, so listeners
        // see the converted value.
        adSlotBean.materialType = KSHelper.getMaterialTypeByImageMode(ksNativeAd.materialType)
        adListener.onAdResponse(adSlotBean)
    }

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {

        // Checked before any field is stored, so a failed call leaves the loader's earlier state
        // intact.
        if (container == null) {
            internalAdListener.onAdError(
                jbdAdSlotBean, JbdAdErrorBean(
                    1,
                    32,
                    "JBD internal error: 传入的container为空"
                )
            )
            return
        }

        val posId: Long
        try {
            // A non-numeric id such as "abc" throws here and is reported as error 21 instead of
            // reaching the SDK.
            posId = jbdAdSlotBean.sourceCodeId.toLong()
        } catch (e: java.lang.Exception) {
            internalAdListener.onAdError(
                jbdAdSlotBean, JbdAdErrorBean(
                    1,
                    21,
                    "JBD internal error: 数据转换异常"
                )
            )
            return
        }

        this.activity = activity
        this.container = container
        this.jbdAdSlotBean = jbdAdSlotBean

        // Assigned before either load path starts, so the wrapper already references this loader
        // when the response arrives.
        internalAdListener.iShowAd = this

        //优先使用缓存的广告数据
        val cacheData = jbdAdSlotBean.adCacheData as KsNativeAd?
        if (cacheData != null) {
            AdLog.debug("loadInfoFlowAd cacheData: $cacheData")
            // Even the cached ad is delivered asynchronously on the main scope, so callbacks
            // always arrive after loadAd has returned.
            MainScope().launch {
                handleAds(activity, container, jbdAdSlotBean, internalAdListener, cacheData)
            }
            return
        }
        // The scene requests a single ad; only the first element of the result is used.
        val scene = KsScene.Builder(posId).adNum(1).build()
        val listener: KsLoadManager.NativeAdListener = object : KsLoadManager.NativeAdListener {
            //错误回调
            override fun onError(code: Int, msg: String?) {
                internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, code, msg))
            }

            //请求广告成功回调
            override fun onNativeAdLoad(ads: List<KsNativeAd>?) {
                // If the activity is gone, the load ends silently, with neither a response nor an
                // error.
                if (isDestroy(activity)) return

                val ksNativeAd: KsNativeAd?
                if (null != ads && !ads.isEmpty()) {
                    // The first ad is cached on the slot, so the next loadAd for this slot takes
                    // the cache path and skips the network.
                    jbdAdSlotBean.adCacheData = ads[0]
                    ksNativeAd = ads[0]
                } else {
                    ksNativeAd = null
                }

                handleAds(activity, container, jbdAdSlotBean, internalAdListener, ksNativeAd)
            }
        }

        CoroutineScope(Dispatchers.Main).launch {
            AdLog.debug("loadInfoFlowAd:from net")
            KsAdSDK.getLoadManager().loadNativeAd(scene, listener)
        }
    }

    /**
     * 输出渲染view
     */
    override fun renderAd(jbdAdSlotBean: JbdAdSlotBean?, internalAdListener: InternalAdListenerWrapper?) {
        if (isDestroy(activity)) {
            AdLog.debug("activity is Destroyed")
            return
        }
        // Any missing piece, such as a load that never succeeded, makes rendering a silent no-op.
        if (null == activity || null == container || null == jbdAdSlotBean || null == internalAdListener || null == adData) return
        MainScope().launch {
            ksSelfRenderView = KSSelfRenderView()
            ksSelfRenderView?.render(activity!!, container!!, jbdAdSlotBean, internalAdListener, adData!!)

            // Success is reported right after render returns.
            internalAdListener.onRenderSuccess(jbdAdSlotBean)
        }
    }

    override fun showAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener,
    ) {
        MainScope().launch {
            if (null != container) {
                //大小单位用dp，需要转换为PX
                val widthValue = if (jbdAdSlotBean.extInfoBean.widthWrapContent) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else if (jbdAdSlotBean.extInfoBean.expressWidth > 0) {
                    jbdAdSlotBean.extInfoBean.expressWidth.toInt()
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }

                val heightValue = if (jbdAdSlotBean.extInfoBean.heightWrapContent) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else if (jbdAdSlotBean.extInfoBean.expressHeight > 0) {
                    jbdAdSlotBean.extInfoBean.expressHeight.toInt()
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }

                // Only positive values are dp sizes needing conversion; the WRAP_CONTENT and
                // MATCH_PARENT constants are negative and pass through. For example, expressWidth
                // 300 becomes dpToPx(300).
                val w =
                    if (widthValue > 0) Utils.dpToPx(widthValue, container.context) else widthValue
                val h =
                    if (heightValue > 0) Utils.dpToPx(heightValue, container.context) else heightValue

                //重新设置容器大小
                container.layoutParams.width = w
                container.layoutParams.height = h

                // Clears earlier children so the container holds only this ad's view.
                container.removeAllViews()
                internalAdListener.onAdView(ksSelfRenderView?.rootView)
                container.addView(ksSelfRenderView?.rootView)
            }
        }
    }
}
