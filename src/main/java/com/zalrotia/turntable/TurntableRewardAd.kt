package com.zalrotia.turntable

/**
 * The turntable's reward videos: one implementation, in the framework.
 */
typealias TurntableRewardAd = com.zalrotia.appframework.TurntableRewardAd
