package com.zalrotia.appframework

import android.app.Activity
import android.view.ViewGroup

/**
 * The pop-up feed ad of the mistake-touch dialog; [onClose] runs when the ad is closed or fails.
 */
object MistakeTouchDialogAd {

    fun loadMistakeTouchDialogAd(activity: Activity, container: ViewGroup, onClose: () -> Unit) {
        flowAd(activity, container, RBConstant.XUANYUANSDK.AD_KEY_PTTC_XXL_RELEASE, onClose)
    }
}
