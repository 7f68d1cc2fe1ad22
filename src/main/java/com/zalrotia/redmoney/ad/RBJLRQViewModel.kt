package com.zalrotia.redmoney.ad

import com.zalrotia.appframework.mvvm.AppViewModel
import javax.inject.Inject

/**
 * The popularity reward page loads nothing.
 */
class RBJLRQViewModel @Inject constructor() : AppViewModel() {
    override suspend fun onViewCreate() {
    }
}
