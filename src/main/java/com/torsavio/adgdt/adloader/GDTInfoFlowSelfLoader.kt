/*
 * Loads one GDT unified native ad for a slot and renders it into the caller's container through a
 * self-render view. loadAd stores the activity, container and slot, then takes the ad from the
 * slot's adCacheData or requests one from the network; both paths go through processAd, which
 * attaches event listeners, stores the ad in adData and reports onAdResponse. The expected call
 * order is loadAd, then renderAd, which builds the GDTSelfRenderView and reports render success,
 * then showAd, which puts that view into the container. Because state lives in single fields, a
 * loader handles one ad at a time and a later load replaces the earlier one.
 */
package com.torsavio.adgdt.adloader

import android.app.Activity
import android.view.ViewGroup

import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.common.listener.inner.JbdAppDownloadListenerWrapper
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.isDestroy
import com.torsavio.adgdt.GDTHelper
import com.torsavio.adgdt.function.GDTSelfRenderView
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.constants.AdPatternType
import com.qq.e.comm.util.AdError

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 *<p>
 *自渲染信息流加载器
 * 注意每个加载器只有一个变量adData， 所以一个加载器一次只能加载一个广告
 *</p>
 */
class GDTInfoFlowSelfLoader : IAdLoader {
    /**
     * Also read by RenderVideoPreloadListener to skip render success once the activity is
     * destroyed.
     */
    internal var activity: Activity? = null
    private var container: ViewGroup? = null
    /** 广告信息 */
    private var jbdAdSlotBean: JbdAdSlotBean? = null

    /**
     * Created by renderAd; showAd adds its rootView, and download-status updates read its
     * mBtnClick, which is null until renderAd has run.
     */
    internal var gdtSelfRenderView: GDTSelfRenderView? = null

    /** 生命钩子，外部回调 */
    var lifeCycleCallback: LifeCycleCallback? = null

    /** The ad this loader processed last; renderAd and the lifecycle callback act on it. */
    var adData: NativeUnifiedADData? = null

    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // A null container fails at once through onAdError, and the fields from any earlier load
        // are left as they were.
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
        this.activity = activity
        this.container = container
        this.jbdAdSlotBean = jbdAdSlotBean
        internalAdListener.iShowAd = this

        // Set on the cache path as well as the network path. Its methods read this loader's
        // adData when called.
        lifeCycleCallback = object : LifeCycleCallback {
            override fun destroy() {
                adData?.destroy()
            }

            override fun resume() {
                adData?.resume()
            }
        }

        // The cast to a nullable type is checked at runtime, so a non-null cached object of
        // another type throws ClassCastException.
        val adCacheData = jbdAdSlotBean.adCacheData as NativeUnifiedADData?
        //如果有缓存,从缓存加载
        if (adCacheData != null) {
            AdLog.debug("loadInfoFlowAd:cacheData $adCacheData")
            // Runs on the main dispatcher, so processAd and its listener callbacks come after
            // loadAd returns, as on the network path.
            MainScope().launch {
                processAd(jbdAdSlotBean, adCacheData, internalAdListener)
            }
        } else {

            AdLog.debug("loadInfoFlowAd:from net")
            val nativeUnifiedAD = NativeUnifiedAD(
                activity?.applicationContext,
                jbdAdSlotBean.sourceCodeId,
                object : NativeADUnifiedListener {
                    override fun onADLoaded(ads: List<NativeUnifiedADData>) {
                        // Only the first ad of the list is used, and it is written back as the
                        // slot's adCacheData, so a later loadAd for the same slot takes the cache
                        // branch; an empty list becomes null, which processAd reports as the
                        // no-data error.
                        val adData = if (ads.isNotEmpty()) {
                            jbdAdSlotBean.adCacheData = ads[0]
                            ads[0]
                        } else {
                            null
                        }
                        processAd(jbdAdSlotBean, adData, internalAdListener)
                    }

                    override fun onNoAD(adError: AdError?) {
                        // A null error falls back to the same generic code and message that
                        // processAd uses for empty data.
                        if (adError == null) {
                            internalAdListener.onAdError(
                                jbdAdSlotBean,
                                JbdAdErrorBean(
                                    1,
                                    3,
                                    "JBD internal error: 该平台没有广告数据返回"
                                )
                            )
                        } else {
                            internalAdListener.onAdError(
                                jbdAdSlotBean,
                                JbdAdErrorBean(
                                    1,
                                    adError.errorCode,
                                    adError.errorMsg
                                )
                            )
                        }
                    }

                })


            // These settings must be applied before loadData, which requests a single ad; the
            // numeric values are passed to the SDK unchanged.
            nativeUnifiedAD.setMinVideoDuration(10)
            nativeUnifiedAD.setMaxVideoDuration(50)
            nativeUnifiedAD.setVideoPlayPolicy(1)
            nativeUnifiedAD.setVideoADContainerRender(1)

            nativeUnifiedAD.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm)

            nativeUnifiedAD.loadData(1)
        }
    }

    override fun renderAd(
        jbdAdSlotBean: JbdAdSlotBean?,
        internalAdListener: InternalAdListenerWrapper?
    ) {
        // Returns without any callback unless loadAd has stored the activity and container and
        // processAd has set adData.
        if (activity == null || container == null || jbdAdSlotBean == null || internalAdListener == null) {
            return
        }
        if (adData == null) {
            return
        }

        // The fields are read with !! inside the coroutine, so they are taken at the time it runs
        // on the main thread, not at the time renderAd is called.
        MainScope().launch {

            // A new view is built on every render, replacing the one that showAd would otherwise
            // add.
            gdtSelfRenderView = GDTSelfRenderView()

            gdtSelfRenderView?.render(
                activity!!,
                container!!,
                jbdAdSlotBean,
                internalAdListener,
                adData!!
            )

            // Both pattern types take the same steps: stop if the activity is destroyed, otherwise
            // report onRenderSuccess. The early return also skips the status update below.
            if (adData!!.adPatternType == AdPatternType.NATIVE_VIDEO) {
                AdLog.debug("gdt_ad_mob is NATIVE_VIDEO")
                if (isDestroy(activity)) {
                    return@launch
                }

                internalAdListener.onRenderSuccess(jbdAdSlotBean)
            } else {
                if (isDestroy(activity)) {
                    return@launch
                }

                internalAdListener.onRenderSuccess(jbdAdSlotBean)
            }

            // Pushes the first download-button text right after rendering, because mBtnClick only
            // exists once the view has been built.
            onADStatusChanged(
                adData!!,
                JbdAppDownloadListenerWrapper(
                    activity,
                    jbdAdSlotBean,
                    jbdAdSlotBean.extInfoBean.jbdAppDownloadListener,
                    gdtSelfRenderView?.mBtnClick
                )
            )

        }


    }

    /**
     * 处理广告数据：设置交互监听，保存数据并回调加载成功
     */
    private fun processAd(
        jbdAdSlotBean: JbdAdSlotBean,
        nativeAdData: NativeUnifiedADData?,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // A null ad comes from the network branch when the result list is empty.
        if (nativeAdData == null) {
            //解析处理数据为空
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

        // Records the material type on the slot before onAdResponse fires, so listeners can read
        // it.
        jbdAdSlotBean.materialType = GDTHelper.getMaterialTypeByImageMode(nativeAdData.adPatternType)

        //广告交互处理
        nativeAdData.setNativeAdEventListener(object : NativeADEventListener {
            override fun onADExposed() {
                internalAdListener.onAdShow(jbdAdSlotBean)
            }

            override fun onADClicked() {
                internalAdListener.onAdClick(jbdAdSlotBean)
            }

            // A null SDK error falls back to the generic code and message.
            override fun onADError(error: AdError?) {
                internalAdListener.onAdError(
                    jbdAdSlotBean,
                    JbdAdErrorBean(
                        1,
                        error?.errorCode
                            ?: 3,
                        error?.errorMsg
                            ?: "JBD internal error: 该平台没有广告数据返回"
                    )
                )
            }

            // Uses the captured nativeAdData rather than the adData field. gdtSelfRenderView is read at
            // event time, so the button is null before renderAd has run.
            override fun onADStatusChanged() {
                // The SDK calls this on later status changes; the first text is set by renderAd.
                onADStatusChanged(
                    nativeAdData,
                    JbdAppDownloadListenerWrapper(
                        activity,
                        jbdAdSlotBean,
                        jbdAdSlotBean.extInfoBean.jbdAppDownloadListener,
                        gdtSelfRenderView?.mBtnClick
                    )
                )
            }
        })


        //保存到本加载器
        adData = nativeAdData
        //加载成功
        internalAdListener.onAdResponse(jbdAdSlotBean)


    }

    /**
     * Maps the ad's download state to a button text. Non-app ads and any appStatus other than 0,
     * 1, 2, 4, 8 or 16 get the browse text. For example, appStatus 4 with progress 37 gives "37%".
     */
    private fun onADStatusChanged(
        adData: NativeUnifiedADData,
        stateChangeListener: JbdAppDownloadListenerWrapper?
    ) {
        val action: String = if (adData.isAppAd) {
            val status = adData.appStatus
            when (status) {
                0 -> {
                    "立即下载"
                }
                1 -> {
                    "启动"
                }
                2 -> {
                    "更新"
                }
                4 -> {
                    adData.progress.toString() + "%"
                }
                8 -> {
                    "安装"
                }
                16 -> {
                    "下载失败，重新下载"
                }
                else -> {
                    "浏览"
                }
            }
        } else {
            "浏览"
        }
        // With a null listener the computed text is dropped.
        stateChangeListener?.onAdStatusChanged(action)
    }

    /**
     * The activity parameter is not used. This expects renderAd to have created gdtSelfRenderView,
     * whose rootView is handed to onAdView and then added to the container.
     */
    override fun showAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    ) {
        MainScope().launch {
            container?.apply {
                // Each dimension of the container becomes either wrap-content or match-parent,
                // based on the slot's ext info.
                if (jbdAdSlotBean.extInfoBean.widthWrapContent) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                if (jbdAdSlotBean.extInfoBean.heightWrapContent) {
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Clearing the container first leaves this ad as its only child. onAdView receives
                // lifeCycleCallback, so the host can forward destroy and resume to the current
                // adData.
                removeAllViews()
                internalAdListener.onAdView(gdtSelfRenderView?.rootView, lifeCycleCallback)

                addView(gdtSelfRenderView?.rootView)
            }
        }

    }
}
