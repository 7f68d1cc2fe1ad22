/*
 * Turns internal ad lifecycle callbacks into two kinds of output. One is a fire-and-forget call to
 * the external JbdAdListener, posted to the main dispatcher. The other is a JSON tracking event
 * built and sent on the IO dispatcher through AdPointUtils. Error, response and render-success
 * callbacks also close the load task through iTaskStateListener.onFinish. Flags on the shared
 * JbdAdSlotBean (isClickedAd, isShowedAd, isDirty) decide which events are sent only once. The
 * bean's fillType is also written here.
 */
package com.torsavio.adcore.common.listener.inner

import android.app.Dialog
import android.view.View

import com.torsavio.adcore.bean.AdExtInfoBean
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.cache.JbdCacheManager
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.function.IShowAd
import com.torsavio.adcore.common.listener.ITaskStateListener
import com.torsavio.adcore.common.listener.external.JbdAdListener
import com.torsavio.adcore.common.point.AdPointUtils
import com.torsavio.adcore.common.point.JbdAdEvent
import com.torsavio.adcore.common.point.JbdAdProperty
import com.torsavio.adcore.common.point.JbdAdValue
import com.torsavio.adcore.uitls.AdLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class InternalAdListenerWrapper(var adListener: JbdAdListener?) : InternalAdListener {
    /**
     * Must be assigned before onAdError, onAdResponse, onRenderSuccess or getAdCache runs,
     * otherwise lateinit access throws UninitializedPropertyAccessException.
     */
    lateinit var iTaskStateListener: ITaskStateListener
    /**
     * Passed through unchanged to every onFinish call, as null if never set.
     */
    var iShowAd: IShowAd? = null

    /**
     * 触发点击上报
     */
    override fun onAdClickSelfCheck(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onAdClickSelfCheck: $jbdAdSlotBean")
        // Sends AD_CLICK on every call, unlike onAdClick, whose AD_CLICK_EXT goes out once per
        // bean.
        reportEvent(JbdAdEvent.AD_CLICK.eventName, jbdAdSlotBean)
    }

    /**
     * 触发点击回调
     */
    override fun onAdClick(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onAdClick: $jbdAdSlotBean")
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onAdClick()
        }

        // Example: the first call sees isClickedAd false, sets it to true and reports; a second
        // call on the same bean skips the report. A null bean also passes this check (null !=
        // true), so it reports with no slot properties.
        if (jbdAdSlotBean?.isClickedAd != true) {
            jbdAdSlotBean?.isClickedAd = true
            reportEvent(JbdAdEvent.AD_CLICK_EXT.eventName, jbdAdSlotBean)
        }
    }

    override fun onAdClose(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onAdClose() called with: jbdAdSlotBean = $jbdAdSlotBean")
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onAdClose()
        }
    }

    /**
     * 请求流程成功
     */
    override fun onAdFlowSuccess(
        extInfoBean: AdExtInfoBean?,
        adPos: String
    ) {
        AdLog.debug("onAdFlowSuccess: $extInfoBean")
        // Uses the AdExtInfoBean overload, which always records the fill type as FILL_FAILED.
        reportEvent(JbdAdEvent.AD_FLOW.eventName, extInfoBean, adPos)
    }

    override fun onAdError(jbdAdSlotBean: JbdAdSlotBean?, error: JbdAdErrorBean?) {
        AdLog.debug("onAdError: $error, $jbdAdSlotBean")
        reportEvent(JbdAdEvent.AD_ERROR.eventName, jbdAdSlotBean, error)
        // Finishes the task as failed without notifying adListener; the external onAdError is sent
        // only from onLoadAllAdFail.
        iTaskStateListener.onFinish(false, false, iShowAd)
    }

    override fun onAdLoad(jbdAdSlotBean: JbdAdSlotBean?) {
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onAdLoad()
        }
    }

    override fun <T> getAdCache(jbdAdSlotBean: JbdAdSlotBean?): T? {
        // The cast to T is unchecked, so the caller must request the type that was cached for this
        // slot.
        return iTaskStateListener.getAdCache(jbdAdSlotBean)
    }

    override fun onAdResponse(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onAdResponse: $jbdAdSlotBean")
        // Reports only for a null bean or one marked dirty. The external callback and onFinish
        // still run in every case.
        if (jbdAdSlotBean == null || jbdAdSlotBean.isDirty) {
            reportEvent(JbdAdEvent.AD_RESPONSE.eventName, jbdAdSlotBean)
        }

        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onAdResponse()
        }

        // Runs synchronously, while the onAdResponse posted above is only queued, so the task can
        // finish before the external listener hears of the response.
        iTaskStateListener.onFinish(true, false, iShowAd)
    }

    override fun onAdShowSelfCheck(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onAdShowSelfCheck: $jbdAdSlotBean")
        reportEvent(JbdAdEvent.AD_SHOW.eventName, jbdAdSlotBean)
    }

    override fun onAdShow(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onAdShow: $jbdAdSlotBean")
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onAdShow()
        }

        // Gated the same way as clicks, but the show count and time update below runs on every
        // call.
        if (jbdAdSlotBean?.isShowedAd != true) {
            jbdAdSlotBean?.isShowedAd = true
            reportEvent(JbdAdEvent.AD_SHOW_EXT.eventName, jbdAdSlotBean)
        }

        // 更新展示次数
        JbdCacheManager.updateShowCountAndTime(jbdAdSlotBean)
    }

    override fun onRewardVerify(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onRewardVerify() called with: jbdAdSlotBean = $jbdAdSlotBean")
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onRewardVerify()
        }
    }

    override fun onVideoStart(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onVideoStart() called with: jbdAdSlotBean = $jbdAdSlotBean")
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onVideoStart()
        }
    }

    override fun onVideoPaused(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onVideoPaused() called with: jbdAdSlotBean = $jbdAdSlotBean")
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onVideoPaused()
        }
    }

    override fun onVideoResume(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onVideoResume() called with: jbdAdSlotBean = $jbdAdSlotBean")
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onVideoResume()
        }
    }

    override fun onVideoComplete(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onVideoComplete() called with: jbdAdSlotBean = $jbdAdSlotBean")
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onVideoComplete()
        }
    }

    override fun onAdRequest(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onAdRequest: $jbdAdSlotBean")

        // A clean bean is skipped, while a null bean still reports.
        if (jbdAdSlotBean != null && !jbdAdSlotBean.isDirty) {
            return
        }

        // With both flags false the event carries the code id instead of the fill type, and no
        // price.
        reportEvent(
            JbdAdEvent.AD_REQUEST.eventName,
            jbdAdSlotBean,
            needReportAdFlow = false,
            needReportAdPrice = false
        )
    }

    override fun onSkippedVideo(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onSkippedVideo() called with: jbdAdSlotBean = $jbdAdSlotBean")
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onSkippedVideo()
        }
    }

    override fun splashAdTimeOverOrSkip(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("splashAdTimeOverOrSkip() called with: jbdAdSlotBean = $jbdAdSlotBean")
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.splashAdTimeOverOrSkip()
        }
    }

    /**
     * 抛出关闭广告
     */
    override fun clickDislike(
        ad: JbdAdPlat,
        jbdAdSlotBean: JbdAdSlotBean,
        value: String?
    ) {
        AdLog.debug("clickDislike() called with: jbdAdSlotBean = $jbdAdSlotBean, value = $value")
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onClickDislike(ad, value)
        }
    }

    override fun dislikeDialog(
        ad: JbdAdPlat,
        dislikeInfo: Any
    ): Dialog? {
        // Called directly rather than posted, because the caller needs the Dialog back; returns
        // null when no listener is set.
        return adListener?.dislikeDialog(ad, dislikeInfo)
    }

    /**
     * 把广告视图转交给外部监听
     */
    override fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback?) {
        // The view and callback go to the listener as they are, on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onAdView(adView, lifeCycleCallback)
        }
    }

    /**
     * 渲染成功
     */
    override fun onRenderSuccess(jbdAdSlotBean: JbdAdSlotBean?) {
        AdLog.debug("onRenderSuccess: $jbdAdSlotBean")
        reportEvent(JbdAdEvent.AD_RENDER.eventName, jbdAdSlotBean)
        // A successful render also closes the task as successful, just as onAdResponse does.
        iTaskStateListener.onFinish(true, false, iShowAd)
    }

    /**
     * 当所有广告加载失败时
     */
    override fun onLoadAllAdFail(
        jbdAdSlotBean: JbdAdSlotBean?,
        error: JbdAdErrorBean?,
        needReportAdError: Boolean
    ) {
        AdLog.debug("onLoadAllAdFail: $error, $jbdAdSlotBean")

        CoroutineScope(Dispatchers.Main).launch {
            adListener?.onAdError(error?.errorCode, error?.errorMsg)
        }

        // Marks the bean as failed even when needReportAdError is false.
        jbdAdSlotBean?.fillType = JbdAdValue.FILL_FAILED

        if (needReportAdError) {
            reportEvent(JbdAdEvent.AD_ERROR.eventName, jbdAdSlotBean, error)
        }
    }

    /**
     * Builds flow events from position data only; sort and sequence ids are added only when
     * extInfoBean is not null.
     */
    private fun reportEvent(eventName: String, extInfoBean: AdExtInfoBean?, adPos: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val properties = JSONObject()
            extInfoBean?.let {
                properties.put(JbdAdProperty.AD_SORT_ID.property, it.sortPos)
                properties.put(JbdAdProperty.AD_SEQ_ID.property, it.seqPos)
            }

            properties.put(JbdAdProperty.AD_POSITION.property, adPos)
            properties.put(
                JbdAdProperty.AD_FILL_TYPE.property,
                JbdAdValue.FILL_FAILED
            )

            AdPointUtils.reportEvent(eventName, properties)
        }
    }

    /**
     * Properties are read inside the IO coroutine, so bean fields changed after the call but
     * before the coroutine runs may appear in the event.
     */
    private fun reportEvent(
        eventName: String,
        jbdAdSlotBean: JbdAdSlotBean?,
        error: JbdAdErrorBean? = null,
        needReportAdFlow: Boolean = false,
        needReportAdPrice: Boolean = true
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val properties = JSONObject()

            jbdAdSlotBean?.let {
                properties.put(JbdAdProperty.AD_BATCH_ID.property, it.batchId)
                properties.put(JbdAdProperty.AD_MATERIAL_TYPE.property, it.materialType.mediaType)
                properties.put(JbdAdProperty.AD_POSITION.property, it.posKey)
                properties.put(JbdAdProperty.AD_RENDER_TYPE.property, it.renderType)
                properties.put(JbdAdProperty.AD_SDK_VERSION.property, it.sdkVersion)
                properties.put(JbdAdProperty.AD_SOURCE.property, it.sourcePlatKey)

                // 需要上报流程时上报FILL_TYPE，否则上报代码位
                if (needReportAdFlow) {
                    // Fill type and code id are alternatives, so an event never carries both.
                    properties.put(JbdAdProperty.AD_FILL_TYPE.property, it.fillType)
                } else {
                    properties.put(JbdAdProperty.AD_CODE.property, it.sourceCodeId)
                }

                // Plan and material ids are left out of AD_FLOW events. Null ids are skipped
                // instead of written.
                if (JbdAdEvent.AD_FLOW.eventName != eventName) {
                    it.planId?.let { id ->
                        properties.put(JbdAdProperty.AD_PLAN_ID.property, id)
                    }

                    it.designId?.let { id ->
                        properties.put(JbdAdProperty.AD_MATERIAL_ID.property, id)
                    }
                }

                // Reads extInfoBean without a null check, so the bean must always hold one.
                properties.put(JbdAdProperty.AD_SEQ_ID.property, it.extInfoBean.seqPos)
                properties.put(JbdAdProperty.AD_SORT_ID.property, it.extInfoBean.sortPos)
                properties.put(JbdAdProperty.AD_REFRESH_TIMES.property, it.extInfoBean.refreshTimes)

                if (needReportAdPrice) {
                    properties.put(JbdAdProperty.AD_PRICE.property, it.ladderPrice)
                }

                // Written last, so an extMap key equal to a standard property name overwrites the
                // value set above.
                it.extInfoBean.extMap.forEach { (key, value) ->
                    properties.put(key, value)
                }
            }

            error?.let {
                // String templates turn step and code into text; JSONObject.put with a null
                // errorMsg leaves that key out.
                properties.put(JbdAdProperty.AD_ERROR_STEP.property, "${error.errorStep}")
                properties.put(JbdAdProperty.AD_ERROR_CODE.property, "${error.errorCode}")
                properties.put(JbdAdProperty.AD_ERROR_MSG.property, error.errorMsg)
            }

            // Called once per event, with whatever properties were gathered; the object is empty
            // when both the bean and the error are null.
            AdPointUtils.reportEvent(eventName, properties)
        }
    }

}
