/*
 * Interaction-ad adapter that overrides every JbdAdListener callback, so a subclass is free to
 * override any subset or none. Show, close, error, response and click get empty bodies here, and
 * the remaining callbacks call super, which runs the interface's empty defaults.
 */
package com.torsavio.adcore.common.listener.external

import android.app.Dialog
import android.view.View
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback

abstract class JbdInteractionAdListener: JbdAdListener {
    override fun onAdShow() {}
    override fun onAdClose() {}
    override fun onAdError(errorCode: Int?, errorMsg: String?) {}
    override fun onAdResponse() {}
    override fun onAdClick() {}

    override fun onSkippedVideo() {
        super.onSkippedVideo()
    }

    override fun onVideoComplete() {
        super.onVideoComplete()
    }

    override fun onVideoResume() {
        super.onVideoResume()
    }

    override fun onVideoPaused() {
        super.onVideoPaused()
    }

    override fun splashAdTimeOverOrSkip() {
        super.splashAdTimeOverOrSkip()
    }

    /**
     * The null default for lifeCycleCallback carries over from the interface.
     */
    override fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback?) {
        super.onAdView(adView, lifeCycleCallback)
    }

    override fun onAdLoad() {
        super.onAdLoad()
    }

    override fun onVideoStart() {
        super.onVideoStart()
    }

    override fun onClickDislike(ad: JbdAdPlat, reason: String?) {
        super.onClickDislike(ad, reason)
    }

    override fun onRewardVerify() {
        super.onRewardVerify()
    }

    /**
     * Inherits the interface default of null, so no custom dislike dialog is supplied unless a
     * subclass returns one.
     */
    override fun dislikeDialog(ad: JbdAdPlat, dislikeInfo: Any): Dialog? {
        return super.dislikeDialog(ad, dislikeInfo)
    }
}
