/*
 * Hands out one shared WatchLog and one shared WatchMonitor per tag, and sets up the native xlog
 * backend. initWatch loads the native libraries, routes Log to Xlog and opens a file appender, and
 * release closes that appender. The builders are synchronized, so concurrent callers get the same
 * instance for a tag.
 */
package com.xy.common.monitor

import android.content.Context
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import com.xy.common.config.GlobalConfig
import java.util.HashMap

object WatchManager {

    private val watchMonitorMap = HashMap<String,WatchMonitor>()
    private val watchLogMap = HashMap<String,WatchLog>()

    @Synchronized
    fun buildWatchLog(isWatch : Boolean = false,watchTag : String = "All") : WatchLog{
        // The first call for a tag fixes show; for example, building "net" with true and then with
        // false keeps show true.
        return watchLogMap[watchTag] ?: WatchLog().also {
            it.show = isWatch
            it.tag = "log_$watchTag"
            watchLogMap[watchTag] = it }
    }

    @Synchronized
    fun buildWatchMonitor(isWatch : Boolean = false,watchTag : String = "All") : WatchMonitor{
        return watchMonitorMap[watchTag] ?: WatchMonitor().also {
            it.show = isWatch
            it.tag = "monitor_$watchTag"
            watchMonitorMap[watchTag] = it }
    }

    private const val LOG_FILE_PREFIX = "WatchLog"

    fun initWatch(context: Context){
        System.loadLibrary("c++_shared")
        System.loadLibrary("marsxlog")
        val logDir = context.getExternalFilesDir(null)?.path + "/" + "xylog"
        val cacheDir = context.filesDir.path +"/"+"xylog"
        Log.setLogImp(Xlog())
        Log.setConsoleLogOpen(GlobalConfig.isConsoleLog)
        Log.appenderOpen(Log.LEVEL_DEBUG,0,cacheDir ,logDir, LOG_FILE_PREFIX, 0)
    }

    fun release(){
        Log.appenderClose();
    }
}
