/*
 * Sends the ad core's three server requests and returns the parsed data, or null on failure. Each
 * public fetch builds a string parameter map from its arguments and the AD_CORE module config. It
 * passes the map to SignUtils to be signed, encodes it as a form-urlencoded body, attaches the
 * common headers and calls the Retrofit service. Any exception during the header build or the call
 * is printed and turned into null. The config, host, service and monitors are lazy, so the config
 * is first read on first use and kept from then on.
 */
package com.torsavio.adcore.net

import com.torsavio.adcore.bean.JbdAdConfigBean
import com.torsavio.adcore.bean.JbdAdPosBean
import com.torsavio.adcore.bean.JbdAdRuleBean
import com.torsavio.adcore.uitls.MapUtils
import com.torsavio.adcore.uitls.SignUtils
import com.torsavio.adcore.uitls.Utils
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager
import com.xy.common.monitor.WatchMonitor
import com.xy.network.NetworkManager

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

object CoreNetManager {

    /**
     * getHostUrl picks between these two hosts using the isDev flag.
     */
    private const val HOST_API = "https://api.adcore.example/"
    private const val HOST_DEV = "https://dev.adcore.example/"

    //---------------------------广告配置---------------------
    // 应用key
    private const val APP_KEY = "appKey"

    // 应用签名
    private const val SHA1_KEY = "SHA1"

    // ab实验标识
    private const val AB_EXP = "ab-exp"

    // ab实验
    private const val AB_EXP_ = "abExp"

    // ab隔离标识
    private const val AB_ISOL = "ab-isol"

    // 广告位ID
    private const val POS_KEY = "positionKey"

    // 是否是新用户
    private const val IS_NEW_APP = "isNewApp"

    // 手机类型
    private const val MOBILE_TYPE = "mobileType"

    // Android 手机类型值
    private const val MOBILE_TYPE_ANDROID = "1"

    // 渠道ID
    private const val CHANNEL_ID = "channelId"

    // 权限状态
    private const val PERMISSION = "permission"

    // 应用包名
    private const val APP_PACKAGE = "appPackage"

    // 应用版本号
    private const val APP_VER = "appVersion"

    // 城市
    private const val CITY = "city"

    // xy版本号
    private const val XY_VER = "xyVersion"


    /**
     * Resolved on first access and cached; every header and parameter builder reads through it.
     */
    private val baseConfig: ModuleConfig by lazy {
        GlobalConfig.getConfig(CommonConstant.AD_CORE)
    }

    /**
     * The host is fixed when the service is first created, so a later change to isDev does not
     * switch hosts.
     */
    private val apiService by lazy {
        NetworkManager.buildWithBaseUrl(getHostUrl()).createService(
            CoreNetApi::class.java
        )
    }

    /**
     * Timing monitor for getAdInfoList and getAdRule, built with the config's isWatchMonitor flag
     * and tagged AdCore.
     */
    private val watchMonitor: WatchMonitor by lazy {
        WatchManager.buildWatchMonitor(baseConfig.isWatchMonitor, "AdCore")
    }

    private val watchLog: WatchLog by lazy {
        WatchManager.buildWatchLog(baseConfig.isWatchLog, "AdCore")
    }

    /**
     * Returns the dev host when isDev is true and the production host otherwise; apiService reads
     * it only once.
     */
    internal fun getHostUrl(): String {
        return if (baseConfig.isDev) {
            HOST_DEV
        } else {
            HOST_API
        }
    }

    // ------------------------------广告配置信息-----------------------------------
    suspend fun getAdConfig(appKey: String, sha1: String): JbdAdConfigBean? {
        val map: MutableMap<String, String> = buildAdConfig(appKey = appKey, sha1 = sha1)
        // addSign receives the finished map, so any new parameter must be put in before this call.
        SignUtils.addSign(map)
        val params = MapUtils.map2Params(map)
        // The body is sent as form data, not JSON.
        val mediaType: MediaType? = "application/x-www-form-urlencoded".toMediaTypeOrNull()
        val requestBody = params.toRequestBody(mediaType)
        // Only the header build and the network call are inside the try; an error while building
        // or signing the map reaches the caller.
        return try {
            val headers = getCommonHeader()
            val response = apiService.getAdConfigure(headers, requestBody)
            // Returns data directly, without checking any other field of the response.
            response.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A true isNewApp becomes "1"; false and null both become "0".
     */
    suspend fun getAdInfoList(posKey: String, isNewApp: Boolean?): JbdAdPosBean? {
        // The timer starts before the map is built, and endTimeLog runs only when the call
        // returns, not on the catch path.
        watchMonitor.beginTimeLog("getAdInfoList")
        val map: MutableMap<String, String> =
            buildAdInfo(posKey = posKey, isNewApp = if (isNewApp == true) "1" else "0")
        SignUtils.addSign(map)
        val params = MapUtils.map2Params(map)
        val mediaType: MediaType? = "application/x-www-form-urlencoded".toMediaTypeOrNull()
        val requestBody = params.toRequestBody(mediaType)
        return try {
            val headers = getCommonHeader()
            val response = apiService.getAdInfoList(headers, requestBody)
            watchMonitor.endTimeLog("getAdInfoList", response.toString())
            response.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Same flow as getAdInfoList, but the parameters carry no new-user flag.
     */
    suspend fun getAdRule(posKey: String): JbdAdRuleBean? {
        watchMonitor.beginTimeLog("getAdRule")
        val map: MutableMap<String, String> = buildAdRule(
            posKey = posKey
        )
        SignUtils.addSign(map)
        val params = MapUtils.map2Params(map)
        val mediaType: MediaType? = "application/x-www-form-urlencoded".toMediaTypeOrNull()
        val requestBody = params.toRequestBody(mediaType)
        return try {
            val headers = getCommonHeader()
            val response = apiService.getAdRule(headers, requestBody)
            watchMonitor.endTimeLog("getAdRule", response.toString())
            response.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // 广告配置公共header
    fun getCommonHeader(): MutableMap<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()
        map[AB_EXP] = baseConfig.abExp
        map[AB_ISOL] = baseConfig.abIsol
        // A fixed SDK version string, sent on every request whatever the build.
        map[XY_VER] = "1.3.74-SNAPSHOT"
        return map
    }

    /**
     * The config request sends only the key and hash passed in, not those from baseConfig, and
     * carries no device, channel or A/B fields.
     */
    private fun buildAdConfig(appKey: String, sha1: String): MutableMap<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()
        map[APP_KEY] = appKey
        map[SHA1_KEY] = sha1
        return map
    }

    private fun buildAdInfo(posKey: String, isNewApp: String): MutableMap<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()
        // Null appKey, sha1 and channel values become empty strings, so the map always holds these
        // keys.
        map[APP_KEY] = baseConfig.appKey ?: ""
        map[SHA1_KEY] = baseConfig.sha1 ?: ""
        map[POS_KEY] = posKey
        map[IS_NEW_APP] = isNewApp
        map[MOBILE_TYPE] = MOBILE_TYPE_ANDROID
        map[CHANNEL_ID] = baseConfig.appChannel ?: ""
        // The permission status is sent as its toString text.
        map[PERMISSION] = Utils.getPermissionStatus(baseConfig.context).toString()
        map[APP_PACKAGE] = baseConfig.appPackage
        map[APP_VER] = baseConfig.appVersion
        map[AB_EXP_] = baseConfig.abExp
        return map
    }

    /**
     * Same fields as buildAdInfo except isNewApp; a change to a shared field needs to be made in
     * both builders.
     */
    private fun buildAdRule(posKey: String): MutableMap<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()
        map[APP_KEY] = baseConfig.appKey ?: ""
        map[SHA1_KEY] = baseConfig.sha1 ?: ""
        map[POS_KEY] = posKey
        map[MOBILE_TYPE] = MOBILE_TYPE_ANDROID
        map[CHANNEL_ID] = baseConfig.appChannel ?: ""
        map[PERMISSION] = Utils.getPermissionStatus(baseConfig.context).toString()
        map[APP_PACKAGE] = baseConfig.appPackage
        map[APP_VER] = baseConfig.appVersion
        map[AB_EXP_] = baseConfig.abExp
        return map
    }
}
