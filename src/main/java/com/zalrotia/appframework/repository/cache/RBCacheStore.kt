package com.zalrotia.appframework.repository.cache

import com.zalrotia.framework.cache.CacheStore

/**
 * The key-value stores of the app: one implementation, the program's [CacheStore].
 */
object RBCacheStore {

    /**
     * The store [key], shared by the app's processes.
     */
    fun getCacheStoreMulProcess(key: String): CacheStore = CacheStore.getCacheStoreWithKey(key)
}
