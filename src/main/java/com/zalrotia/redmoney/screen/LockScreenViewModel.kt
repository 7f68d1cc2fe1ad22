package com.zalrotia.redmoney.screen

import com.zalrotia.appframework.mvvm.AppViewModel
import javax.inject.Inject

/**
 * The lock screen loads nothing before its ad.
 */
class LockScreenViewModel @Inject constructor() : AppViewModel() {
    override suspend fun onViewCreate() {
    }
}
