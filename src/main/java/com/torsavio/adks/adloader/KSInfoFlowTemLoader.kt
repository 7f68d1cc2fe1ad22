/*
 * Loads one feed ad through KsAdSDK, or reuses an ad already cached on the slot bean, then routes
 * its click, show and dislike events to the wrapper listener. loadAd checks the container and the
 * slot id, then sends the ad to handleAds: directly for a cached ad, or through a KsScene request
 * whose callback passes the ad on. handleAds stores the ad's feed view in jbdAdView and reports a
 * response. showAd later places that stored view into a container, so it shows nothing until
 * handleAds has succeeded once.
 */
package com.torsavio.adks.adloader

import android.app.Activity
import android.view.ViewGroup

import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.function.RenderView
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.Utils
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class KSInfoFlowTemLoader : RenderView(), IAdLoader {


    /**
     * The listener is attached before the view is fetched, so that show and click events from that
     * view reach the wrapper.
     */
    private fun handleAds(
        activity: Activity?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        adData: KsFeedAd?
    ) {
        if (adData == null) {
            internalAdListener.onAdError(
                jbdAdSlotBean, JbdAdErrorBean(
                    1, 3, "JBD internal error: 该平台没有广告数据返回"
                )
            )
            return
        }
        adData.setAdInteractionListener(object : KsFeedAd.AdInteractionListener {
            override fun onAdClicked() {
                //点击事件
                internalAdListener.onAdClick(jbdAdSlotBean)
            }

            override fun onAdShow() {
                internalAdListener.onAdShow(jbdAdSlotBean)
            }

            override fun onDislikeClicked() {
                internalAdListener.clickDislike(JbdAdPlat.KS, jbdAdSlotBean, "快手没有dis数据")
            }
        })
        // When the view is null, the method returns before jbdAdView is assigned, so any view from
        // an earlier ad stays in place.
        if (adData.getFeedView(activity) == null) {
            //失败回调
            internalAdListener.onAdError(
                jbdAdSlotBean, JbdAdErrorBean(
                    2,
                    7,
                    "JBD internal error: 渲染失败"
                )
            )
            return
        }

        jbdAdView = adData.getFeedView(activity)

        //成功回调
        internalAdListener.onAdResponse(jbdAdSlotBean)
    }


    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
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

        // The tag is marked only when it is a map; any other tag, or a null tag, is left
        // untouched.
        val tagMap = container.tag as? MutableMap<String, String>
        tagMap?.put("temp", "tem")


        // sourceCodeId must parse as a Long: "123" gives 123, while "abc" or an empty id throws,
        // reports an error and stops the load.
        var locationId: Long
        try {
            locationId = jbdAdSlotBean.sourceCodeId.toLong()
        } catch (e: Exception) {
            //返回错误
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(
                    1,
                    21,
                    "JBD internal error: 数据转换异常"
                )
            )
            return
        }


        // This loader is set as the show target on both the cache path and the network path.
        internalAdListener.iShowAd = this

        //缓存的数据
        val cacheData = jbdAdSlotBean.adCacheData as KsFeedAd?
        if (cacheData != null) {
            // A cached ad skips the network request entirely and goes straight to handleAds on the
            // main thread.
            AdLog.debug("loadInfoFlowAd cacheData: $cacheData")
            MainScope().launch {
                handleAds(activity, jbdAdSlotBean, internalAdListener, cacheData)
            }

            return
        }
        // Only one ad is requested. The width is set, converted from dp to px, only when
        // expressWidth is positive; otherwise the SDK keeps its own default.
        val sceneBuilder = KsScene.Builder(locationId).adNum(1)
        if (jbdAdSlotBean.extInfoBean.expressWidth > 0) {
            sceneBuilder.width(Utils.dpToPx(jbdAdSlotBean.extInfoBean.expressWidth, container.context).toInt())
        }
        val scene = sceneBuilder.build()
        val listener: KsLoadManager.FeedAdListener = object : KsLoadManager.FeedAdListener {
            override fun onError(code: Int, msg: String?) {
                //返回错误
                internalAdListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(
                        1,
                        code,
                        msg
                    )
                )
            }

            // Only the first ad is kept, and it is cached on the slot so that a later loadAd can
            // reuse it. A null or empty list passes null to handleAds, which reports the error.
            override fun onFeedAdLoad(ads: List<KsFeedAd?>?) {
                var adData: KsFeedAd? = null
                if (ads != null && ads.isNotEmpty()) {
                    adData = ads[0]
                    jbdAdSlotBean.adCacheData = adData
                }
                handleAds(activity, jbdAdSlotBean, internalAdListener, adData)
            }


        }

        CoroutineScope(Dispatchers.Main).launch {
            KsAdSDK.getLoadManager().loadConfigFeedAd(scene, listener)
        }


    }

    /**
     * No rendering happens here, because the view was already built in handleAds; success is
     * simply posted on the main thread.
     */
    override fun renderAd(jbdAdSlotBean: JbdAdSlotBean?, internalAdListener: InternalAdListenerWrapper?) {
        MainScope().launch {
            internalAdListener?.onRenderSuccess(jbdAdSlotBean)
        }
    }

    override fun showAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    ) {
        // Nothing happens when the container is null or no view is stored. Old children are
        // removed first, and onAdView runs before the view is attached.
        MainScope().launch {
            if (container != null) {
                jbdAdView?.let {
                    container.removeAllViews()
                    internalAdListener.onAdView(it)
                    container.addView(it)
                }
            }
        }
    }

}
