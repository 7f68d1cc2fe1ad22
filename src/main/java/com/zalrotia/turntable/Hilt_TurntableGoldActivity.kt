package com.zalrotia.turntable

/**
 * The base Hilt names for TurntableGoldActivity; the activity is an [com.zalrotia.appframework.app.AppActivity].
 */
typealias Hilt_TurntableGoldActivity<T, VM> = com.zalrotia.appframework.app.AppActivity<T, VM>
