/*
 * Exposes the global settings to one module; most properties are getters that read GlobalConfig on
 * every access, so they show its current values.
 */
package com.xy.common.config

import android.content.Context

/**
 *@description 模块配置
 */
class ModuleConfig {
    val sha1: String
        get() = GlobalConfig.sha1
    val appKey: String
        get() = GlobalConfig.appKey
    val appChannel: String
        get() = GlobalConfig.appChannel
    val appPackage: String
        get() = GlobalConfig.appPackage
    val appVersion: String
        get() = GlobalConfig.appVersion
    /**
     * Returns the same value as isDev; there is no separate debug flag here.
     */
    val isDebug: Boolean
        get() = isDev
    val isDev: Boolean
        get() = GlobalConfig.isDev
    val context: Context
        get() = GlobalConfig.context
    val isAutoTrackEvent: Boolean
        get() = GlobalConfig.isAutoTrackEvent
    val isWatchAnalysisLog: Boolean
        get() = GlobalConfig.isWatchAnalysisLog
    /**
     * These three are copied from GlobalConfig once, when the instance is built, so later
     * GlobalConfig changes don't reach them, and assigning them leaves GlobalConfig unchanged.
     */
    var isWatchLog: Boolean = GlobalConfig.isWatchLog
    var isWatchMonitor: Boolean = GlobalConfig.isWatchMonitor
    var isWatchRequestLog: Boolean = GlobalConfig.isWatchRequestLog
    val abIsol: String
        get() = GlobalConfig.abIsol
    val abExp: String
        get() = GlobalConfig.abExp
    val configCacheTime: Long
        get() = GlobalConfig.configCacheTime
    val supportBrand: Boolean
        get() = GlobalConfig.supportBrand}
