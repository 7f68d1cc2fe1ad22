package com.zalrotia.mine.rbwallet

/**
 * The base Hilt names for WithdrawalADActivity; the activity is an [com.zalrotia.appframework.app.AppActivity].
 */
typealias Hilt_WithdrawalADActivity<T, VM> = com.zalrotia.appframework.app.AppActivity<T, VM>
