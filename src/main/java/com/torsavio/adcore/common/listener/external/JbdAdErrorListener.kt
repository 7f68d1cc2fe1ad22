/*
 * Adapter over JbdAdListener that gives empty bodies to most callbacks but leaves onAdError and
 * onAdResponse abstract, so a subclass must supply only those two. Overrides that call super reach
 * the interface defaults, which do nothing or, for dislikeDialog, return null.
 */
package com.torsavio.adcore.common.listener.external

import android.app.Dialog
import android.view.View
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback

abstract class JbdAdErrorListener: JbdAdListener {
    override fun onAdShow() {}
    override fun onAdClose() {}
    override fun onAdClick() {}
    override fun onRewardVerify() {}
    override fun onSkippedVideo() {}
    override fun onVideoComplete() {}
    override fun onVideoPaused() {}
    override fun onVideoResume() {}
    override fun onClickDislike(ad: JbdAdPlat, reason: String?) {}
    override fun splashAdTimeOverOrSkip() {}

    /**
     * Returns the interface default, null, so no custom dislike dialog is supplied unless a
     * subclass overrides this.
     */
    override fun dislikeDialog(ad: JbdAdPlat, dislikeInfo: Any): Dialog? {
        return super.dislikeDialog(ad, dislikeInfo)
    }

    override fun onAdLoad() {
        super.onAdLoad()
    }

    override fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback?) {
        super.onAdView(adView, lifeCycleCallback)
    }

    override fun onVideoStart() {
        super.onVideoStart()
    }
}
