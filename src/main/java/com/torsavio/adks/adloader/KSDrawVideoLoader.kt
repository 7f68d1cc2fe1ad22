/*
 * Loads one draw-video ad for a slot and later places its view into a container. loadAd parses the
 * slot's source id and registers this loader as the listener's show handler. It then either reuses
 * an ad cached on the slot or requests a single ad from the SDK. Both paths end in handleAds,
 * which stores the ad and reports a response or an error. renderAd reports success at once, while
 * showAd needs a stored ad.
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
import com.kwad.sdk.api.KsDrawAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class KSDrawVideoLoader : IAdLoader {
    /**
     * Holds the ad kept by handleAds for showAd; it stays null until a load succeeds.
     */
    var ksDrawAd: KsDrawAd? = null

    private fun handleAds(
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        drawAd: KsDrawAd?) {
        // An empty SDK result and a missing ad share the same error, code 3.
        if (null == drawAd) {
            internalAdListener.onAdError(
                jbdAdSlotBean, JbdAdErrorBean(
                    1, 3, "JBD internal error: 该平台没有广告数据返回"
                )
            )
            return
        }
        ksDrawAd = drawAd
        internalAdListener.onAdResponse(jbdAdSlotBean)
    }

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        val posId: Long
        try {
            // A source id such as "123" becomes 123L; anything non-numeric is reported as error 21
            // before any SDK call is made.
            posId = jbdAdSlotBean.sourceCodeId.toLong()
        } catch (e: Exception) {
            internalAdListener.onAdError(
                jbdAdSlotBean, JbdAdErrorBean(
                    1, 21, "JBD internal error: 数据转换异常"
                )
            )
            return
        }
        // This is set before the cache check, so both the cached path and the fresh path leave
        // this instance as the object that later shows the ad.
        internalAdListener.iShowAd = this
        val drawAd = jbdAdSlotBean.adCacheData as KsDrawAd?
        if (drawAd != null) {
            AdLog.debug("loadDrawVideoAd cacheData: $drawAd")
            // A cached ad skips both the SDK request and the materialType assignment below.
            MainScope().launch {
                handleAds(jbdAdSlotBean, internalAdListener, drawAd)
            }
            return
        }
        // 1 表示视频类型
        jbdAdSlotBean.materialType =
            KSHelper.getMaterialTypeByImageMode(1)
        val scene = KsScene.Builder(posId)
            .adNum(1)
            .build()
        val drawAdListener: KsLoadManager.DrawAdListener =
            object : KsLoadManager.DrawAdListener {
                override fun onDrawAdLoad(datas: List<KsDrawAd>?) {
                    var drawAd: KsDrawAd? = null
                    // Only the first ad is used, and it is cached on the slot so that a later load
                    // for this slot can skip the request. A null or empty list reaches handleAds
                    // as null.
                    if (datas != null && datas.isNotEmpty()) {
                        drawAd = datas[0]
                        jbdAdSlotBean.adCacheData = datas[0]
                    }
                    handleAds(jbdAdSlotBean, internalAdListener, drawAd)
                }

                override fun onError(code: Int, error: String) {
                    internalAdListener.onAdError(
                        jbdAdSlotBean, JbdAdErrorBean(
                            1,
                            code,
                            error
                        )
                    )
                }
            }

        CoroutineScope(Dispatchers.Main).launch {
            KsAdSDK.getLoadManager().loadDrawAd(scene, drawAdListener)
        }
    }

    override fun renderAd(
        jbdAdSlotBean: JbdAdSlotBean?, internalAdListener: InternalAdListenerWrapper?) {
        // This ad type has no separate render step: the view is built from the ad in showAd.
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
        MainScope().launch {
            // Without a loaded ad or a container, nothing happens and no callback is made.
            if (ksDrawAd != null && container != null) {
                container.removeAllViews()
                container.addView(ksDrawAd!!.getDrawView(activity))
            }
        }
    }
}
