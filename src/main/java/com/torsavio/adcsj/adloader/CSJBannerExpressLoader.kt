/*
 * Loads one banner express ad, either from the ad cached on the slot bean or from a fresh
 * TTAdNative request, and sizes the container to the ad's dp height. Both paths end in handleAds,
 * which stores the ad, reports the response and binds the dislike, download and interaction
 * listeners. renderAd later renders the stored ad, and showAd puts the inherited jbdAdView into
 * the container. renderAd does nothing until handleAds has stored a non-null ad.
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

/**
 * 穿山甲Banner广告加载器
 */
class CSJBannerExpressLoader: RenderView(), IAdLoader{

    /**
     * Set only by handleAds once a non-null ad exists; renderAd does nothing while it is null.
     */
    private var ttNativeExpressAd: TTNativeExpressAd? = null

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {

        // A null container reports error 32 and returns before this loader registers itself or
        // requests anything.
        if (container == null) {
            internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, 32, "JBD internal error: 传入的container为空"))
            return
        }
        internalAdListener.iShowAd = this

        // A non-null cached ad skips the network request and goes straight to handleAds on the
        // main thread.
        val cacheData = jbdAdSlotBean.adCacheData as TTNativeExpressAd?
        if (cacheData != null) {
            AdLog.debug("loadBannerAd cacheData: $cacheData")
            MainScope().launch {
                handleAds(activity, container, jbdAdSlotBean, internalAdListener, cacheData)
            }
        } else {

            val screenWidthDp: Float
            // Width in dp: a positive expressWidth is used, otherwise the screen width.
            screenWidthDp = if (jbdAdSlotBean.extInfoBean.expressWidth > 0) {
                jbdAdSlotBean.extInfoBean.expressWidth
            } else {
                Utils.getScreenWidthDp(container.context)
            }
            var expressViewHeight = 0f
            expressViewHeight = if (jbdAdSlotBean.extInfoBean.expressHeight > 0) {
                jbdAdSlotBean.extInfoBean.expressHeight
            } else {
                // The 6:5 default is written back into extInfoBean only when both scale values are
                // zero, so handleAds later reads the same ratio.
                if (jbdAdSlotBean.extInfoBean.scaleWidth == 0 && jbdAdSlotBean.extInfoBean.scaleHeight == 0) {
                    jbdAdSlotBean.extInfoBean.scaleWidth = 6 //setting 6:5
                    jbdAdSlotBean.extInfoBean.scaleHeight = 5
                }

                // For example, a 400dp width at 2:1 gives a height of 200dp.
                val scaledHeightDp = ((jbdAdSlotBean.extInfoBean.scaleHeight * screenWidthDp) / jbdAdSlotBean.extInfoBean.scaleWidth)
                //update container height to the computed height
                CoroutineScope(Dispatchers.Main).launch {
                    // A container without layout params gets a WRAP_CONTENT pair so that its
                    // height can still be set.
                    var layoutParams: ViewGroup.LayoutParams? = container.layoutParams
                    if (layoutParams == null) {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    layoutParams.height = Utils.dpToPx(scaledHeightDp, container.context).toInt()
                    container.layoutParams = layoutParams
                }
                // The computed height is used for the request right away, while the container
                // resize runs on the main dispatcher.
                scaledHeightDp
            }
            AdLog.debug("loadBannerAd from net")
            //创建广告请求参数AdSlot
            val adSlot = AdSlot.Builder()
                .setCodeId(jbdAdSlotBean.sourceCodeId)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求1条广告
                .setExpressViewAcceptedSize(screenWidthDp, expressViewHeight) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(screenWidthDp.toInt(), expressViewHeight.toInt())
                .build()
            //创建TTAdNative对象并在主线程请求广告
            val ttAdNative = CSJHelper.getTTAdNative(activity!!)
            // onError forwards the SDK code and message unchanged. A successful load caches the
            // first ad on the slot bean, so a later loadAd with this bean takes the cache path.
            val listener = object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, msg: String) {
                    internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, code, msg))
                }

                override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
                    var ad: TTNativeExpressAd? = null
                    if (list?.isNotEmpty() == true) {
                        ad = list[0]
                        jbdAdSlotBean.adCacheData = ad
                    }
                    // A null or empty list passes a null ad, which handleAds reports as error 3.
                    handleAds(activity, container, jbdAdSlotBean, internalAdListener, ad)
                }

            }
            // The request itself is started on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                ttAdNative.loadBannerExpressAd(adSlot, listener)
            }
        }
    }

    /**
     * Shared by the cache path and the network path, and it recomputes the size from the same
     * extInfoBean. A null ad ends with error 3.
     */
    private fun handleAds (activity: Activity?, container: ViewGroup?, jbdAdSlotBean: JbdAdSlotBean, internalAdListener: InternalAdListenerWrapper, ad: TTNativeExpressAd?) {
        if (ad == null) {
            internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, 3, "JBD internal error: 该平台没有广告数据返回"))
            return
        }
        val screenWidthDp: Float
        // Here expressWidth is used whenever it is nonzero, not only when it is positive.
        screenWidthDp = if (jbdAdSlotBean.extInfoBean.expressWidth != 0f) {
            jbdAdSlotBean.extInfoBean.expressWidth
        } else {
            Utils.getScreenWidthDp(container!!.context)
        }
        // Height comes from expressHeight when positive, otherwise from the scale ratio. For
        // example, 360dp at 6:5 gives 300dp.
        val expressViewHeight = if (jbdAdSlotBean.extInfoBean.expressHeight > 0) {
            jbdAdSlotBean.extInfoBean.expressHeight
        } else {
            (screenWidthDp * jbdAdSlotBean.extInfoBean.scaleHeight) / jbdAdSlotBean.extInfoBean.scaleWidth
        }
        // 更新container高度为真实高度
        CoroutineScope(Dispatchers.Main).launch {
            // The container is resized again to the height computed here, with WRAP_CONTENT params
            // when it has none.
            val params: ViewGroup.LayoutParams? = container?.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            params?.height = Utils.dpToPx(expressViewHeight, container!!.context).toInt()
            container!!.layoutParams = params
        }
        // The ad is stored before onAdResponse so that a render triggered by the response finds
        // it.
        ttNativeExpressAd = ad

        internalAdListener.onAdResponse(jbdAdSlotBean)

        jbdAdSlotBean.materialType = CSJHelper.getMaterialTypeByImageMode(ad.imageMode)
        // bannerInterval is taken as seconds, so 30 becomes 30000 ms.
        ad.setSlideIntervalTime(jbdAdSlotBean.extInfoBean.bannerInterval * 1000)
        //设置dislike弹窗
        CSJHelper.bindDislike(activity, ad, jbdAdSlotBean, internalAdListener)
        //判断是否是下载类广告，是则设置下载监听
        if (ad.interactionType == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // The download listener is attached only to ads whose interaction type is download.
            ad.setDownloadListener(CSJHelper.createDownloadListener(JbdAppDownloadListenerWrapper(activity, jbdAdSlotBean, jbdAdSlotBean.extInfoBean.jbdAppDownloadListener, null)))
        }
        // This loader is passed along so the interaction callbacks can refer back to it.
        CSJHelper.bindAdInteractionListener(activity, this, ad, jbdAdSlotBean, internalAdListener)
    }

    /**
     * Both parameters are ignored; it renders whatever ad handleAds stored, on the main thread.
     */
    override fun renderAd(jbdAdSlotBean: JbdAdSlotBean?, internalAdListener: InternalAdListenerWrapper?) {

        AdLog.debug("loadBannerAd start render: " + System.currentTimeMillis())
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
            //添加到布局中
            MainScope().launch {
                // A null container does nothing. Otherwise the old views are cleared, and the
                // listener sees jbdAdView before it is added.
                container?.let {
                    it.removeAllViews()
                    internalAdListener.onAdView(jbdAdView)
                    it.addView(jbdAdView)
                }

            }
    }
}
