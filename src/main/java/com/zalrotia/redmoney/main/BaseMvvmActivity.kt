package com.zalrotia.redmoney.main

/**
 * The main screen's base: an [com.zalrotia.appframework.app.AppActivity] of its layout and view model.
 */
typealias BaseMvvmActivity = com.zalrotia.appframework.app.AppActivity<com.zalrotia.redmoney.databinding.ActivityMainBinding, MainViewModel>
