package com.zalrotia.appframework.update

/**
 * Dialog with its binding and view model: [com.zalrotia.appframework.app.AppDialogFragment].
 */
typealias BaseDialogFragment<T, VM> = com.zalrotia.appframework.app.AppDialogFragment<T, VM>
