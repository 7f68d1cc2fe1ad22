/*
 * Full-screen video adapter that overrides every JbdAdListener callback, so a subclass only
 * overrides the ones it cares about. Show, close, error, response, click, skip and completion get
 * empty bodies here. The rest call super, which lands in the interface's empty defaults, so
 * dislikeDialog returns null.
 */
package com.torsavio.adcore.common.listener.external

import android.app.Dialog
import android.view.View
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback

abstract class JbdFullScreenVideoAdListener: JbdAdListener {
    override fun onAdShow() {}
    override fun onAdClose() {}
    /**
     * Both arguments are nullable, so an override must cope with a missing code or message.
     */
    override fun onAdError(errorCode: Int?, errorMsg: String?) {}
    override fun onAdResponse() {}
    override fun onAdClick() {}

    override fun onSkippedVideo() {}

    override fun onVideoComplete() {}

    override fun splashAdTimeOverOrSkip() {
        super.splashAdTimeOverOrSkip()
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

    override fun onVideoResume() {
        super.onVideoResume()
    }

    override fun onVideoPaused() {
        super.onVideoPaused()
    }

    override fun onVideoStart() {
        super.onVideoStart()
    }

    override fun onRewardVerify() {
        super.onRewardVerify()
    }

    override fun dislikeDialog(ad: JbdAdPlat, dislikeInfo: Any): Dialog? {
        return super.dislikeDialog(ad, dislikeInfo)
    }
}
