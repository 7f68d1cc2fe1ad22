package com.zalrotia.message.msghome

/**
 * Fragment with its binding and view model: [com.zalrotia.appframework.app.AppFragment].
 */
typealias BaseFragment<T, VM> = com.zalrotia.appframework.app.AppFragment<T, VM>
