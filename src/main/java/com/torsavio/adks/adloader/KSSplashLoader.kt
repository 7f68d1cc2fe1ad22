/*
 * Loads a KsAdSDK splash ad for a slot, either by reusing the ad cached on the slot bean or by
 * requesting one through the SDK load manager. Both paths end in handleAds, which stores the ad in
 * ksSplashScreenAd and signals onAdResponse, or reports an error if no ad arrived. renderAd only
 * reports success. showAd depends on a prior successful load, because it reads ksSplashScreenAd
 * and does nothing while that is null. Showing puts the SDK's fragment into the caller's
 * container, which needs a FragmentActivity and a non-null container.
 */
package com.torsavio.adks.adloader

import android.app.Activity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adks.KSHelper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.xy.common.config.GlobalConfig
import com.xy.common.monitor.WatchManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class KSSplashLoader : IAdLoader {

    /**
     * Written only by handleAds, so showAd displays whichever ad was loaded most recently on this
     * instance.
     */
    var ksSplashScreenAd: KsSplashScreenAd? = null

    private val baseConfig by lazy {
        GlobalConfig.getConfig("AdKs")
    }

    private val watchMonitor by lazy {
        WatchManager.buildWatchMonitor(baseConfig.isWatchMonitor, "AdKs")
    }

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        watchMonitor.beginTimeLog("AdKs:loadAd")
        // sourceCodeId must parse as a Long position id. If it does not, the listener gets error
        // type 1, code 21, and no request is made.
        val posId: Long = try {
            jbdAdSlotBean.sourceCodeId.toLong()
        } catch (e: Exception) {
            internalAdListener.onAdError(
                jbdAdSlotBean, JbdAdErrorBean(
                    1, 21, "JBD internal error: 数据转换异常"
                )
            )
            return
        }
        val scene = KsScene.Builder(posId).build()

        internalAdListener.iShowAd = this

        // Reuse the ad already cached on the slot instead of requesting a new one
        val cacheAdData = jbdAdSlotBean.adCacheData as KsSplashScreenAd?
        if (cacheAdData != null) {
            AdLog.debug("loadSplashAd cacheData: $cacheAdData")
            // On the cached path, handleAds still runs in a new main-thread coroutine, so
            // onAdResponse arrives asynchronously even though the ad is already in hand.
            MainScope().launch {
                handleAds(jbdAdSlotBean, internalAdListener, cacheAdData)
            }
            return
        }
        AdLog.debug("loadSplashAd from net")
        // The material type is set only on the network path. A cached ad keeps whatever value the
        // bean already holds.
        jbdAdSlotBean.materialType =
            KSHelper.getMaterialTypeByImageMode(2)
        val splashAdListener = object : KsLoadManager.SplashScreenAdListener {
            override fun onError(errorCode: Int, errorMsg: String) {
                internalAdListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(1, errorCode, errorMsg)
                )
            }

            override fun onSplashScreenAdLoad(splashAd: KsSplashScreenAd?) {
                // Caching on the bean lets a later loadAd with the same bean skip the request. A
                // null result is stored as well, and the next call then goes to the network again.
                jbdAdSlotBean.adCacheData = splashAd
                handleAds(jbdAdSlotBean, internalAdListener, splashAd)
            }

            override fun onRequestResult(adNumber: Int) {}

        }
        // The request is only launched here, so the time span closed just below does not include
        // waiting for the SDK callback.
        CoroutineScope(Dispatchers.Main).launch {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, splashAdListener)
        }
        watchMonitor.endTimeLog("AdKs:loadAd")
    }

    /**
     * No rendering work is done here. Success is posted on the main thread, and nothing happens
     * when the listener is null.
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
        // Fragment transactions run on the main thread. If no ad has been loaded, the let block is
        // skipped and nothing is reported.
        MainScope().launch {
            ksSplashScreenAd?.let {
                addFragment(activity!!, container, jbdAdSlotBean, internalAdListener, it)
            }
        }
    }


    private fun addFragment(
        activity: Activity,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener,
        splashAd: KsSplashScreenAd
    ) {
        // Show errors use type 2, while load errors use type 1. A skip and a natural end both
        // reach splashAdTimeOverOrSkip.
        var fragment: Fragment? = splashAd.getFragment(object : KsSplashScreenAd.SplashScreenAdInteractionListener {
            override fun onAdClicked() {
                internalAdListener.onAdClick(jbdAdSlotBean)
            }

            override fun onAdShowError(errorCode: Int, errorMsg: String?) {
                internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(2, errorCode, errorMsg ?: ""))
            }

            override fun onAdShowEnd() {
                internalAdListener.splashAdTimeOverOrSkip(jbdAdSlotBean)
            }

            override fun onAdShowStart() {
                internalAdListener.onAdShow(jbdAdSlotBean)
            }

            override fun onSkippedAd() {
                internalAdListener.splashAdTimeOverOrSkip(jbdAdSlotBean)
            }
        })
        // The fragment is built before this check. If the activity is finishing, the method
        // returns without telling the listener.
        if (activity.isFinishing) return
        if (activity is FragmentActivity) {
            if (fragment == null) {
                internalAdListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(2, 3, "JBD internal error: 该平台没有广告数据返回")
                )
                return
            }
            val containerViewId: Int? = container?.id
            if (containerViewId == null) {
                internalAdListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(2, 23, "JBD internal error: 传入的containerId非法，或未设置")
                )
                return
            }
            // On a destroyed activity, the method returns silently without committing and without
            // reporting anything.
            if (!activity.isDestroyed) {
                // The container is stretched to MATCH_PARENT so the splash fills its parent.
                // commitNowAllowingStateLoss runs the replace immediately and tolerates state that
                // has already been saved.
                container!!.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                container.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                activity.supportFragmentManager.beginTransaction()
                    .replace(containerViewId, fragment).commitNowAllowingStateLoss()
            }
        } else {
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(2, 22, "JBD internal error: activity类型异常，必须是FragmentActivity")
            )
        }
    }

    internal fun handleAds(
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        splashAd: KsSplashScreenAd?
    ) {
        // A null ad from either path becomes error type 1, code 3.
        if (splashAd == null) {
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(1, 3, "JBD internal error: 该平台没有广告数据返回")
            )
            return
        }
        ksSplashScreenAd = splashAd

        internalAdListener.onAdResponse(jbdAdSlotBean)
    }
}
