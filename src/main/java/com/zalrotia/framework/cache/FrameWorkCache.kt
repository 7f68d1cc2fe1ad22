package com.zalrotia.framework.cache

/**
 * 框架层缓存：访问令牌
 */
object FrameWorkCache {

    private const val ACCESS_TOKEN = "accessToken"

    private val frameworkCacheStore by lazy {
        CacheStore.getCacheStoreWithKey("framework")
    }

    val accessToken: String
        get() = frameworkCacheStore.readString(ACCESS_TOKEN)

    fun saveAccessToken(token: String): Boolean {
        return frameworkCacheStore.write(ACCESS_TOKEN, token)
    }
}
