/*
 * Adapts the KsAdSDK reward video API to the IAdLoader contract. loadAd parses the slot's source
 * code id, then either reuses an ad cached on the slot or requests one on the main thread. Both
 * paths end in handleAds, which reports an error for a missing or disabled ad and otherwise stores
 * it in ksAd. showAd later plays whatever ksAd holds and forwards the SDK's playback events to the
 * listener, so a successful load on the same instance must come first. renderAd does no work
 * beyond reporting success.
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
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class KSRewardVideoLoader : IAdLoader {
    /**
     * Set only by handleAds after an ad passes its checks and read by showAd, so showing does
     * nothing while it is still null.
     */
    var ksAd : KsRewardVideoAd? = null

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // sourceCodeId must parse as a Long; a value such as one containing letters throws, and
        // the slot gets error 1/21 with no request made.
        val ksPosId = try {
            jbdAdSlotBean.sourceCodeId.toLong()
        } catch (ex: Exception) {
            internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(
                1,
                21,
                "JBD internal error: 数据转换异常"
            )
            )
            return
        }
        // Stores this loader on the wrapper as iShowAd before either load path runs.
        internalAdListener.iShowAd = this

        (jbdAdSlotBean.adCacheData as KsRewardVideoAd?)?.let {
            AdLog.debug("loadRewardVideoAd cacheData: "+it)
            MainScope().launch {
                handleAds(jbdAdSlotBean, internalAdListener, it)
            }
            return
        }
        AdLog.debug("loadRewardVideoAd from net")

        // The adId entry travels with the extThreeMap as reward callback extra data on the scene
        // built next.
        jbdAdSlotBean.extInfoBean.extThreeMap["adId"] = jbdAdSlotBean.sourceCodeId

        val scene = KsScene.Builder(ksPosId)
            .rewardCallbackExtraData(jbdAdSlotBean.extInfoBean.extThreeMap)
            .build()
        // Material type is chosen by image mode 1.
        jbdAdSlotBean.materialType = KSHelper.getMaterialTypeByImageMode(1)

        val loadListener = object : KsLoadManager.RewardVideoAdListener{
            override fun onError(errorCode: Int, errorMsg: String) {
                internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, errorCode, errorMsg))
            }

            override fun onRequestResult(adNumber: Int) {
            }

            // onAdLoad fires before the list is checked, so an empty or null list gives onAdLoad
            // followed by the error from handleAds; only the first ad is cached and used.
            override fun onRewardVideoAdLoad(adList: MutableList<KsRewardVideoAd>?) {
                internalAdListener.onAdLoad(jbdAdSlotBean)
                var firstAd : KsRewardVideoAd?=null
                if (adList != null && adList.isNotEmpty()) {
                    jbdAdSlotBean.adCacheData = adList[0]
                    firstAd = adList[0]
                }
                handleAds(jbdAdSlotBean, internalAdListener, firstAd)
            }
        }
        //在主线程加载广告
        CoroutineScope(Dispatchers.Main).launch {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, loadListener)
        }
    }

    override fun renderAd(
        jbdAdSlotBean: JbdAdSlotBean?,
        internalAdListener: InternalAdListenerWrapper?
    ) {
        // Rendering needs no work here, so success is posted on the main thread at once.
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
        // activity must be non-null; if it is finishing, nothing is shown and no callback fires.
        if(activity!!.isFinishing) {
            return
        }
        MainScope().launch {
            ksAd?.let {
                // The interaction listener is attached just before showing so each SDK playback
                // event maps to one listener callback.
                it.setRewardAdInteractionListener(object : KsRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdClicked() {
                        internalAdListener.onAdClick(jbdAdSlotBean)
                    }

                    override fun onPageDismiss() {
                        internalAdListener.onAdClose(jbdAdSlotBean)
                    }

                    override fun onVideoPlayError(errorCode: Int, extra: Int) {
                        // The SDK's extra code is carried as the error message text.
                        internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(1, errorCode, extra.toString()))
                    }

                    override fun onVideoPlayStart() {
                        internalAdListener.onAdShow(jbdAdSlotBean)
                    }

                    override fun onVideoPlayEnd() {
                        internalAdListener.onVideoComplete(jbdAdSlotBean)
                    }

                    override fun onRewardVerify() {
                        internalAdListener.onRewardVerify(jbdAdSlotBean)
                    }
                })
                it.showRewardVideoAd(activity, null)
            }
        }
    }

    private fun handleAds(
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        ad : KsRewardVideoAd?){
        // A null ad and a disabled ad both produce the same error 1/3.
        if (ad == null) {
            //如果广告为空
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

        if (!ad.isAdEnable) {
            //如果广告不可用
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

        //如果广告没问题
        ksAd = ad

        // onAdResponse is sent only after ksAd is stored, so a following showAd finds the ad.
        internalAdListener.onAdResponse(jbdAdSlotBean)
    }
}
