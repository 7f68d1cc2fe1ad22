/*
 * Connects the KsAdSDK to the shared AdFactory interface. initAd starts the SDK once, in the
 * background, and sets JbdAdManager.ksInitFinish after the SDK init call returns. loadAd picks a
 * loader from the slot's ad type and, for info-flow slots, from its render type as well. It then
 * hands the whole request to that loader, and slots that match no loader are reported as
 * unsupported.
 */
package com.torsavio.adks

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.torsavio.adcore.JbdAdManager
import com.torsavio.adcore.bean.AdConfig
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.AdFactory
import com.torsavio.adcore.common.adtype.JbdAdType
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.common.point.JbdAdRender
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adks.adloader.KSDrawVideoLoader
import com.torsavio.adks.adloader.KSFullScreenVideoLoader
import com.torsavio.adks.adloader.KSInfoFlowSelfLoader
import com.torsavio.adks.adloader.KSInfoFlowTemLoader
import com.torsavio.adks.adloader.KSRewardVideoLoader
import com.torsavio.adks.adloader.KSSplashLoader
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class KsFactory : AdFactory {
    private val TAG = "CsjFactory"

    /**
     * Guards initAd so that the SDK init call is launched at most once for each factory instance.
     */
    private var isInitSDK: Boolean = false

    //  广告加载器
    private fun createAdLoader(adType: String?, renderType: String?): IAdLoader? {
        // Returns a new loader on each call. Splash, reward, draw and full-screen slots ignore
        // renderType. Info-flow slots need either template or self render, so an info-flow slot
        // with any other render type yields null.
        AdLog.debug(TAG, "createAdLoader: adType $adType, renderType $renderType")
//  开屏
        return if (adType == JbdAdType.AD_TYPE_SPLASH.adType) {
            KSSplashLoader()
//  激励视频
        } else if (adType == JbdAdType.AD_TYPE_REWARD_VIDEO.adType) {
            KSRewardVideoLoader()
//  Draw 视频
        } else if (adType == JbdAdType.AD_TYPE_DRAW_VIDEO.adType) {
            KSDrawVideoLoader()
//  全屏视频
        } else if (adType == JbdAdType.AD_TYPE_FULL_VIDEO.adType) {
            KSFullScreenVideoLoader()
        } else {
//      信息流
            if (adType == JbdAdType.AD_TYPE_INFO_FLOW.adType) {
                if (renderType == JbdAdRender.REN_TYPE_TEMPLATE.renderType) {
                    // 模板
                    KSInfoFlowTemLoader()
                } else if (renderType == JbdAdRender.REN_TYPE_SELF.renderType) {
                    // 自渲染
                    KSInfoFlowSelfLoader()
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

//  获取SDK版本
    override fun getSDKVersion(): String {
        return KsAdSDK.getSDKVersion()
    }

//  初始化广告SDK
    override fun initAd(context: Context, adConfig: AdConfig) {
        if (isInitSDK) {
            return
        }
        // The flag is set before the coroutine runs, so a second call never starts a parallel
        // init, even if the first one has not finished.
        isInitSDK = true

//    协程中初始化
        CoroutineScope(Dispatchers.IO).launch {
            KsAdSDK.init(
                context, SdkConfig.Builder()
                    .appId(adConfig.appId)
                    .appName(adConfig.appName)
                    .showNotification(true) // 是否在通知栏显示下载进度
                    .debug(true) // 是否为debug模式
                    .build()
            )
            // This is set only after KsAdSDK.init returns; if init throws, the flag stays false
            // while isInitSDK is already true.
            JbdAdManager.ksInitFinish = true
        }
    }

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
//    根据「广告类型」与「渲染类型」 获取广告加载器
        val adLoader = createAdLoader(jbdAdSlotBean.adType, jbdAdSlotBean.renderType)
//    判断 loader 是否为空，为空 返回「未识别类型」
        if (adLoader == null) {
            // An unmatched type combination ends here: the listener receives the unsupported-type
            // report and no loader runs.
            unSupportType(internalAdListener, jbdAdSlotBean)
            return
        }
        // The chosen loader reports its own success or error through the same listener.
        adLoader.loadAd(activity, container, jbdAdSlotBean, internalAdListener)
    }
}
