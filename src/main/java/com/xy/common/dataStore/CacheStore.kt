package com.xy.common.dataStore

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.xy.common.config.GlobalConfig

/**
 * 键值缓存
 *
 * A small key-value store kept in one SharedPreferences file per store key. Values keep their
 * type; byte arrays are kept as Base64 text.
 */
class CacheStore private constructor(private val storeKey: String) {

    /**
     * The default store.
     */
    constructor() : this(DEFAULT_KEY)

    companion object {
        private const val DEFAULT_KEY = "default"
        private const val FILE_PREFIX = "xy_cache_"

        private val stores = HashMap<String, CacheStore>()

        /**
         * One store per key, shared by every caller that asks for the same key.
         */
        @JvmStatic
        @Synchronized
        fun getCacheStoreWithKey(key: String): CacheStore {
            return stores.getOrPut(key) { CacheStore(key) }
        }
    }

    private val prefs: SharedPreferences by lazy {
        GlobalConfig.context.getSharedPreferences(FILE_PREFIX + storeKey, Context.MODE_PRIVATE)
    }

    fun write(key: String, value: String?): Boolean {
        prefs.edit().putString(key, value).apply()
        return true
    }

    fun write(key: String, value: Boolean): Boolean {
        prefs.edit().putBoolean(key, value).apply()
        return true
    }

    fun write(key: String, value: Int): Boolean {
        prefs.edit().putInt(key, value).apply()
        return true
    }

    fun write(key: String, value: ByteArray?): Boolean {
        val text = value?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        prefs.edit().putString(key, text).apply()
        return true
    }

    /**
     * Null when the key is absent. A number or flag stored under the key is returned as its text.
     */
    fun readString(key: String): String? {
        return when (val value = prefs.all[key]) {
            null -> null
            is String -> value
            else -> value.toString()
        }
    }

    fun readString(key: String, defaultValue: String): String {
        return readString(key) ?: defaultValue
    }

    fun readBool(key: String, defaultValue: Boolean = false): Boolean {
        return prefs.all[key] as? Boolean ?: defaultValue
    }

    /**
     * Null when the key is absent or does not hold bytes written by [write].
     */
    fun readBytes(key: String): ByteArray? {
        val text = prefs.all[key] as? String ?: return null
        return try {
            Base64.decode(text, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    fun removeWithKey(key: String) {
        prefs.edit().remove(key).apply()
    }
}
