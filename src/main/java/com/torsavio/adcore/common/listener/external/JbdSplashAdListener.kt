/*
 * Splash-ad adapter that overrides every JbdAdListener callback, so a subclass overrides only the
 * ones it needs. The four required callbacks and splashAdTimeOverOrSkip get empty bodies. All the
 * others call super into the interface's empty defaults, and dislikeDialog returns the interface's
 * null.
 */
package com.torsavio.adcore.common.listener.external

import android.app.Dialog
import android.view.View
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback

abstract class JbdSplashAdListener: JbdAdListener {
    override fun onAdShow() {}
    override fun onAdError(errorCode: Int?, errorMsg: String?) {}
    override fun onAdResponse() {}
    override fun onAdClick() {}
    /**
     * Empty here, so a subclass must override it for anything to happen when this callback fires.
     */
    override fun splashAdTimeOverOrSkip() {}

    override fun onAdClose() {
        super.onAdClose()
    }

    override fun onAdLoad() {
        super.onAdLoad()
    }

    override fun onSkippedVideo() {
        super.onSkippedVideo()
    }

    override fun onVideoComplete() {
        super.onVideoComplete()
    }

    override fun onVideoPaused() {
        super.onVideoPaused()
    }

    override fun onVideoResume() {
        super.onVideoResume()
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

    override fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback?) {
        super.onAdView(adView, lifeCycleCallback)
    }

    override fun dislikeDialog(ad: JbdAdPlat, dislikeInfo: Any): Dialog? {
        return super.dislikeDialog(ad, dislikeInfo)
    }
}
