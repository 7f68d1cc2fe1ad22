/*
 * Banner-ad adapter over JbdAdListener that overrides every one of its callbacks, so a subclass
 * needs to override none and may pick only those it wants. The five required callbacks get empty
 * bodies here, and the others delegate to the interface defaults. onAdView and onClickDislike are
 * emptied directly, which behaves the same.
 */
package com.torsavio.adcore.common.listener.external

import android.app.Dialog
import android.view.View
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback

/**
 * Abstract despite having no abstract members, so it is used through a subclass or an object
 * expression.
 */
abstract class JbdBannerAdListener: JbdAdListener {
    override fun onAdShow() {}
    override fun onAdClose() {}
    override fun onAdError(errorCode: Int?, errorMsg: String?) {}
    override fun onAdResponse() {}
    override fun onAdClick() {}

    override fun onRewardVerify() {
        super.onRewardVerify()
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

    override fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback?) {
    }

    override fun onAdLoad() {
        super.onAdLoad()
    }

    override fun splashAdTimeOverOrSkip() {
        super.splashAdTimeOverOrSkip()
    }

    override fun onClickDislike(ad: JbdAdPlat, reason: String?) {
    }

    override fun dislikeDialog(ad: JbdAdPlat, dislikeInfo: Any): Dialog? {
        return super.dislikeDialog(ad, dislikeInfo)
    }
}
