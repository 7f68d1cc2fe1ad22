package com.zalrotia.redmoney.ui.dialog

/**
 * Dialog with its binding and no view model of its own: [com.zalrotia.appframework.app.AppDialogFragment].
 */
typealias RBFragmentDialog<T> = com.zalrotia.appframework.app.AppDialogFragment<T, com.zalrotia.appframework.mvvm.SpaceViewModel>
