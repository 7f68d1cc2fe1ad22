package com.zalrotia.appframework

import android.app.Activity
import android.view.ViewGroup

/**
 * The feed ad inside a reward dialog.
 */
object OrdinaryDialogAd {

    fun loadOrdinaryDialogAd(activity: Activity, container: ViewGroup) {
        flowAd(activity, container, RBConstant.XUANYUANSDK.AD_KEY_TCTC_XXL_RELEASE)
    }
}
