/*
 * Plugs the CSJ SDK into the ad core as an AdFactory. initAd starts SDK setup at most once per
 * factory instance, on a main-thread coroutine, and afterwards sets JbdAdManager.csjInitFinish.
 * loadAd builds a new loader chosen from the slot's ad type, and for info flow also from its
 * render type, then hands the request to that loader. When no loader matches, the request goes to
 * unSupportType instead.
 */
package com.torsavio.adcsj

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.torsavio.adcore.JbdAdManager
import com.torsavio.adcore.bean.AdConfig
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.AdFactory
import com.torsavio.adcore.common.adtype.JbdAdType
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.common.point.JbdAdRender
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcsj.adloader.CSJBannerExpressLoader
import com.torsavio.adcsj.adloader.CSJDrawExpressVideoLoader
import com.torsavio.adcsj.adloader.CSJFullScreenVideoLoader
import com.torsavio.adcsj.adloader.CSJInfoFlowExpressLoader
import com.torsavio.adcsj.adloader.CSJInfoFlowSelfLoader
import com.torsavio.adcsj.adloader.CSJInteractionExpressLoader
import com.torsavio.adcsj.adloader.CSJRewardVideoLoader
import com.torsavio.adcsj.adloader.CSJSplashLoader
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CsjFactory : AdFactory {

    private val TAG = "CsjFactory"

    /**
     * Resolved on first access, which happens inside initCsjAd when the debug flag is read.
     */
    private val baseConfig: ModuleConfig by lazy {
        GlobalConfig.getConfig(CommonConstant.AD_CSJ)
    }

    /**
     * Stops repeat init for this factory instance. It is set before init runs and cleared if
     * init throws, so a later call can retry.
     */
    private var isInitSDK = false

    /**
     * Asks the SDK's ad manager directly; no value is cached here.
     */
    override fun getSDKVersion(): String {
        return TTAdSdk.getAdManager().sdkVersion
    }

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // Each call builds a new loader, so no loader state is shared between requests.
        val loader =
            createAdLoader(jbdAdSlotBean.adType, jbdAdSlotBean.renderType)

        // A null loader means an unknown ad type, or info flow with an unknown render type.
        if (loader == null) {
            unSupportType(internalAdListener, jbdAdSlotBean)
            return
        }

        loader.loadAd(
            activity,
            container,
            jbdAdSlotBean,
            internalAdListener
        )
    }

    override fun initAd(context: Context, adConfig: AdConfig) {
        // The flag is checked and set on the calling thread before the coroutine starts. A second
        // call therefore returns at once, even while the first init is still pending.
        if(isInitSDK){
            return
        }
        isInitSDK = true
        // Dispatchers.Main schedules the work, so initAd returns before TTAdSdk.init has run. The
        // scope is created here and is not tied to any lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                initCsjAd(context, adConfig)
            } catch (e: Exception) {
                AdLog.debug(TAG, "initCsjAd failed: $e")
                isInitSDK = false
            } finally {
                // Set once initCsjAd has run, whether or not it threw, so sendInitFinish can go on.
                JbdAdManager.csjInitFinish = true
            }
        }
    }



    /**
     * Passes the app id and name from adConfig. The SDK debug flag comes from the module config's
     * isDev. Multi-process support is turned off.
     */
    private fun initCsjAd(context: Context,adConfig: AdConfig) {
        AdLog.debug("CsjFactory appid = ${adConfig.appId}")
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId(adConfig.appId)
                .useTextureView(true)//使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(adConfig.appName)
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(baseConfig.isDev)
                .directDownloadNetworkType(
                    4,
                    3,
                    5
                )
                .supportMultiProcess(false) //是否支持多进程，true支持
                .build()
        )
    }

    /**
     * Returns a fresh loader for each supported type and null otherwise.
     */
    private fun createAdLoader(adType: String?, renderType: String?): IAdLoader? {
        AdLog
            .debug(TAG, "createAdLoader: adType $adType, renderType $renderType")
        var adLoader: IAdLoader? = null
        when {
            adType == JbdAdType.AD_TYPE_BANNER.adType -> {
                adLoader =
                    CSJBannerExpressLoader()
            }
            adType == JbdAdType.AD_TYPE_SPLASH.adType -> {
                adLoader =
                    CSJSplashLoader()
            }
            adType == JbdAdType.AD_TYPE_INTERACTION.adType -> {
                adLoader =
                    CSJInteractionExpressLoader()
            }
            adType == JbdAdType.AD_TYPE_REWARD_VIDEO.adType -> {
                adLoader =
                    CSJRewardVideoLoader()
            }

            adType == JbdAdType.AD_TYPE_DRAW_VIDEO.adType -> {
                adLoader =
                    CSJDrawExpressVideoLoader()
            }
            adType == JbdAdType.AD_TYPE_FULL_VIDEO.adType -> {
                adLoader =
                    CSJFullScreenVideoLoader()
            }
            adType == JbdAdType.AD_TYPE_INFO_FLOW.adType -> {
                // Info flow is the only type that also depends on renderType. Template gives the
                // express loader, self gives the self-render loader, and any other value gives
                // null.
                adLoader = when (renderType) {
                    JbdAdRender.REN_TYPE_TEMPLATE.renderType -> CSJInfoFlowExpressLoader()
                    JbdAdRender.REN_TYPE_SELF.renderType -> CSJInfoFlowSelfLoader()
                    else -> null
                }
            }
            else -> adLoader = null

        }
        return adLoader
    }
}
