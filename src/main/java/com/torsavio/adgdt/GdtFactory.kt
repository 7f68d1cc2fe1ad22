/*
 * Creates GDT ad loaders for the core ad framework and initializes the GDT SDK. initAd starts SDK
 * initialization once per factory instance on an IO coroutine and flags completion in
 * JbdAdManager. loadAd picks a loader from the slot's ad type and render type and hands the
 * request to it. When no loader matches, it reports the type as unsupported.
 */
package com.torsavio.adgdt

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
import com.torsavio.adgdt.adloader.GDTBannerLoader
import com.torsavio.adgdt.adloader.GDTInfoFlowSelfLoader
import com.torsavio.adgdt.adloader.GDTInfoFlowTemLoader
import com.torsavio.adgdt.adloader.GDTInteractionLoader
import com.torsavio.adgdt.adloader.GDTRewardVideoLoader
import com.torsavio.adgdt.adloader.GDTRewardVideoV2Loader
import com.torsavio.adgdt.adloader.GDTSplashLoader
import com.qq.e.comm.managers.GDTADManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GdtFactory : AdFactory {
    private val TAG: String = "CsjFactory"

    /**
     * Chooses by ad type, then by render type where that matters. Returns null for any unlisted
     * combination, e.g. an info-flow slot whose render type is neither template nor self.
     */
    private fun createAdLoader(adType: String?, renderType: String?): IAdLoader? {
        var adLoader: IAdLoader? = null
        AdLog.debug(TAG, "createAdLoader: adType $adType, renderType $renderType")

        when (adType) {
            JbdAdType.AD_TYPE_BANNER.adType -> adLoader = GDTBannerLoader()
            JbdAdType.AD_TYPE_SPLASH.adType -> adLoader = GDTSplashLoader()
            JbdAdType.AD_TYPE_INTERACTION.adType -> adLoader = GDTInteractionLoader()
            JbdAdType.AD_TYPE_REWARD_VIDEO.adType -> {
                // Only REN_TYPE_NONE gets the original reward loader; every other render type,
                // null included, gets the V2 loader.
                if (renderType == JbdAdRender.REN_TYPE_NONE.renderType) {
                    adLoader = GDTRewardVideoLoader()
                } else {
                    adLoader = GDTRewardVideoV2Loader()
                }
            }
        }



        // Info-flow is handled outside the when, so adLoader is still null here and only a
        // matching render type fills it.
        if (adType == JbdAdType.AD_TYPE_INFO_FLOW.adType) {
            if (renderType == JbdAdRender.REN_TYPE_TEMPLATE.renderType) {
                adLoader = GDTInfoFlowTemLoader()
            } else if (renderType == JbdAdRender.REN_TYPE_SELF.renderType) {
                adLoader = GDTInfoFlowSelfLoader()
            }
        }

        return adLoader
    }

    /**
     * It is set before the coroutine runs, so a second call made while initialization is still in
     * progress also returns at once.
     */
    private var isInitSDK = false
    override fun initAd(context: Context, adConfig: AdConfig) {
        if (isInitSDK) return
        isInitSDK = true
        // The launch is not awaited, so initAd returns before the SDK is ready; completion shows
        // in JbdAdManager.gdtInitFinish.
        CoroutineScope(Dispatchers.IO).launch {
            GDTADManager.getInstance()
                .initWith(context, adConfig.appId)
            // Set only once initWith has run on the IO coroutine.
            JbdAdManager.gdtInitFinish = true
        }
    }

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        val adLoader: IAdLoader? = createAdLoader(jbdAdSlotBean.adType, jbdAdSlotBean.renderType)

        // When a loader exists, run yields Unit, which is non-null, so the elvis branch runs only
        // when createAdLoader returned null.
        adLoader?.run {
            this.loadAd(activity, container, jbdAdSlotBean, internalAdListener)
        } ?: apply {
            //不支持当前广告样式
            unSupportType(internalAdListener, jbdAdSlotBean)
        }

    }

    override fun checkActivityIsNull(
        activity: Activity?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ): Boolean {
        return super.checkActivityIsNull(activity, jbdAdSlotBean, internalAdListener)
    }

    override fun unSupportType(
        internalAdListener: InternalAdListenerWrapper,
        jbdAdSlotBean: JbdAdSlotBean
    ) {
        super.unSupportType(internalAdListener, jbdAdSlotBean)
    }

    /**
     * Fixed version string reported for this adapter.
     */
    override fun getSDKVersion(): String {
        return "1.3.71-SNAPSHOT"
    }
}
