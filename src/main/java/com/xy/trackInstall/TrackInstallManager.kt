/*
 * Sends a one-time install-tracking request. A cached flag stops repeat calls. A background
 * coroutine then puts the app key and device fields into query parameters and sends a GET through
 * a Retrofit service built for the dev or production base URL. Failures inside the coroutine go to
 * safeLaunch's handler and do not reach the caller.
 */
package com.xy.trackInstall

import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.device.DeviceInfo
import com.xy.common.dataStore.CacheStore
import com.xy.common.monitor.WatchManager
import com.xy.network.NetworkManager
import com.xy.network.log.Level
import com.xy.network.log.LoggingInterceptor
import com.xy.trackInstall.api.TrackInstallApi
import com.xy.trackInstall.extection.safeLaunch
import kotlinx.coroutines.GlobalScope

/**
 * 监测激活管理者
 */
object TrackInstallManager {

    /**
     * 上传
     * @param extendMap Map<String, Any>? 额外的数据
     */
    fun postTrackInstall(extendMap: Map<String, Any>? = null) {

        // The lazy delegate opens the store on first read, which happens at once on the next line.
        val installUploadCache by lazy {
            CacheStore.getCacheStoreWithKey("XyCache")
        }
        val isInstallUploaded = installUploadCache.readBool("InstallUploaded")

        // 已经上传过
        if (isInstallUploaded) return

        // 标记为已上传
        installUploadCache.write("InstallUploaded", true)

        // GlobalScope makes this a root coroutine, so it outlives the caller and the handler in
        // safeLaunch receives its exceptions.
        GlobalScope.safeLaunch({
            val trackInstallConfig = GlobalConfig.getConfig(CommonConstant.TRACK_INSTALL)
            val paramsMap = mutableMapOf<String, Any?>().apply {
                put("app_key", trackInstallConfig.appKey ?: "")
                put("device_id", DeviceInfo.deviceId)
                put("user_agent", DeviceInfo.userAgent)
                put("brand", DeviceInfo.brand)
                put("manufacturer", DeviceInfo.manufacturer)
                put("model", DeviceInfo.model)
                put("os", DeviceInfo.os)
                put("os_version", DeviceInfo.osVersion)
                put("screen_height", DeviceInfo.screenHeight)
                put("screen_width", DeviceInfo.screenWidth)
                put("serial", DeviceInfo.serial)
                put("android_id", DeviceInfo.androidId)
                put("imei", DeviceInfo.imei)
                put("oaid", DeviceInfo.oaid)
                put("mac", DeviceInfo.mac)
                put("meid", DeviceInfo.meid)
                put("esn", DeviceInfo.esn)
                put("imsi", DeviceInfo.imsi)
                // putAll runs last, so an extra key such as brand replaces the device value under
                // the same name.
                extendMap?.let {
                    putAll(it)
                }
            }
            val logger = WatchManager.buildWatchLog(trackInstallConfig.isWatchLog, TrackInstallConstant.LOG_TAG)
            logger.debug("map = $paramsMap")
            // 域名
            val baseUrl =
                if (trackInstallConfig.isDev) TrackInstallConstant.BASE_URL_DEV else TrackInstallConstant.BASE_URL_API
            // A new service and a new logging interceptor are built each time this method gets
            // past the flag check.
            val trackInstallApi = NetworkManager.buildWithBaseUrl(baseUrl)
                .addInterceptor(
                    LoggingInterceptor.Builder()
                        .loggable(trackInstallConfig.isWatchRequestLog)
                        .setLevel(Level.BASIC)
                        .request(TrackInstallConstant.LOG_TAG)
                        .response(TrackInstallConstant.LOG_TAG)
                        .build()
                )
                .createService(TrackInstallApi::class.java)

            // The returned string is discarded; reaching the next line only means the call did not
            // throw.
            trackInstallApi.trackInstall(paramsMap)

            logger.debug("如果返回码是204，那么表示上传成功")
        })
    }

}
