/*
 * Loads one native express feed ad from the ad SDK into a caller's container and reports progress
 * through an internal listener wrapper. loadAd sizes the express view, then either reuses an ad
 * cached on the slot bean or requests one from the SDK. Both paths end in handleAds, which stores
 * the ad in ttAd, binds interaction, dislike and download listeners, and signals a response.
 * renderAd then renders the stored ad, and showAd places the inherited jbdAdView into the
 * container on the main thread. The ttAd field is the state these steps share, so renderAd has
 * nothing to render until handleAds has stored an ad.
 */
package com.torsavio.adcsj.adloader

import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.function.RenderView
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.common.listener.inner.JbdAppDownloadListenerWrapper
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.Utils
import com.torsavio.adcsj.CSJHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CSJInfoFlowExpressLoader : RenderView(), IAdLoader {

    /**
     * Set only by handleAds. It stays null until an ad arrives, and the safe call in renderAd then
     * skips rendering.
     */
    private var ttAd: TTNativeExpressAd? = null

    private fun bindAdListener(
        context: Activity,
        ttAd: TTNativeExpressAd,
        jbdAdSlotBean: JbdAdSlotBean,
        jbdListener: InternalAdListenerWrapper
    ) {
        // This loader itself is passed along, so interaction callbacks can be tied to this render
        // view.
        CSJHelper.bindAdInteractionListener(context, this, ttAd, jbdAdSlotBean, jbdListener)
        CSJHelper.bindDislike(context, ttAd, jbdAdSlotBean, jbdListener)
        // A download listener is attached only for ads whose interaction type is download. Other
        // ads get only the interaction and dislike bindings.
        if (TTAdConstant.INTERACTION_TYPE_DOWNLOAD == ttAd.interactionType) {
            //监听下载
            ttAd.setDownloadListener(
                CSJHelper.createDownloadListener(
                    JbdAppDownloadListenerWrapper(
                        context,
                        jbdAdSlotBean,
                        jbdAdSlotBean.extInfoBean.jbdAppDownloadListener,
                        null
                    )
                )
            )
        }
    }

    /**
     * Common end of both the cache path and the network path in loadAd.
     */
    fun handleAds(
        activity: Activity?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        ad: TTNativeExpressAd?
    ) {

        // A null ad is reported with code 3 and returns early, so ttAd keeps whatever ad it held
        // before.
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
        ttAd = ad
        // The material type is written onto the bean before onAdResponse fires, so it is already
        // set when the response is reported.
        jbdAdSlotBean.materialType = CSJHelper.getMaterialTypeByImageMode(ad.imageMode)

        bindAdListener(activity!!, ad, jbdAdSlotBean, internalAdListener)

        internalAdListener.onAdResponse(jbdAdSlotBean)
    }

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // Without a container nothing is loaded, and error code 32 is reported.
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
        (container.tag as? MutableMap<String, String>)?.put("temp", "tem")
        // Registers this loader as the object that shows the ad before loading starts.
        internalAdListener.iShowAd = this

        AdLog.debug("loadInfoFlowAd from net")

        var expressViewHeight = 0f
        // Width is in dp. It is the explicit expressWidth unless that is 0, in which case the
        // screen width in dp is used.
        val expressViewWidth: Float = if (jbdAdSlotBean.extInfoBean.expressWidth != 0f) {
            jbdAdSlotBean.extInfoBean.expressWidth
        } else {
            Utils.getScreenWidthDp(container.context)
        }
        // A zero height means it is derived from the scale ratio. With the 690:388 default and a
        // 360dp width, the height is 360*388/690 ≈ 202.4dp.
        if (jbdAdSlotBean.extInfoBean.expressHeight == 0f) {
            if (0 == jbdAdSlotBean.extInfoBean.scaleWidth && 0 == jbdAdSlotBean.extInfoBean.scaleHeight) {
                //如果用户没传参，给到默认参数
                jbdAdSlotBean.extInfoBean.scaleWidth = 690
                jbdAdSlotBean.extInfoBean.scaleHeight = 388
            }
            expressViewHeight =
                expressViewWidth * jbdAdSlotBean.extInfoBean.scaleHeight / jbdAdSlotBean.extInfoBean.scaleWidth
            // Applies the derived height in px to the container, creating wrap-content params if
            // it has none. The launch is asynchronous, so this may take effect after loadAd
            // returns.
            MainScope().launch {
                var params = container.layoutParams
                if (params == null) {
                    params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                params.height = Utils.dpToPx(expressViewHeight, container.context).toInt()
                container.layoutParams = params
            }
        } else if (jbdAdSlotBean.extInfoBean.expressHeight != -1f) {
            // -1 keeps the height at 0
            expressViewHeight = jbdAdSlotBean.extInfoBean.expressHeight
        }
        // A cached ad in adCacheData skips the network request entirely and goes straight to
        // handleAds on the main scope.
        val cacheAd = jbdAdSlotBean.adCacheData as TTNativeExpressAd?
        if (null != cacheAd) {
            AdLog.debug("loadInfoFlowAd cacheData: $cacheAd")
            MainScope().launch {
                handleAds(activity, jbdAdSlotBean, internalAdListener, cacheAd)
            }
            return
        } else {
            //step1:create a ad slot ad slot
            val adSlot = AdSlot.Builder()
                .setCodeId(jbdAdSlotBean.sourceCodeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(640, 320)
                .build()

            val ttAdNative = CSJHelper.getTTAdNative(activity!!)
            val nativeExpressAdListener = object : TTAdNative.NativeExpressAdListener {
                // The SDK's error code is passed through unchanged. A fallback message is used
                // when the SDK gives none.
                override fun onError(code: Int, message: String?) {
                    val errorBean = JbdAdErrorBean(
                        1, code, message ?: "JBD internal error: 信息流广告回调错误（无错误信息返回）"
                    )
                    internalAdListener.onAdError(
                        jbdAdSlotBean,
                        errorBean
                    )
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    // Only the first ad is used. It is stored in adCacheData, so a later loadAd
                    // with the same bean reuses it. A null or empty list passes null, which
                    // handleAds reports as code 3.
                    val ttAd: TTNativeExpressAd? = if (null == ads || ads.isEmpty()) {
                        null
                    } else {
                        jbdAdSlotBean.adCacheData = ads[0]
                        ads[0]
                    }
                    handleAds(activity, jbdAdSlotBean, internalAdListener, ttAd)
                }
            }

            // The SDK request is issued from the Main dispatcher.
            CoroutineScope(Dispatchers.Main)
                .launch {
                    ttAdNative.loadNativeExpressAd(adSlot, nativeExpressAdListener)
                }
        }
    }

    /**
     * Both parameters are ignored. Rendering uses only the ad stored by handleAds.
     */
    override fun renderAd(jbdAdSlotBean: JbdAdSlotBean?, internalAdListener: InternalAdListenerWrapper?) {
        MainScope().launch {
            MainScope().launch {
                ttAd?.render()
            }
        }
    }

    override fun showAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    ) {
        MainScope().launch {
            container?.run {
                // The container is cleared first, so it ends up holding only this ad view.
                removeAllViews()
                jbdAdView?.run {
                    // Width is WRAP_CONTENT if widthWrapContent is set; otherwise it is
                    // expressWidth truncated to whole dp when positive (300.7 becomes 300), and
                    // MATCH_PARENT when not.
                    var width = ViewGroup.LayoutParams.MATCH_PARENT
                    if (jbdAdSlotBean.extInfoBean.widthWrapContent) {
                        width = ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        if (jbdAdSlotBean.extInfoBean.expressWidth > 0) {
                            width = jbdAdSlotBean.extInfoBean.expressWidth.toInt()
                        }
                    }
                    var height = ViewGroup.LayoutParams.MATCH_PARENT
                    if (jbdAdSlotBean.extInfoBean.heightWrapContent) {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    // Only positive sizes go through dpToPx. The negative MATCH_PARENT and
                    // WRAP_CONTENT constants are kept as they are.
                    if (width > 0) {
                        width = Utils.dpToPx(width, container.context)
                    }
                    if (height > 0) {
                        height = Utils.dpToPx(height, container.context)
                    }
                    val layoutParams = ViewGroup.LayoutParams(width, height)
                    // onAdView is reported before the view is added to the container.
                    internalAdListener.onAdView(this)
                    container.addView(this, layoutParams)
                }
            }
        }
    }
}
