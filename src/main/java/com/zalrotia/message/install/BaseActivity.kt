package com.zalrotia.message.install

/**
 * Activity with its binding and view model: [com.zalrotia.appframework.app.AppActivity].
 */
typealias BaseActivity<T, VM> = com.zalrotia.appframework.app.AppActivity<T, VM>
