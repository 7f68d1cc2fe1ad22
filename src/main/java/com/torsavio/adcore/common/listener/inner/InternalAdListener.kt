/*
 * Declares the internal callback contract that an ad implementation uses to report a slot's
 * lifecycle stages, self-checks, budget-flow success, rendering, video playback and dislike
 * actions. Slot and error arguments are nullable throughout, except in clickDislike, where the ad
 * and slot are required. Only getAdCache and dislikeDialog carry default bodies, and both return
 * null.
 */
package com.torsavio.adcore.common.listener.inner

import android.app.Dialog
import android.view.View

import com.torsavio.adcore.bean.AdExtInfoBean
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.JbdAdPlat

interface InternalAdListener {

    //==========广告生命周期============
    fun onAdRequest(bean: JbdAdSlotBean?)
    fun onAdLoad(bean: JbdAdSlotBean?)
    fun onAdResponse(bean: JbdAdSlotBean?)
    fun onAdShow(bean: JbdAdSlotBean?)
    fun onAdClick(bean: JbdAdSlotBean?)
    fun onAdClose(bean: JbdAdSlotBean?)
    fun onAdError(bean: JbdAdSlotBean?, errorBean: JbdAdErrorBean?)

    //==========广告自校验===============
    fun onAdClickSelfCheck(bean: JbdAdSlotBean?)
    fun onAdShowSelfCheck(bean: JbdAdSlotBean?)

    //用于预算流广告
    fun onAdFlowSuccess(extBean: AdExtInfoBean?, pos: String)
    //===========渲染生命周期===========

    fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback? = null)
    fun onRenderSuccess(bean: JbdAdSlotBean?)
    /**
     * The caller picks T and nothing checks it; the default returns null, which means no cached
     * ad.
     */
    fun <T> getAdCache(slotBean: JbdAdSlotBean?): T? = null


    //===========视频生命周期===========
    fun onVideoStart(bean: JbdAdSlotBean?)
    fun onVideoComplete(bean: JbdAdSlotBean?)
    fun onVideoPaused(bean: JbdAdSlotBean?)
    fun onVideoResume(bean: JbdAdSlotBean?)
    fun onRewardVerify(bean: JbdAdSlotBean?)
    fun onSkippedVideo(bean: JbdAdSlotBean?)
    /**
     * Unlike onAdError, this also takes a needReport flag along with the slot and error.
     */
    fun onLoadAllAdFail(bean: JbdAdSlotBean?, error: JbdAdErrorBean?, needReport: Boolean)

    fun splashAdTimeOverOrSkip(bean: JbdAdSlotBean?)

    //dialog
    fun dislikeDialog(ad: JbdAdPlat, dislikeInfo: Any): Dialog? = null
    fun clickDislike(ad: JbdAdPlat, bean: JbdAdSlotBean, dislikeReason: String?)
}
