/*
 * Sends ad-module log messages to a WatchLog, but only when the ad-core module config has its dev
 * flag set; otherwise every call does nothing. The config and the WatchLog are both created lazily
 * on the first log call, and the WatchLog takes its enable flag from that same config. The tagged
 * overloads prefix the message with "tag: ".
 */
package com.torsavio.adcore.uitls

import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager

object AdLog {

    /**
     * Looked up once, on first access, then reused by every log call.
     */
    private val baseConfig: ModuleConfig by lazy {
        GlobalConfig.getConfig(CommonConstant.AD_CORE)
    }

    private val watchLog: WatchLog by lazy {
        WatchManager.buildWatchLog(baseConfig.isWatchLog, "AdLog")
    }

    private const val AD_TAG = "XYAdLog"

    /**
     * 详细Log日志
     */
    fun debug(tag: String, msg: String) {
        if (baseConfig.isDev) {
            watchLog.debug("$tag: $msg")
        }
    }

    /**
     * 错误Log日志
     */
    fun error(tag: String, msg: String, throwable: Throwable? = null) {
        if (baseConfig.isDev) {
            watchLog.error("$tag: $msg: ", throwable)
        }
    }

    /**
     * 提示Log日志
     */
    fun info(tag: String, msg: String) {
        if (baseConfig.isDev) {
            watchLog.info("$tag: $msg")
        }
    }

    /**
     * 详细Log日志
     */
    fun debug(msg: String) {
        if (baseConfig.isDev) {
            watchLog.debug(msg)
        }
    }

    /**
     * 错误Log日志
     */
    fun error(msg: String, throwable: Throwable? = null) {
        if (baseConfig.isDev) {
            // Both error variants append ": " after the message, and this untagged one also adds a
            // leading space.
            watchLog.error(" $msg: ", throwable)
        }
    }

    /**
     * 提示Log日志
     */
    fun info(msg: String) {
        if (baseConfig.isDev) {
            watchLog.info(msg)
        }
    }
}
