/*
 * Keyed cache contract for reading, removing and storing ad entries, where a lookup may return
 * null.
 */
package com.torsavio.adcore.proxy

/**
 * 用于实现广告缓存的接口
 */
interface IAdProxyCache<K, V> {

    fun getAdCache(key: K): V?

    fun deleteCache(key: K)

    fun updateCache(key: K, value: V)

}
