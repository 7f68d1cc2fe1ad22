/*
 * Persists ad position configs and per-ad show counters in one CacheStore, using keys with a fixed
 * prefix. Position beans are converted to XyAdPosBean and stored as bytes, then converted back
 * when read. Count beans are stored as JSON. updateShowCountAndTime bumps the slot's own counter.
 * When a cached position exists for the slot's posKey, it bumps that position's counter too, so
 * both levels track daily and hourly shows.
 */
package com.torsavio.adcore.cache

import android.text.TextUtils

import com.alibaba.fastjson.JSON
import com.torsavio.adcore.bean.AdCountBean
import com.torsavio.adcore.bean.AdPosConverter
import com.torsavio.adcore.bean.JbdAdPosBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.bean.XyAdPosBean
import com.torsavio.adcore.uitls.TimeUtils
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig
import com.xy.common.dataStore.CacheStore
import com.xy.common.monitor.WatchManager
import com.xy.common.monitor.WatchMonitor

object JbdCacheManager {
    private const val POS_CACHE = "pos_cache"
    private const val COUNT_CACHE = "count_cache"

    /**
     * The global config is resolved only on first access. This runs before watchMonitor, whose
     * flag it supplies.
     */
    private val baseConfig: ModuleConfig by lazy {
        GlobalConfig.getConfig(CommonConstant.AD_CORE)
    }
    private val watchMonitor: WatchMonitor by lazy {
        WatchManager.buildWatchMonitor(baseConfig.isWatchMonitor, "AdCore")
    }
    private val cache: CacheStore by lazy {
        CacheStore.getCacheStoreWithKey("XyCache")
    }

    /**
     * For example, posKey "home" maps to the key "pos_cache_home", so positions and counters never
     * share a key.
     */
    private fun getCacheKey(posKey: String): String {
        return "${POS_CACHE}_$posKey"
    }

    private fun getCountKey(id: String): String {
        return "${COUNT_CACHE}_$id"
    }

    fun cacheJbdPosBean(posKey: String, jbdAdPosBean: JbdAdPosBean?) {
        if (jbdAdPosBean != null) {
            val cacheKey = getCacheKey(posKey)
            // The cache time is stamped on the caller's own bean before conversion, so the passed
            // object is changed as well.
            jbdAdPosBean.cacheTime = System.currentTimeMillis()
            val xyAdPosBean = AdPosConverter.JbdAdPosBean2XyAdPosBean(jbdAdPosBean)
            watchMonitor.beginTimeLog("==========cacheJbdPosBean=JbdAdPosBean:$xyAdPosBean")
            // When conversion yields null, nothing is written and any earlier entry for this key
            // stays in place.
            if (xyAdPosBean != null) {
                cache.write(cacheKey, xyAdPosBean.toByteArray())
            }
        }
    }

    fun cleanCacheJbdPosBean(posKey: String) {
        val cacheKey = getCacheKey(posKey)
        cache.removeWithKey(cacheKey)
    }

    /**
     * Returns null when nothing is stored, when parsing throws, or when the stored bean has no ad
     * codes, so an entry without codes counts as a cache miss.
     */
    fun getJbdPosBeanCache(posKey: String): JbdAdPosBean? {
        watchMonitor.beginTimeLog("JbdCacheManager.getJbdPosBeanCache")
        val cacheKey = getCacheKey(posKey)
        try {
            val bytes = cache.readBytes(cacheKey)
            bytes?.let {
                val xyAdPosBean = XyAdPosBean.parseFrom(bytes)
                if (xyAdPosBean != null && !xyAdPosBean.adCodesList.isNullOrEmpty()) {
                    watchMonitor.endTimeLog("JbdCacheManager.getJbdPosBeanCache")
                    watchMonitor.beginTimeLog("=====getJbdPosBeanCache=mJbdAdPosBean:${xyAdPosBean.toString()}")
                    return AdPosConverter.XyAdPosBean2JbdAdPosBean(xyAdPosBean)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun updateShowCountAndTime(jbdAdSlotBean: JbdAdSlotBean?) {
        if (jbdAdSlotBean != null) {
            updateCountBean(jbdAdSlotBean)
            // The position is read back from cache only to get its counter. Only the count entry
            // is written, and the position bytes are left unchanged.
            getJbdPosBeanCache(jbdAdSlotBean.posKey)?.let {
                updateCountBean(it)
            }
        }
    }

    /**
     * Counters are keyed by countId, so any beans that share a countId also share one counter.
     */
    private fun updateCountBean(adCountBean:AdCountBean){
        var countBean = getCountBean(adCountBean.countId)
        var todayShowCount = 0
        var hourShowCount = 0

        // A missing record starts from zero counts, with countTime taken from a fresh AdCountBean.
        if (countBean == null) {
            countBean = AdCountBean()
            countBean.countId = adCountBean.countId
        }else{
            todayShowCount = countBean.todayShowCount
            hourShowCount = countBean.hourShowCount
        }

        // A new day resets both counts and restarts countTime. Within the same day, only a change
        // of hour clears the hourly count and restarts countTime.
        val countTime = countBean.countTime
        if (TimeUtils.isSameDay(countTime)) { //是同一天
            if (!TimeUtils.isSameHour(countTime)) { //不是同一小时
                hourShowCount = 0
                countBean.countTime = System.currentTimeMillis()
            }
        } else {//重置时间
            countBean.countTime = System.currentTimeMillis()
            todayShowCount = 0
            hourShowCount = 0
        }
        // For example, a record at 5 today and 2 this hour becomes 6 today and 1 this hour when
        // shown again in a later hour of the same day.
        todayShowCount += 1
        hourShowCount += 1

        countBean.todayShowCount = todayShowCount
        countBean.hourShowCount = hourShowCount
        countBean.lastShowTime = System.currentTimeMillis()
        // Write failures are ignored, so the stored counter stays at its previous value and this
        // show goes uncounted.
        try {
            cache.write(getCountKey(countBean.countId),
                JSON.toJSONString(countBean))
        } catch (e: Exception) {
        }
    }

    /**
     * Returns null for an empty or null id, for an absent entry, or for JSON that fails to parse.
     */
    fun getCountBean(countId: String?): AdCountBean? {
        if (TextUtils.isEmpty(countId)) {
            return null
        }
        // An absent key reads as the empty default, which the next check treats as no record.
        val v = cache.readString(getCountKey(countId!!), "")
        if (v != "") {
            try {
                return JSON.parseObject(v, AdCountBean::class.java)
            } catch (e:Exception){
                e.printStackTrace()
            }
        }
        return null
    }
}
