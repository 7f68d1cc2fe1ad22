/*
 * Starts an ad SDK in the app's main process and connects it to an A/B test client and an
 * analytics SDK. init runs its steps once: it stores the app's SHA-1, starts ad platform setup on
 * an IO coroutine, requests the A/B experiment, sends ad events to analytics and loads a dialog
 * implementation by reflection. Platform config and per-position ad rules are read from the
 * "XyCache" store first, and are fetched from the network when nothing is cached. Background
 * coroutines then refresh that cache, so later calls see newer data. Properties that change A/B
 * request headers trigger a new A/B request, but only once init has started.
 */
package com.torsavio.xyad

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context

import com.alibaba.fastjson.JSON
import com.torsavio.adcore.AdInitListener
import com.torsavio.adcore.JbdAdManager
import com.torsavio.adcore.JbdAdSdk
import com.torsavio.adcore.bean.AdConfigBean
import com.torsavio.adcore.bean.JbdAdConfigBean
import com.torsavio.adcore.bean.JbdAdRuleBean
import com.torsavio.adcore.bean.cache.JbdAdRuleCacheBean
import com.torsavio.adcore.common.point.IAdPoint
import com.torsavio.adcore.net.CoreNetManager
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.TimeUtils
import com.torsavio.adcore.uitls.Utils
import com.zalrotia.abtest.ABTestManager
import com.zalrotia.abtest.entity.ABTestBaseEntity
import com.zalrotia.abtest.utils.ABTestUtils
import com.xy.analytics.sdk.AnalysisManager
import com.xy.analytics.sdk.extension.NedBaseInfoConfig
import com.xy.analytics.sdk.extension.NedDataInfoConfig
import com.xy.analytics.sdk.extension.NedPointInfoConfig
import com.xy.analytics.sdk.extension.NedSdkInfoConfig
import com.xy.analytics.sdk.util.SensorsDataUtils
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.dataStore.CacheStore
import com.xy.common.init.IXyDialog

import java.util.HashMap
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object XyAdManager {

    /**
     * Set before any init step runs, so if a later step throws (empty appKey or SHA-1), the flag
     * stays true and later init calls do nothing. setCustomFun and setCustomProperties also read
     * it to decide whether to request A/B data again.
     */
    private var isInit = AtomicBoolean(false)
    private val watchMonitor by lazy { WatchMonitorManager.createWatchMonitor("XyAd") }
    private val watchLog by lazy { WatchMonitorManager.createWatchLog("XyAd") }
    /**
     * Resolved on first use; inside init that happens only after GlobalConfig.init(app) has run.
     */
    private val baseConfig by lazy { GlobalConfig.getConfig(CommonConstant.XY_AD) }
    private val cache by lazy { CacheStore.getCacheStoreWithKey("XyCache")}

    /**
     * 请求AbTest
     */
    fun requestABTest() {
        getABTestInfoWithKey()
    }

    /**
     * 私有函数，获取AbTest
     */
    private fun getABTestInfoWithKey() {
        // Runs in a fresh IO scope that the caller never waits on, so requestABTest and the header
        // setters return before any A/B result arrives.
        CoroutineScope(Dispatchers.IO).launch {
            watchMonitor.beginTimeLog("XyAdManager.getABTestInfoWithKey")
            var map = ABTestManager.getHeadMap()
            val key = "device-id"
            // The Android ID is added only when the map has no "device-id" key, so a value already
            // there is kept.
            if (!map.containsKey(key)) {
                val deviceId = SensorsDataUtils.getAndroidID(baseConfig.context);

                map[key] = deviceId;
            }

            ABTestManager.getABTestInfoWithKey { entity: ABTestBaseEntity? ->
                watchMonitor.beginTimeLog("XyAdManager.getABTestInfoWithKey,------------")
                AdLog.debug("initABTest getABTestInfoWithKey: ${entity?.expId}")

                // A null entity stores empty strings, and these empty values are still passed to
                // analytics as the $ab_exp and $ab_isol extensions.
                GlobalConfig.abExp = entity?.expId ?: ""
                GlobalConfig.abIsol = entity?.isolId ?: ""

                NedBaseInfoConfig.getInstance().putExtension("\$ab_exp", GlobalConfig.abExp)
                NedBaseInfoConfig.getInstance().putExtension("\$ab_isol", GlobalConfig.abIsol)
            }

            watchMonitor.endTimeLog("XyAdManager.getABTestInfoWithKey")
            AdLog.debug("initABTest init finish")
        }
    }

    /**
     * 获取当前进程
     */
    private fun getCurrentProcessName(context: Context): String? {
        // Finds this process's name by matching its pid in the running-process list. It returns
        // null when the service or the list is missing, and init treats null as "not the main
        // process".
        val pid = android.os.Process.myPid()
        val activityManager = context
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (activityManager != null) {
            val runningAppProcesses = activityManager.getRunningAppProcesses()
            if (runningAppProcesses == null || runningAppProcesses.isEmpty()) {
                return null
            }
            for (appProcess in activityManager
                .getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return appProcess.processName
                }
            }
        }
        return null
    }

    /**
     * 初始化广告容器
     */
    private fun iniAd(initListener: AdInitListener?) {
        watchMonitor.beginTimeLog("Utils.sHA1")
        // The app's SHA-1 is computed here. A null or empty value throws, which stops init before
        // the A/B, analytics and dialog steps run.
        val sha1 = Utils.sHA1(baseConfig.context)
        AdLog.debug("sHA1 : " + sha1)
        watchMonitor.endTimeLog("Utils.sHA1")
        if (sha1 == null || sha1.isEmpty()) {
            throw Exception("sha1 is  null")
        }

        GlobalConfig.sha1 = sha1

        // Returns at once; the platforms are set up later on an IO coroutine.
        initPlatform(initListener)
    }

    /**
     * 初始化广告平台
     */
    private fun initPlatform(initListener: AdInitListener?) {
        CoroutineScope(Dispatchers.IO).launch {
            initPlatformTask(initListener)
        }
    }

    /**
     * 初始化ABTEST
     */
    private fun initABTest() {
        getABTestInfoWithKey()
    }

    /**
     * 初始化弹窗实现
     */
    private fun initDialog(context: Context) {
        try {
            // The dialog module is loaded by name, so it is optional. A missing class or a failed
            // constructor is logged and not rethrown, and an object that is not an IXyDialog is
            // ignored.
            val cls = Class.forName("com.xy.dialog.DialogInit")
            val obj = cls.getConstructor().newInstance()
            if (obj is IXyDialog) {
                obj.initDialog(context)
            }
        } catch (e: Exception) {
            AdLog.error("initDialog failed", e)
        }
    }

    /**
     * 初始化点量SDK
     */
    private fun initPoint() {
        AdLog.debug("initPoint init dev = ${baseConfig.isDev}")
        // The app key is passed to the analytics config before initAnalyse is called.
        NedPointInfoConfig.getInstance().updateAppKey(baseConfig.appKey);
        watchMonitor.beginTimeLog("JbdAdSdk.initPoint")
        AnalysisManager.getInstance().initAnalyse()

        // Ad events raised by the ad SDK from now on go to analytics tracking.
        JbdAdSdk.adPoint = createAdPoint()

        watchMonitor.endTimeLog("JbdAdSdk.initPoint")
    }

    /**
     * 初始化SDK
     */
    fun init(app: Application, initListener: AdInitListener?) {
        var processName= getCurrentProcessName(app)
        // Any other process, such as a service process of the same app, returns here without
        // touching isInit.
        if (app.packageName != processName) {
            AdLog.debug("XyAdManager", "init ad not in main process, just ignore: $processName");
            return
        }
        if (!isInit.get()) {
            isInit.set(true)
            GlobalConfig.init(app)

            // This check runs after GlobalConfig.init has stored the app, so a missing appKey
            // fails with the global config already set up.
            if (baseConfig.appKey.isNullOrEmpty()) {
                throw Exception("appKey is  null")
            }

            // Order matters: if iniAd throws, initABTest, initPoint and initDialog never run.
            iniAd(initListener)
            initABTest()
            initPoint()
            initDialog(app)
        }
    }

    /**
     * 检查权限
     */
    fun checkPermission(activity: Activity) {
        JbdAdManager.checkPermission(activity)
    }

    /**
     * 设置自定义广告条件
     */
    data class CustomFunBean(
        var channel: String? = null,
        var city: String? = null
    )

    /**
     * 自定义处理处理AB测试数据需要重新请求AB接口
     */
    fun setCustomFun(bean: CustomFunBean?) {
        /**
         * Each non-null field adds one A/B header. For example, CustomFunBean(city = "x") adds
         * only "city" and then requests A/B data once. A null bean, or one with both fields null,
         * changes nothing and sends no request.
         */
        var isModify = false
        bean?.run {
            channel?.run {
                ABTestManager.addHead("channel", this)
                isModify = true
            }
            city?.run {
                ABTestManager.addHead("city", this)
                isModify = true
            }
        }

        if (isModify && isInit.get()) {
            getABTestInfoWithKey()
        }
    }

    /**
     * 获取广告规则，优先使用缓存
     */
    suspend fun getAdRule(posKey: String):JbdAdRuleBean? {
        watchMonitor.beginTimeLog("getAdRule")
        // Cached rules are stored per position under "adRule_" plus posKey.
        val oldCacheStr = cache.readString("adRule_" + posKey, "")

        var oldCache: JbdAdRuleCacheBean? = null
        var result:JbdAdRuleBean? = null
        if (oldCacheStr != "") {
            watchMonitor.beginTimeLog("getAdRule使用缓存")
            // A cached rule is returned even when it has expired; the expiry check happens later
            // in cacheAdRule.
            oldCache = JSON.parseObject(oldCacheStr, JbdAdRuleCacheBean::class.java)
            result = oldCache.adRuleBean
            watchMonitor.endTimeLog("getAdRule使用缓存")
        }

        // The network is called only when no cached rule exists. A null network result is returned
        // as null.
        if (null == result) {
            watchMonitor.beginTimeLog("getAdRule直接请求")
            result = CoreNetManager.getAdRule(posKey)
            watchMonitor.endTimeLog("getAdRule直接请求")
        }

        // Cache upkeep runs after the caller has its result. For example, when the cached rule has
        // expired, this call returns the old rule while the background task fetches and stores a
        // new one for the next call.
        CoroutineScope(Dispatchers.IO).launch {
            cacheAdRule(oldCache, posKey, result)
        }

        watchMonitor.endTimeLog("getAdRule")
        return result
    }

    /**
     * 更新广告平台配置缓存
     */
    suspend fun updateAdPlatConfigCache(): JbdAdConfigBean? {
        // A null appKey or sha1 is sent as an empty string.
        val result = CoreNetManager.getAdConfig(baseConfig.appKey ?: "", baseConfig.sha1 ?: "")

        // A null result leaves the cached config unchanged. A failed serialization is swallowed,
        // and the fetched result is still returned.
        if (null != result) {
            try {
                val strData = JSON.toJSONString(result)
                cache.write("AdPlatConfig", strData)
            } catch (e: Exception) {

            }
        }

        return result
    }

    /**
     * 更新动态SessionId
     */
    fun updateSessionId() {
        NedBaseInfoConfig.getInstance().forceSessionId()
    }

    /**
     * 设置点量基础信息的自定义属性
     */
    fun setCustomProperties(info: HashMap<String, Any>? = null) {
        // This public overload fills only base info, so any A/B header keys in the map also apply
        // here.
        setCustomProperties(baseInfo = info)
    }

    /**
     * 设置点量需要使用的自定义属性
     */
    private fun setCustomProperties(
        pointInfo: HashMap<String, Any>? = null,
        sdkInfo: HashMap<String, Any>? = null,
        baseInfo: HashMap<String, Any>? = null,
        dataInfo: HashMap<String, Any>? = null
       ) {
        pointInfo?.run {
            NedPointInfoConfig.getInstance().putExtension(this)
        }
        var isModify = false
        baseInfo?.run {
            // The value must be a Boolean. A failed cast is caught, so no header is added and
            // isModify is not changed for this key.
            if (containsKey("\$is_first")) {
                try {
                    ABTestManager.addHead("is-new", ABTestUtils.getNewUser(this["\$is_first"] as Boolean))
                    isModify = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (containsKey("\$first_time_app")) {
                try {
                    // Kotlin's toString on a null value gives "null", so a key that maps to null
                    // still sends the header text "null".
                    ABTestManager.addHead("first-time", this["\$first_time_app"].toString())
                    isModify = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The channel is written both as an A/B header and to GlobalConfig.appChannel.
            if (containsKey("\$channel")) {
                try {
                    ABTestManager.addHead("channel", this["\$channel"].toString())
                    GlobalConfig.appChannel = this["\$channel"].toString()
                    isModify = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (containsKey("\$ip_city")) {
                try {
                    ABTestManager.addHead("city", this["\$ip_city"].toString())
                    isModify = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // device_id and uid are moved out: they become A/B headers and are removed from the
            // caller's own map, so they never reach the base info extensions.
            if (containsKey("\$device_id")) {
                try {
                    ABTestManager.addHead("device-id", this["\$device_id"].toString())
                    baseInfo.remove("\$device_id")
                    isModify = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (this.containsKey("uid")) {
                try {
                    ABTestManager.addHead("x-uid", this["uid"].toString())
                    baseInfo.remove("uid")
                    isModify = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Every remaining key, including $is_first, $channel and $ip_city, is stored as a base
            // info extension.
            NedBaseInfoConfig.getInstance().putExtension(baseInfo);
        }

        sdkInfo?.run {
            NedSdkInfoConfig.getInstance().putExtension(this)
        }

        dataInfo?.run {
            NedDataInfoConfig.getInstance().putExtension(this)
        }

        // 如果有需要 重新请求AB
        if (isModify && isInit.get()) {
            getABTestInfoWithKey()
        }
    }

    /**
     * 初始化广告平台任务：使用缓存的平台配置，没有缓存时请求接口
     */
    private suspend fun initPlatformTask(initListener: AdInitListener?) {
        watchMonitor.beginTimeLog("XyAdManager.iniPlatformTask")
        val cacheStr = cache.readString("AdPlatConfig", "")
        var config: JbdAdConfigBean? = null
        if (cacheStr != "") {
            // A cached string that cannot be parsed is treated like no cache, which leads to a
            // network request.
            config = try {
                JSON.parseObject(cacheStr, JbdAdConfigBean::class.java)
            } catch (e: Exception) {
                null
            }
        }
        // With no usable cache, setup waits for the network. If that also returns null, the
        // platforms are started with an empty map.
        if (config == null) {
            config = updateAdPlatConfigCache()
        } else {
            // The cached config starts the platforms at once; a fresh copy is cached for the next
            // start.
            CoroutineScope(Dispatchers.IO).launch {
                updateAdPlatConfigCache()
            }
        }
        AdLog.debug("iniPlatformTask config = $config")
        // Only entries with a non-null platKey are kept. If two entries share a platKey, the later
        // one wins.
        val configMap = HashMap<String, AdConfigBean>()
        config?.sourceAppInfos?.forEach { info ->
            info.platKey?.let { configMap[it] = info }
        }
        JbdAdManager.initAdConfig(configMap, initListener)
        watchMonitor.endTimeLog("XyAdManager.iniPlatformTask")
    }

    /**
     * 广告埋点：广告事件交给点量SDK上报
     */
    private fun createAdPoint(): IAdPoint? {
        // Each ad event is passed to analytics under the same event name and properties.
        return object : IAdPoint {
            override fun onAdEvent(eventName: String, properties: JSONObject) {
                AnalysisManager.getInstance().track(eventName, properties)
            }
        }
    }

    /**
     * 缓存广告规则：没有缓存时保存本次结果，缓存过期时重新请求并更新
     */
    private suspend fun cacheAdRule(oldCache: JbdAdRuleCacheBean?, posKey: String, result: JbdAdRuleBean?) {
        val cacheKey = "adRule_" + posKey
        var rule = result
        // When an old cached rule exists, the passed-in result is ignored. A fresh cache returns
        // at once, and an expired cache is fetched again.
        if (oldCache?.adRuleBean != null) {
            if (!TimeUtils.isExpired(oldCache.cacheTime, baseConfig.configCacheTime)) {
                return
            }
            // An expired rule stays cached when the refresh fails.
            rule = CoreNetManager.getAdRule(posKey) ?: return
        }
        // With no old cached rule, only a non-null result is stored, so a failed first fetch
        // caches nothing.
        if (rule == null) {
            return
        }
        try {
            val cacheBean = JbdAdRuleCacheBean()
            // The write time is stored here so that later calls can compare it against
            // configCacheTime in isExpired.
            cacheBean.cacheTime = System.currentTimeMillis()
            cacheBean.adRuleBean = rule
            cache.write(cacheKey, JSON.toJSONString(cacheBean))
        } catch (e: Exception) {
            AdLog.error("cacheAdRule failed", e)
        }
    }
}
