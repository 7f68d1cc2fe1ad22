package com.zalrotia.message.msglist

/**
 * Activity with its binding, view model and loading states: [com.zalrotia.appframework.app.AppActivity].
 */
typealias BaseLoadingActivity<T, VM> = com.zalrotia.appframework.app.AppActivity<T, VM>
