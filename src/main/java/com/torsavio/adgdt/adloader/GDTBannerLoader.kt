/*
 * Loads a GDT unified banner into a caller-supplied container and forwards its events to the core
 * listener. loadAd validates the container and registers this loader as the wrapper's show target.
 * It then sizes the container's height, creates and loads the banner, and keeps it in jbdAdView.
 * renderAd only reports success, because the SDK renders the banner itself. showAd then moves the
 * stored view into the container on the main thread.
 */
package com.torsavio.adgdt.adloader

import android.app.Activity
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.function.IAdLoader
import com.torsavio.adcore.common.function.RenderView
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.Utils
import com.torsavio.adcore.uitls.isDestroy
import com.torsavio.adgdt.GDTHelper
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 广点通 banner 广告 View 显示
 */
class GDTBannerLoader : RenderView(), IAdLoader {
    private var bannerView: UnifiedBannerView? = null
    /**
     * Makes onAdResponse fire at most once per loader, even if the SDK calls onADReceive again.
     */
    var hasReceived: Boolean = false
    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) {
        // Without a container nothing can be sized or shown, so the error is reported and no
        // banner is created.
        if (container == null) {
            //容器不能为空
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(
                    1, 32,
                    "JBD internal error: 传入的container为空"
                )
            )
            return
        }

        internalAdListener.iShowAd = this

        //计算自定义宽高
        var customWidth: Float =
            if (jbdAdSlotBean.extInfoBean.expressWidth != 0f) {
                jbdAdSlotBean.extInfoBean.expressWidth
            } else {
                Utils.getScreenWidthDp(container.context)
            }

        var customHeight: Float =
            if (jbdAdSlotBean.extInfoBean.expressHeight != 0f) {
                jbdAdSlotBean.extInfoBean.expressHeight
            } else {
                // If no height is given, the height follows the width and the scale ratio. When
                // both scale values are 0, they default to 6:5 and are written back to the slot
                // bean. Example: a width of 360 dp at 6:5 gives 360 * 5 / 6 = 300 dp.
                if (jbdAdSlotBean.extInfoBean.scaleWidth == jbdAdSlotBean.extInfoBean.scaleHeight
                    && jbdAdSlotBean.extInfoBean.scaleWidth == 0
                ) {
                    jbdAdSlotBean.extInfoBean.scaleWidth = 6
                    jbdAdSlotBean.extInfoBean.scaleHeight = 5
                }

                customWidth * jbdAdSlotBean.extInfoBean.scaleHeight / jbdAdSlotBean.extInfoBean.scaleWidth
            }

        // Only the height is changed, converted from dp to pixels on the main thread. Missing
        // layout params are first replaced with wrap-content ones.
        CoroutineScope(Dispatchers.Main).launch {
            //设置宽高
            var lpNew = container.layoutParams
            if (lpNew == null) {
                lpNew = ViewGroup.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            }
            lpNew.height = Utils.dpToPx(customHeight, container.context).toInt()
            container.layoutParams = lpNew
        }

        bannerView = UnifiedBannerView(
            activity,
            jbdAdSlotBean.sourceCodeId, object : UnifiedBannerADListener {

                override fun onNoAD(adError: AdError?) {
                    // If the SDK passes no error, code 3 and a fixed message are reported instead.
                    internalAdListener.onAdError(
                        jbdAdSlotBean, JbdAdErrorBean(
                            1, adError?.errorCode
                                ?: 3, adError?.errorMsg
                                ?: "JBD internal error: 该平台没有广告数据返回"
                        )
                    )
                }

                override fun onADReceive() {
                    //页面已销毁时不再回调
                    if (isDestroy(activity))
                        return

                    if (hasReceived) {
                        return
                    }
                    hasReceived = true
                    // Banners always report the media type that GDTHelper maps from mode 4.
                    jbdAdSlotBean.materialType =
                        GDTHelper.getMaterialTypeByImageMode(4)
                    internalAdListener.onAdResponse(jbdAdSlotBean)
                }

                override fun onADExposure() {
                    internalAdListener.onAdShow(jbdAdSlotBean)
                }

                override fun onADClosed() {
                    // Closing through the SDK's own close button is reported as a dislike on the
                    // GDT platform.
                    internalAdListener.clickDislike(
                        JbdAdPlat.GDT,
                        jbdAdSlotBean,
                        "广点通自带按钮 关闭事件"
                    )
                }

                override fun onADClicked() {
                    internalAdListener.onAdClick(jbdAdSlotBean)
                }

                override fun onADOpenOverlay() {

                }

                override fun onADCloseOverlay() {

                }

                override fun onADLeftApplication() {

                }
            });

        jbdAdView = bannerView

        //设置轮播间隔
        bannerView?.setRefresh(jbdAdSlotBean.extInfoBean.bannerInterval)
        bannerView?.loadAD();
    }

    //广点通sdk内部已经渲染完成
    override fun renderAd(
        jbdAdSlotBean: JbdAdSlotBean?,
        internalAdListener: InternalAdListenerWrapper?
    ) {
        // Reports success on the main thread, since the view is already rendered; with a null
        // listener this does nothing.
        MainScope().launch {
            //回调渲染成功
            internalAdListener?.onRenderSuccess(jbdAdSlotBean)
        }
    }

    override fun showAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    ) {
        AdLog.debug("GDTBannerLoader showAd")
        // Clears the container, tells the listener which view is shown, then adds the view stored
        // by loadAd. If container is null, nothing happens.
        MainScope().launch {
            container?.apply {
                removeAllViews()
                internalAdListener.onAdView(jbdAdView)
                addView(jbdAdView)
            }
        }
    }


}
