/*
 * Info-flow ad adapter that overrides every JbdAdListener callback, so a subclass can stay empty
 * or override only what it needs. The four required callbacks get empty bodies. The others either
 * call super, reaching the interface's no-op defaults, or are emptied directly with the same
 * effect, as onAdView and onClickDislike are.
 */
package com.torsavio.adcore.common.listener.external

import android.app.Dialog
import android.view.View
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback

abstract class JbdInfoFlowAdListener: JbdAdListener {
    override fun onAdShow() {}
    override fun onAdError(errorCode: Int?, errorMsg: String?) {}
    override fun onAdResponse() {}
    override fun onAdClick() {}

    override fun onAdClose() {
        super.onAdClose()
    }

    override fun onAdLoad() {
        super.onAdLoad()
    }

    override fun onVideoStart() {
        super.onVideoStart()
    }

    override fun onVideoResume() {
        super.onVideoResume()
    }

    override fun onVideoPaused() {
        super.onVideoPaused()
    }

    override fun onVideoComplete() {
        super.onVideoComplete()
    }

    override fun onSkippedVideo() {
        super.onSkippedVideo()
    }

    override fun onRewardVerify() {
        super.onRewardVerify()
    }

    /**
     * The view passed here is dropped unless a subclass overrides this method.
     */
    override fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback?) {
    }

    override fun onClickDislike(ad: JbdAdPlat, reason: String?) {
    }

    override fun splashAdTimeOverOrSkip() {
        super.splashAdTimeOverOrSkip()
    }

    override fun dislikeDialog(ad: JbdAdPlat, dislikeInfo: Any): Dialog? {
        return super.dislikeDialog(ad, dislikeInfo)
    }
}
