/*
 * Loads a splash ad through the TTAdNative SDK, then attaches it to a host container, reporting
 * each outcome to an InternalAdListenerWrapper. loadAd checks the activity and container, builds
 * an AdSlot and sends the request on the UI thread. The SDK callback passes the result to
 * handleAds, which stores a non-null ad in the ttSplashAd field that showAd reads. renderAd
 * reports success at once. showAd does nothing until a response has set ttSplashAd; after that it
 * places the splash view in the container and forwards click, show, skip and time-over events.
 */
package com.torsavio.adcsj.adloader

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.function.ILoadAdCache
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.consts.CommonConst
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcsj.CSJHelper
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.monitor.WatchManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CSJSplashLoader : IAdLoader, ILoadAdCache {

    private val baseConfig by lazy { GlobalConfig.getConfig(CommonConstant.AD_CSJ) }
    /**
     * Both monitors are built lazily from flags in the same baseConfig, so the config is read only
     * on first use.
     */
    private val watchMonitor by lazy { WatchManager.buildWatchMonitor(baseConfig.isWatchMonitor, "AdCsj") }
    private val watchLog by lazy { WatchManager.buildWatchLog(baseConfig.isWatchLog, "AdCsj") }

    /**
     * Holds the ad from the latest successful load; each new ad replaces it, and showAd skips all
     * work while it is null.
     */
    private var ttSplashAd: TTSplashAd? = null

    /**
     * 处理广告：无广告->加载完成但未拉取到广告、有广告->加载完成并拉取到广告
     * */
    private fun handleAds(
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        ad: TTSplashAd?
    ) {
        // A load that finishes with a null ad counts as a failure, so the caller gets an error and
        // never a response.
        if (ad == null) {
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(1, 3, "JBD internal error: 该平台没有广告数据返回")
            )
        } else {
            // 设置素材类型
            jbdAdSlotBean.materialType = CSJHelper.getMaterialTypeByImageMode(3)
            // The ad is stored before onAdResponse fires, so a showAd call made from the response
            // handler already finds it.
            ttSplashAd = ad
            internalAdListener.onAdResponse(jbdAdSlotBean)
        }
    }

    /**
     * 加载广告
     */
    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        watchMonitor.beginTimeLog("loadAd")
        // Each null check returns early with its own error code, and no SDK request is made.
        if (activity == null) {
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(1, 25, "JBD internal error: 传入的activity为空")
            )
            return
        }
        if (container == null) {
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(1, 32, "JBD internal error: 传入的container为空")
            )
            return
        }
        // The loader is registered on the wrapper before the request goes out, so it is in place
        // by the time any SDK callback arrives.
        internalAdListener.iShowAd = this
        AdLog.debug("loadSplashAd from net")

        val listener = object : TTAdNative.SplashAdListener {

            override fun onSplashAdLoad(ad: TTSplashAd?) {
                watchMonitor.endTimeLog("穿山甲开始 loadAd")
                // The raw ad is kept on the slot bean even when it is null, before handleAds
                // decides between error and response; the showAd timer started here stops when
                // showAd reaches the UI thread.
                jbdAdSlotBean.adCacheData = ad
                watchMonitor.beginTimeLog("showAd")
                handleAds(jbdAdSlotBean, internalAdListener, ad)
            }

            // SDK failures pass on the SDK's own code and message, unlike the fixed codes used for
            // local failures.
            override fun onError(code: Int, message: String?) {
                internalAdListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(2, code, message)
                )
            }

            override fun onTimeout() {
                internalAdListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(1, 5, "JBD internal error: 启动页广告请求超时")
                )
            }

        }

        // The code id comes from the slot bean; the slot also asks for deep-link support and a
        // 1080 by 1920 image size.
        val adSlot: AdSlot = AdSlot.Builder()
            //广告源代号id
            .setCodeId(jbdAdSlotBean.sourceCodeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .build()

        val adNative: TTAdNative = CSJHelper.getTTAdNative(activity)
        // The request runs on the UI thread with CommonConst.AD_TIME_OUT, and a late answer ends
        // in onTimeout, which reports an error.
        activity.runOnUiThread {
            watchMonitor.beginTimeLog("穿山甲开始 loadAd")
            //获取广告
            adNative.loadSplashAd(adSlot, listener, CommonConst.AD_TIME_OUT)
            watchMonitor.endTimeLog("loadAd")
        }
    }

    /**
     * 开屏广告无需渲染，直接回调渲染成功
     */
    override fun renderAd(jbdAdSlotBean: JbdAdSlotBean?, internalAdListener: InternalAdListenerWrapper?) {
        // Splash ads need no separate render step, so success is posted on a main-thread scope; a
        // null listener makes this do nothing.
        MainScope().launch {
            internalAdListener?.onRenderSuccess(jbdAdSlotBean)
        }
    }

    /**
     * 显示广告
     */
    override fun showAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    ) {
        // With a null activity nothing runs, not even the timer stop. With a null container the
        // view is not attached, but the interaction listener is still set.
        activity?.runOnUiThread {
            watchMonitor.endTimeLog("showAd")
            ttSplashAd?.let { splashAd ->
                container?.let { group ->
                    //把SplashView添加到ViewGroup中
                    group.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    group.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // The container is cleared first so the splash view ends up as its only child.
                    group.removeAllViews()
                    group.addView(splashAd.splashView)
                }
                //设置SplashView的交互监听器
                splashAd.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) {
                        internalAdListener.onAdClick(jbdAdSlotBean)
                    }

                    override fun onAdShow(view: View, type: Int) {
                        internalAdListener.onAdShow(jbdAdSlotBean)
                    }

                    // Skipping and the natural time-over both end the splash through the same
                    // listener call.
                    override fun onAdSkip() {
                        internalAdListener.splashAdTimeOverOrSkip(jbdAdSlotBean)
                    }

                    override fun onAdTimeOver() {
                        internalAdListener.splashAdTimeOverOrSkip(jbdAdSlotBean)
                    }
                })
            }
        }
    }

    // 启动页不用预加载
    override fun loadSplashCache() {

    }
}
