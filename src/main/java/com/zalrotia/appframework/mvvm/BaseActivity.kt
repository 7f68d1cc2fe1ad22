package com.zalrotia.appframework.mvvm

/**
 * Activity with its view model and binding (view model first): [com.zalrotia.appframework.app.AppActivity].
 */
typealias BaseActivity<VM, T> = com.zalrotia.appframework.app.AppActivity<T, VM>
