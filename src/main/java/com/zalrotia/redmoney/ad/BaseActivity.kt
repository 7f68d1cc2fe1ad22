package com.zalrotia.redmoney.ad

/**
 * Activity with its binding and view model: [com.zalrotia.appframework.app.AppActivity].
 */
typealias BaseActivity<T, VM> = com.zalrotia.appframework.app.AppActivity<T, VM>
