/*
 * Reward-video adapter that overrides every JbdAdListener callback, so a subclass overrides only
 * those it needs. Show, close, error, response, click and video completion get empty bodies. The
 * rest, onRewardVerify included, call super and so do nothing, and dislikeDialog returns null.
 */
package com.torsavio.adcore.common.listener.external

import android.app.Dialog
import android.view.View
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback

abstract class JbdRewardVideoAdListener: JbdAdListener {
    override fun onAdShow() {}
    override fun onAdClose() {}
    /**
     * errorCode and errorMsg are both nullable and may arrive as null.
     */
    override fun onAdError(errorCode: Int?, errorMsg: String?) {}
    override fun onAdResponse() {}
    override fun onAdClick() {}
    override fun onVideoComplete() {}

    override fun onSkippedVideo() {
        super.onSkippedVideo()
    }

    override fun onVideoResume() {
        super.onVideoResume()
    }

    override fun onVideoPaused() {
        super.onVideoPaused()
    }

    override fun onVideoStart() {
        super.onVideoStart()
    }

    override fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback?) {
        super.onAdView(adView, lifeCycleCallback)
    }

    override fun onAdLoad() {
        super.onAdLoad()
    }

    override fun onClickDislike(ad: JbdAdPlat, reason: String?) {
        super.onClickDislike(ad, reason)
    }

    /**
     * Does nothing by default, so a subclass must override it to react to reward verification.
     */
    override fun onRewardVerify() {
        super.onRewardVerify()
    }

    override fun splashAdTimeOverOrSkip() {
        super.splashAdTimeOverOrSkip()
    }

    override fun dislikeDialog(ad: JbdAdPlat, dislikeInfo: Any): Dialog? {
        return super.dislikeDialog(ad, dislikeInfo)
    }
}
