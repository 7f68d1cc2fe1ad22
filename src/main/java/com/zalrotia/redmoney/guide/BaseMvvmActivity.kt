package com.zalrotia.redmoney.guide

/**
 * The guide screen's base: an [com.zalrotia.appframework.app.AppActivity] of its layout, with no view model
 * of its own.
 */
typealias BaseMvvmActivity = com.zalrotia.appframework.app.AppActivity<com.zalrotia.redmoney.databinding.ActivityMainGuideBinding, com.zalrotia.appframework.mvvm.SpaceViewModel>
