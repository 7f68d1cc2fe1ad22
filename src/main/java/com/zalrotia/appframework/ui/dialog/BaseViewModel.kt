package com.zalrotia.appframework.ui.dialog

/**
 * The view model of a dialog that loads nothing.
 */
typealias BaseViewModel = com.zalrotia.appframework.mvvm.SpaceViewModel
