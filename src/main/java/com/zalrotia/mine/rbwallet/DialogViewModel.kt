package com.zalrotia.mine.rbwallet

/**
 * The view model of a dialog that loads nothing.
 */
typealias DialogViewModel = com.zalrotia.appframework.mvvm.SpaceViewModel
