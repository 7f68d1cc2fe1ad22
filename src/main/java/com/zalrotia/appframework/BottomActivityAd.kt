package com.zalrotia.appframework

import android.app.Activity
import android.view.ViewGroup

/**
 * The feed ad at the bottom of a screen.
 */
object BottomActivityAd {

    fun loadBottomAd(activity: Activity, container: ViewGroup) {
        flowAd(activity, container, RBConstant.XUANYUANSDK.AD_KEY_BOTTOM_XXL_RELEASE)
    }
}
