package com.torsavio.xyad

import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager
import com.xy.common.monitor.WatchMonitor

/**
 * 日志与耗时监控
 *
 * Log and timing monitors of the XyAd module, switched on by the module's watch flags.
 */
object WatchMonitorManager {

    private val baseConfig by lazy { GlobalConfig.getConfig(CommonConstant.XY_AD) }

    fun createWatchLog(tag: String): WatchLog {
        return WatchManager.buildWatchLog(baseConfig.isWatchLog, tag)
    }

    fun createWatchMonitor(tag: String): WatchMonitor {
        return WatchManager.buildWatchMonitor(baseConfig.isWatchMonitor, tag)
    }
}
