package com.zalrotia.appframework

/**
 * Whether the ad on return from the background is shown. A screen that has just shown its own ad
 * sets [needAd] to false, which skips the next one.
 */
object IsNeedADUtil {

    var needAd: Boolean = true

    /**
     * True when the ad is shown; a skip is used up once.
     */
    fun checkIsNewAD(): Boolean {
        if (needAd) return true
        needAd = true
        return false
    }
}
