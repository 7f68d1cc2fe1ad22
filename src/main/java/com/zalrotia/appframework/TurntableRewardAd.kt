package com.zalrotia.appframework

import android.app.Activity

/**
 * Reward videos of the turntable: each returns [code] once the reward was earned, else -1.
 */
object TurntableRewardAd {

    /**
     * The video that collects a turntable prize.
     */
    suspend fun loadAd(activity: Activity, code: Long, dataId: String): Long =
        rewardAd(activity, RBConstant.XUANYUANSDK.AD_KEY_ZP_JLFB_RELEASE, code, dataId)

    /**
     * The video that doubles a prize.
     */
    suspend fun openDoubleAd(activity: Activity, code: Long, dataId: String): Long =
        rewardAd(activity, RBConstant.XUANYUANSDK.AD_KEY_ZP_JBFB_RELEASE, code, dataId)
}
