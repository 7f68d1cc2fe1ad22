/*
 * Java callers reach these constants through the VersionCheckBeanKt class.
 */
@file:JvmName("VersionCheckBeanKt")

package com.zalrotia.appframework.repository.bean

// Values of VersionCheckBean.upgradeSwitch
const val FORCE = 20
const val SELET = 10
const val NONE = 0
