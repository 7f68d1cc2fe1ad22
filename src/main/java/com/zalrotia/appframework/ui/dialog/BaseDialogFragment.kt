package com.zalrotia.appframework.ui.dialog

/**
 * Dialog with its binding and view model: [com.zalrotia.appframework.app.AppDialogFragment].
 */
typealias BaseDialogFragment<T, VM> = com.zalrotia.appframework.app.AppDialogFragment<T, VM>
