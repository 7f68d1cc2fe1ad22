/*
 * Fetches the user's AB test assignment from a remote service and caches it in memory and in
 * shared preferences. getABTestInfoWithKey merges caller headers with app defaults, sends the
 * request in a coroutine, and on success stores the JSON, updates expId, isolId and the ad list,
 * then calls the callback. The getters fall back to the stored JSON when memory holds nothing.
 * getABTestHeaderParams passes the last ids on to other requests.
 */
package com.zalrotia.abtest

import com.alibaba.fastjson.JSON
import com.zalrotia.abtest.entity.ABTestAdEntity
import com.zalrotia.abtest.entity.ABTestBaseChildDataEntity
import com.zalrotia.abtest.entity.ABTestBaseEntity
import com.zalrotia.abtest.extection.check
import com.zalrotia.abtest.extection.safeLaunch
import com.zalrotia.abtest.network.api.ABTestService
import com.zalrotia.abtest.utils.ABTestSpUtils
import com.zalrotia.abtest.utils.ABTestUtils
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig
import com.xy.common.monitor.WatchManager
import com.xy.network.NetworkManager
import java.net.URLEncoder
import kotlinx.coroutines.GlobalScope

object ABTestManager {

    private var expId: String? = null
    private var isolId: String? = null
    /**
     * Set only by a successful fetch; while it is null, getABTestInfoFromLocal parses storage
     * again on every call.
     */
    private var aBTestData: ABTestBaseEntity? = null
    private var adList: List<ABTestAdEntity>? = null


    private val baseConfig: ModuleConfig by lazy {
        GlobalConfig.getConfig(CommonConstant.AB_TEST)
    }

    private val watchMonitor by lazy {
        WatchManager.buildWatchMonitor(baseConfig.isWatchMonitor, "ABTest")
    }

    private val watchLog by lazy {
        WatchManager.buildWatchLog(baseConfig.isWatchLog, "ABTest")
    }

    /**
     * Built on first use, which reads host at that point; request and response logging at basic
     * level is on only when isWatchRequestLog is set.
     */
    private val apiService: ABTestService by lazy {
        watchLog.debug("ABTestManager.host = $host")
        var httpBuilder = NetworkManager.buildWithBaseUrl(host)
        val loggingInterceptor = com.xy.network.log.LoggingInterceptor.Builder()
            .loggable(baseConfig.isWatchRequestLog)
            .setLevel(com.xy.network.log.Level.BASIC)
            .request("ABTest")
            .response("ABTest")
            .build()
        httpBuilder.addInterceptor(loggingInterceptor)
            .createService(ABTestService::class.java)
    }

    private val headerMap: HashMap<String, String> = HashMap()

    /**
     * Evaluated when the object initializes, so baseConfig loads then; isDev picks the dev host,
     * otherwise the API host.
     */
    private var host =
        if (baseConfig.isDev) ABTestConstant.AB_TEST_BASE_URL_DEV else ABTestConstant.AB_TEST_BASE_URL_API


    fun getExpId(): String? {
        // Only null triggers a reload; if storage is empty the value stays null and the next call
        // reads storage again.
        if (expId == null) {
            expId = getABTestInfoFromLocal()?.expId
        }
        return expId
    }

    fun getIsolId(): String? {
        if (isolId == null) {
            isolId = getABTestInfoFromLocal()?.isolId
        }
        return isolId
    }

    fun getHeadMap(): HashMap<String, String> {
        return headerMap
    }

    private fun getABTestInfoFromLocal(): ABTestBaseEntity? {
        if (aBTestData != null) {
            return aBTestData
        }
        // Missing data reads as the empty default, and blank JSON returns null before parsing is
        // attempted.
        val json =
            ABTestSpUtils.getString(baseConfig.context, ABTestConstant.AB_TEST_KEY, "")
        if (json.isBlank()) {
            return null
        }
        return JSON.parseObject(json, ABTestBaseEntity::class.java)
    }


    fun isInABTest(key: String): Boolean {
        val value = getABTestDataByKey(key)
        return value != null
    }

    fun getABTestInfoWithKey(callback: ((ABTestBaseEntity) -> Unit)? = null) {
        val context = baseConfig.context
        // App id wins over app key: once an app id is known the key header is removed; otherwise
        // the config key is sent, or an empty string if it is null.
        if (!headerMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_APP_ID)) {
            ABTestUtils.getAppId(context)?.let {
                headerMap[ABTestHeaderConstant.AB_TEST_HEADER_APP_ID] = it
            }
        }
        if (headerMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_APP_ID)) {
            headerMap.remove(ABTestHeaderConstant.AB_TEST_HEADER_APP_KEY)
        } else {
            val key = baseConfig.appKey ?: ""
            headerMap[ABTestHeaderConstant.AB_TEST_HEADER_APP_KEY] = key
        }
        // Defaults fill only missing entries, so values set earlier through addHead are kept.
        if (!headerMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_IS_NEW)) {
            headerMap[ABTestHeaderConstant.AB_TEST_HEADER_IS_NEW] = "0"
        }
        if (!headerMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_UUID)) {
            headerMap[ABTestHeaderConstant.AB_TEST_HEADER_UUID] = ""
        }
        if (!headerMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_APP_PACKAGE)) {
            headerMap[ABTestHeaderConstant.AB_TEST_HEADER_APP_PACKAGE] =
                ABTestUtils.getPackageName(context) ?: ""
        }
        if (!headerMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_APP_VERSION)) {
            headerMap[ABTestHeaderConstant.AB_TEST_HEADER_APP_VERSION] =
                ABTestUtils.getVersionName(context) ?: ""
        }
        if (!headerMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_OS)) {
            headerMap[ABTestHeaderConstant.AB_TEST_HEADER_OS] =
                ABTestHeaderConstant.AB_TEST_HEADER_OS_ANDROID
        }
        // A copy is taken so that addHead calls during the request do not change the headers this
        // request sends.
        val headers = HashMap(headerMap)
        GlobalScope.safeLaunch({
            watchMonitor.beginTimeLog("ABTestManager.getUserABTestData")
            apiService.getUserABTestData(headers).apply {
                // Storage, the cached fields and the callback are updated only after check()
                // returns.
                check()
                ABTestSpUtils.setString(context, ABTestConstant.AB_TEST_KEY, JSON.toJSONString(this))
                aBTestData = this
                ABTestManager.expId = aBTestData?.expId
                ABTestManager.isolId = aBTestData?.isolId
                // Rebuilt here so that getAdExpList returns the new result and not a stale list.
                adList = createAdExpList(this)
                callback?.invoke(this)
            }
            watchMonitor.endTimeLog("ABTestManager.getUserABTestData")
        })
    }

    /**
     * 获取AB测试数据
     */
    fun getABTestDataByKey(key: String): ABTestBaseChildDataEntity? {
        // Returns null when nothing is stored, the key is absent, or the lookup throws.
        getABTestInfoFromLocal()?.data?.let {
            try {
                if (it.containsKey(key)) {
                    return it[key]
                }
            } catch (e: Exception) {
            }
        }
        return null
    }

    /**
     * 收集广告数据
     */
    private fun createAdExpList(data: ABTestBaseEntity?): List<ABTestAdEntity> {
        data?.let {
            val adExpList = mutableListOf<ABTestAdEntity>()
            // Only keys containing "ad_exp" are collected, and entries without exp_key are
            // skipped. A missing group_id becomes 0, so key "home_ad_exp" with exp_key "k1" and no
            // group gives ABTestAdEntity("k1", 0).
            data.data?.keys?.forEach { key ->
                if (key.contains(ABTestConstant.AB_TEST_AD_EXP)) {
                    val dataMap = data.data!!
                    dataMap[key]?.exp_key?.let { exp_key ->
                        adExpList.add(ABTestAdEntity(exp_key, dataMap[key]?.group_id ?: 0))
                    }
                }
            }
            return adExpList
        }
        return emptyList()
    }

    fun getAdExpList(): List<ABTestAdEntity> {
        // Built from storage once; an empty result is cached as well, so it is rebuilt only by the
        // next fetch.
        if (adList == null) {
            adList = createAdExpList(getABTestInfoFromLocal())
        }
        return adList ?: emptyList()
    }

    fun addHead(key: String, value: String) {
        // Only the city value is URL-encoded as UTF-8, so "New York" becomes "New+York"; if
        // encoding throws, the header is left unchanged.
        if (key == ABTestHeaderConstant.AB_TEST_HEADER_CITY) {
            try {
                headerMap[key] = URLEncoder.encode(value, "utf-8")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            headerMap[key] = value
        }
    }

    /**
     * Returns a new map on each call with only the non-blank ids, so a missing or blank id adds no
     * header.
     */
    fun getABTestHeaderParams(): HashMap<String, String> {
        val headMap = HashMap<String, String>()
        getExpId()?.let {
            if (it.isNotBlank()) {
                headMap[ABTestHeaderConstant.AB_TEST_HEADER_EXP] = it
            }
        }
        getIsolId()?.let {
            if (it.isNotBlank()) {
                headMap[ABTestHeaderConstant.AB_TEST_HEADER_ISOL] = it
            }
        }
        return headMap
    }
}
