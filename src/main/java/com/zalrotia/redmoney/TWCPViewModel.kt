package com.zalrotia.redmoney

import com.zalrotia.appframework.mvvm.AppViewModel
import javax.inject.Inject

/**
 * The interstitial ad page loads nothing before its ad.
 */
class TWCPViewModel @Inject constructor() : AppViewModel() {
    override suspend fun onViewCreate() {
    }
}
