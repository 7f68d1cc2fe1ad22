package com.xy.common.config

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

/**
 * 全局配置
 *
 * Filled once by [init] from the application: package name, version name, and the meta-data
 * entries of the app's manifest named in [MetaData]. The values that change at run time (sha1,
 * ab ids, channel, brand support) are set by the libraries themselves. Each module reads them
 * through its own [ModuleConfig] from [getConfig].
 */
object GlobalConfig {

    /**
     * Manifest <meta-data> names read by [init].
     */
    object MetaData {
        const val APP_KEY = "XY_APP_KEY"
        const val APP_CHANNEL = "XY_APP_CHANNEL"
        const val CONFIG_CACHE_TIME = "XY_CONFIG_CACHE_TIME"
        const val CONSOLE_LOG = "XY_CONSOLE_LOG"
        const val WATCH_LOG = "XY_WATCH_LOG"
        const val WATCH_MONITOR = "XY_WATCH_MONITOR"
        const val WATCH_REQUEST_LOG = "XY_WATCH_REQUEST_LOG"
        const val WATCH_ANALYSIS_LOG = "XY_WATCH_ANALYSIS_LOG"
        const val AUTO_TRACK_EVENT = "XY_AUTO_TRACK_EVENT"
    }

    /**
     * Cached ad configs expire after this many milliseconds unless the manifest names another
     * value.
     */
    private const val DEFAULT_CONFIG_CACHE_TIME = 30 * 60 * 1000L

    private val moduleConfigs = HashMap<String, ModuleConfig>()

    @get:JvmName("context")
    lateinit var context: Context
        private set

    var appKey: String = ""
        private set
    var appPackage: String = ""
        private set
    var appVersion: String = ""
        private set
    var appChannel: String = ""
    var sha1: String = ""
    var abExp: String = ""
    var abIsol: String = ""
    var supportBrand: Boolean = true

    /**
     * Debuggable builds talk to the dev hosts.
     */
    @get:JvmName("isDevMode")
    var isDev: Boolean = false
        private set
    var isConsoleLog: Boolean = false
        private set
    var isWatchLog: Boolean = false
        private set
    var isWatchMonitor: Boolean = false
        private set
    var isWatchRequestLog: Boolean = false
        private set
    var isWatchAnalysisLog: Boolean = false
        private set
    var isAutoTrackEvent: Boolean = false
        private set
    var configCacheTime: Long = DEFAULT_CONFIG_CACHE_TIME
        private set

    fun init(app: Application) {
        context = app.applicationContext ?: app
        appPackage = app.packageName
        appVersion = try {
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        isDev = (app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        val meta = readMetaData(app)
        appKey = meta?.get(MetaData.APP_KEY)?.toString() ?: ""
        appChannel = meta?.get(MetaData.APP_CHANNEL)?.toString() ?: appChannel
        configCacheTime = meta?.get(MetaData.CONFIG_CACHE_TIME)?.toString()?.toLongOrNull()
            ?: DEFAULT_CONFIG_CACHE_TIME
        isConsoleLog = meta?.getBoolean(MetaData.CONSOLE_LOG, isDev) ?: isDev
        isWatchLog = meta?.getBoolean(MetaData.WATCH_LOG, isDev) ?: isDev
        isWatchMonitor = meta?.getBoolean(MetaData.WATCH_MONITOR, isDev) ?: isDev
        isWatchRequestLog = meta?.getBoolean(MetaData.WATCH_REQUEST_LOG, isDev) ?: isDev
        isWatchAnalysisLog = meta?.getBoolean(MetaData.WATCH_ANALYSIS_LOG, isDev) ?: isDev
        isAutoTrackEvent = meta?.getBoolean(MetaData.AUTO_TRACK_EVENT, false) ?: false
    }

    fun getContext(): Context = context

    fun isDev(): Boolean = isDev

    /**
     * One config per module name; it is created on first request and kept.
     */
    @Synchronized
    fun getConfig(moduleName: String): ModuleConfig {
        return moduleConfigs.getOrPut(moduleName) { ModuleConfig() }
    }

    fun getConfig(module: CommonConstant): ModuleConfig = getConfig(module.moduleName)

    private fun readMetaData(app: Application): Bundle? {
        return try {
            val info = if (Build.VERSION.SDK_INT >= 33) {
                app.packageManager.getApplicationInfo(
                    app.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                @Suppress("DEPRECATION")
                app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            }
            info.metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
