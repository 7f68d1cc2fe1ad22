package com.zalrotia.message

/**
 * Dialog with its binding and no view model of its own: [com.zalrotia.appframework.app.AppDialogFragment].
 */
typealias BaseDialogFragment<T> = com.zalrotia.appframework.app.AppDialogFragment<T, com.zalrotia.appframework.mvvm.SpaceViewModel>
