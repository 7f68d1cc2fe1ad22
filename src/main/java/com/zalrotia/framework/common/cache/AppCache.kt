/*
 * Reads and writes app-level values, such as whether the user protocol was agreed and the app
 * start time, through one shared key-value store named "app". Each getter and setter works on its
 * own fixed key, and each setter returns the store's write result.
 */
package com.zalrotia.framework.common.cache

import com.zalrotia.framework.cache.CacheStore

object AppCache {
    /**
     * Created on first access, so the store is only looked up once a method here runs.
     */
    private val appCacheStore by lazy {
        CacheStore.getCacheStoreWithKey("app")
    }

    private const val INIT_CONFIG = "initConfig"
    private const val AGREE_USER_PROTOCOL = "agreeUserProtocol"
    private const val APP_START_TIME = "appStartTime"

    fun removeInitConfig() {
        appCacheStore.removeWithKey(INIT_CONFIG)
    }

    /**
     * 是否同意用户协议
     */
    fun getAgreeUserProtocol(): Boolean {
        return appCacheStore.readBool(AGREE_USER_PROTOCOL)
    }

    /**
     * 保存同意用户协议
     */
    fun saveAgreeUserProtocol(agree: Boolean): Boolean {
        return appCacheStore.write(AGREE_USER_PROTOCOL, agree)
    }

    /**
     * 获取保存APP开启时间
     */
    fun getAppStartTime(): Long {
        // Returns 0 when no start time has been saved yet.
        return appCacheStore.readLong(APP_START_TIME, 0)
    }

    /**
     * 保存APP开启时间
     */
    fun saveAppStartTime(time: Long): Boolean {
        return appCacheStore.write(APP_START_TIME, time)
    }
}
