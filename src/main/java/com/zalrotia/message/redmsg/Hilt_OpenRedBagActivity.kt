package com.zalrotia.message.redmsg

/**
 * The base Hilt names for OpenRedBagActivity; the activity is an [com.zalrotia.appframework.app.AppActivity].
 */
typealias Hilt_OpenRedBagActivity<T, VM> = com.zalrotia.appframework.app.AppActivity<T, VM>
