/*
 * Callback contract for an ad's lifecycle: onAdShow, onAdError, onAdResponse and onAdClick have no
 * body and must be implemented, while every other callback defaults to doing nothing.
 */
package com.torsavio.adcore.common.listener.external

import android.app.Dialog
import android.view.View
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.inner.LifeCycleCallback

interface JbdAdListener {

    fun splashAdTimeOverOrSkip() {}

    /**广告展示*/
    fun onAdShow()

    /**广告关闭*/
    fun onAdClose() {}

    /**广告错误*/
    fun onAdError(errorCode: Int?, errorMsg: String?)

    fun onAdResponse()

    fun onAdClick()

    fun onRewardVerify() {}

    fun onSkippedVideo() {}

    fun onVideoComplete() {}

    fun onVideoPaused() {}

    fun onVideoResume() {}

    fun onVideoStart() {}

    fun onClickDislike(ad: JbdAdPlat, reason: String?) {}

    /**
     * The default null means no custom dislike dialog is supplied.
     */
    fun dislikeDialog(ad: JbdAdPlat, dislikeInfo: Any): Dialog? = null

    fun onAdLoad() {}

    /**
     * lifeCycleCallback defaults to null and overrides inherit that default, so callers may pass
     * only the view.
     */
    fun onAdView(adView: View?, lifeCycleCallback: LifeCycleCallback? = null) {}
}
