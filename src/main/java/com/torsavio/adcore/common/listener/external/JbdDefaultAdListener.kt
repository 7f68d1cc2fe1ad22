/*
 * Concrete listener in which every callback does nothing and dislikeDialog yields null through the
 * interface default. Being a class rather than an abstract one, it can be instantiated directly
 * wherever a JbdAdListener is required but no reaction to ad events is wanted.
 */
package com.torsavio.adcore.common.listener.external

import android.app.Dialog
import android.view.View
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback

class JbdDefaultAdListener: JbdAdListener {
    override fun onAdShow() {}

    override fun onAdClose() {}

    override fun onAdError(errorCode: Int?, errorMsg: String?) {}

    override fun onAdResponse() {}

    override fun onAdClick() {}

    override fun onRewardVerify() {}

    override fun onSkippedVideo() {}

    override fun onVideoComplete() {}

    override fun onVideoPaused() {}

    override fun onVideoResume() {}

    override fun splashAdTimeOverOrSkip() {}

    /**
     * The null default for lifeCycleCallback is inherited from the interface, so it is not
     * restated here.
     */
    override fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback?) {}

    override fun onAdLoad() {
        super.onAdLoad()
    }

    override fun onClickDislike(ad: JbdAdPlat, reason: String?) {
    }

    override fun dislikeDialog(ad: JbdAdPlat, dislikeInfo: Any): Dialog? {
        return super.dislikeDialog(ad, dislikeInfo)
    }

    override fun onVideoStart() {
        super.onVideoStart()
    }
}
