package com.zalrotia.mine.rbwallet

/**
 * The base Hilt names for WithdrawalKnowDialogFragment; the dialog is an
 * [com.zalrotia.appframework.app.AppDialogFragment].
 */
typealias Hilt_WithdrawalKnowDialogFragment<T, VM> = com.zalrotia.appframework.app.AppDialogFragment<T, VM>
