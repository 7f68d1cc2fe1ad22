/*
 * Holds the ad module's global state: the per-platform configs taken from a config map, the
 * factories created from them by reflection, and one readiness flag per platform. initAdConfig
 * must run first. It sets the flag of each configured platform to false and records an AdConfig,
 * then creates and initializes a factory for each config with a usable appId and stores it by
 * platform for getAdFactoryByChannel. A coroutine then polls the four flags and calls the listener
 * once all are true. Nothing in this object sets a flag back to true, so that has to happen
 * elsewhere before the listener can fire.
 */
package com.torsavio.adcore

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import com.torsavio.adcore.bean.AdConfig
import com.torsavio.adcore.bean.AdConfigBean
import com.torsavio.adcore.common.AdFactory
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.uitls.AdLog
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager
import com.xy.common.monitor.WatchMonitor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

object JbdAdManager {

    /**
     * Holds the polling job started by sendInitFinish; each call replaces it.
     */
    var finishJob: Job? = null

    /**
     * Appended to by initAdConfig and never cleared here, so a second call also walks the entries
     * from earlier calls.
     */
    private val adConfigs = ArrayList<AdConfig>()

    /**
     * One factory per platform; a later factory for the same platform replaces the earlier one.
     */
    private val adFactoryMap = mutableMapOf<JbdAdPlat, AdFactory>()

    //各个平台的初始化标识
    var csjInitFinish: Boolean = true
    /**
     * The default true lets a platform that is absent from the config map never hold up the
     * finish; initAdConfig sets a flag to false only for platforms that are present.
     */
    var gdtInitFinish: Boolean = true
    var ksInitFinish: Boolean = true
    var brandInitFinish: Boolean = true

    /**
     * 创建工厂
     */
    private fun createAdFactory(factoryClassName: String, adConfig: AdConfig): AdFactory? {
        // Needs a public no-arg constructor. Any exception, such as a missing class or a failure
        // inside initAd, yields null. A class that is not an AdFactory also yields null, and
        // initAd is never called on it.
        return try {
            val factory = Class.forName(factoryClassName).getConstructor().newInstance()
            if (factory is AdFactory) {
                factory.initAd(baseConfig.context, adConfig)
                AdLog.debug("创建 ${factory.javaClass.simpleName} 成功")
                factory
            } else {
                AdLog.debug("创建 $factoryClassName 失败")
                null
            }
        } catch (e: Exception) {
            AdLog.error("createAdFactory failed", e)
            AdLog.debug("创建 $factoryClassName 失败")
            null
        }
    }

    /**
     * 工厂初始化
     */
    private fun initAdFactory(initListener: AdInitListener?) {
        AdLog.debug("开始初始化广告工厂---》")
        watchMonitor.beginTimeLog("JbdAdManager.sendInitFinish")
        // Configs whose appId is null or "0" get no factory, yet initAdConfig has already set
        // their flag to false, so the poll still waits on them.
        adConfigs.forEach { adConfig ->
            if (adConfig.appId != null && adConfig.appId != "0") {
                // Each platform maps to a fixed class name loaded by reflection, so a platform
                // module missing from the build just leaves that platform without a factory.
                when (adConfig.jbdAdType) {
                    JbdAdPlat.CSJ -> {
                        initAdSdk("com.torsavio.adcsj.CsjFactory", adConfig)
                    }

                    JbdAdPlat.GDT -> {
                        initAdSdk("com.torsavio.adgdt.GdtFactory", adConfig)
                    }

                    JbdAdPlat.KS -> {
                        initAdSdk("com.torsavio.adks.KsFactory", adConfig)
                    }

                    JbdAdPlat.BRAND -> {
                        initAdSdk("com.torsavio.addbrand.BrandFactory", adConfig)
                    }
                }
            }
        }

        // Runs only after every factory has been created on this thread; only the wait for the
        // flags is asynchronous.
        sendInitFinish(initListener)
    }

    /**
     * AdSdk流程统一
     */
    private fun initAdSdk(factoryClassName: String, adConfig: AdConfig) {
        // The begin and end marks wrap creation whether or not it succeeds.
        watchMonitor.beginTimeLog("createAdFactory: $factoryClassName")
        val adFactory = createAdFactory(factoryClassName, adConfig)
        if (adFactory != null) {
            adFactoryMap[adConfig.jbdAdType] = adFactory
        }
        watchMonitor.endTimeLog("createAdFactory: $factoryClassName")
    }

    private fun sendInitFinish(initListener: AdInitListener?) {
        // Polls the flags every 10 ms until a 5 s timeout. If the flags are not all true by
        // then, initFinish is not called from here. Once they are, the
        // listener is called and the job cancels itself.
        finishJob = CoroutineScope(Dispatchers.IO).launch {
            // When time runs out, withTimeout throws TimeoutCancellationException, which is a
            // CancellationException, so the job ends as cancelled instead of crashing.
            withTimeout(5000) {
                while (true) {
                    AdLog.debug("ad init state csj = $csjInitFinish ,gdt = $gdtInitFinish ,ks = $ksInitFinish ,brand = $brandInitFinish,supportBrand = ${baseConfig.supportBrand}")
                    if (csjInitFinish && gdtInitFinish && ksInitFinish && brandInitFinish) {
                        // Called on a Dispatchers.IO thread, not the main thread.
                        initListener?.initFinish()
                        // cancel only marks the job as cancelled; the two lines below still run,
                        // and the loop exits at the next delay, which throws on a cancelled
                        // coroutine.
                        this@launch.cancel()
                        AdLog.debug("初始化广告工厂结束---》")
                        watchMonitor.beginTimeLog("JbdAdManager.sendInitFinish，--------")
                    }
                    delay(10)
                }
            }
        }
        // Runs right after the launch, so this mark measures only the launch, not the wait for the
        // flags.
        watchMonitor.endTimeLog("JbdAdManager.sendInitFinish")
    }

    /**
     * Collects only the four permissions that are not yet granted and asks for them in one batch
     * with request code 1024; the activity receives the result.
     */
    fun checkPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 6.0 以前不需要动态申请权限
            return
        }
        val requestList = mutableListOf<String>()
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            requestList.add(Manifest.permission.READ_PHONE_STATE)
        }
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // If every permission is already granted, no request is made.
        if (requestList.size == 0) {
            AdLog.debug("权限都拥有")
        } else {
            val requests = requestList.toTypedArray()
            // 此处为List转数组
            activity.requestPermissions(requests, 1024)
        }
    }

    /**
     * Returns null for a null platform or for one whose factory was never created.
     */
    fun getAdFactoryByChannel(jbdAdPlat: JbdAdPlat?): AdFactory? {
        return adFactoryMap[jbdAdPlat]
    }

    /**
     * 根据配置初始化各广告平台
     */
    fun initAdConfig(adConfigMap: Map<String, AdConfigBean>?, initListener: AdInitListener?) {
        // A null map adds no configs, but initAdFactory still runs; if all flags are still at
        // their default true, the listener fires on the first poll.
        adConfigMap?.let { map ->
            JbdAdPlat.values().forEach { plat ->
                if (plat == JbdAdPlat.BRAND) {
                    //针对品牌的配置，未配置，全局不支持品牌
                    if (map[plat.adName] == null) {
                        GlobalConfig.supportBrand = false
                    }
                }
                // A platform that is present has its flag set to false before its config is
                // queued, so the finish poll waits for it.
                when (plat) {
                    JbdAdPlat.CSJ -> {
                        if (map[plat.adName] != null) {
                            csjInitFinish = false
                            adConfigs.add(
                                AdConfig(
                                    plat,
                                    map[plat.adName]!!.sourceAppId,
                                    map[plat.adName]!!.platName
                                )
                            )
                        }
                    }

                    JbdAdPlat.GDT -> {
                        if (map[plat.adName] != null) {
                            gdtInitFinish = false
                            adConfigs.add(
                                AdConfig(
                                    plat,
                                    map[plat.adName]!!.sourceAppId,
                                    map[plat.adName]!!.platName
                                )
                            )
                        }
                    }

                    JbdAdPlat.KS -> {
                        if (map[plat.adName] != null) {
                            ksInitFinish = false
                            adConfigs.add(
                                AdConfig(
                                    plat,
                                    map[plat.adName]!!.sourceAppId,
                                    map[plat.adName]!!.platName
                                )
                            )
                        }
                    }

                    JbdAdPlat.BRAND -> {
                        // A BRAND entry is skipped when baseConfig.supportBrand is false; its flag
                        // then stays true and does not hold up the finish.
                        if (map[plat.adName] != null && baseConfig.supportBrand) {
                            brandInitFinish = false
                            adConfigs.add(
                                //存放了所有支持品牌的配置信息
                                AdConfig(
                                    plat,
                                    map[plat.adName]!!.sourceAppId,
                                    map[plat.adName]!!.platName
                                )
                            )
                        }
                    }
                }
            }

        }
        AdLog.debug("adConfigs ==》$adConfigs")
        watchMonitor.beginTimeLog("JbdAdManager.initAdFactory")
        // Reflective factory creation and SDK initAd calls run synchronously on the caller's
        // thread.
        initAdFactory(initListener)
        watchMonitor.endTimeLog("JbdAdManager.initAdFactory")

    }

    /**
     * 基础配置信息
     */
    internal val baseConfig: ModuleConfig by lazy {
        // Resolved on first access and cached afterwards; createAdFactory, the BRAND check and the
        // poll's log line all read it.
        GlobalConfig.getConfig(CommonConstant.AD_CORE)
    }
    private val watchLog: WatchLog by lazy {
        WatchManager.buildWatchLog(baseConfig.isWatchLog, "AdCore")
    }
    internal val watchMonitor: WatchMonitor by lazy {
        // Built with baseConfig.isWatchMonitor, so the timing marks follow that setting.
        WatchManager.buildWatchMonitor(baseConfig.isWatchMonitor, "AdCore")
    }

}
