package com.zalrotia.mine.rbmine

/**
 * Fragment with its view model and binding (view model first): [com.zalrotia.appframework.app.AppFragment].
 */
typealias PullRefreshFragment<VM, T> = com.zalrotia.appframework.app.AppFragment<T, VM>
