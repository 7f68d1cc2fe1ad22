package com.zalrotia.framework.cache

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * 键值缓存：每个 key 一个 MMKV 实例，读写基本类型与 Parcelable
 */
class CacheStore private constructor(private val mmkv: MMKV) {

    companion object {
        private val stores = HashMap<String, CacheStore>()

        /**
         * One store per key; the same key always gives the same instance.
         */
        @Synchronized
        fun getCacheStoreWithKey(key: String): CacheStore {
            return stores.getOrPut(key) { CacheStore(MMKV.mmkvWithID(key)) }
        }
    }

    fun write(key: String, value: Boolean): Boolean = mmkv.encode(key, value)
    fun write(key: String, value: Int): Boolean = mmkv.encode(key, value)
    fun write(key: String, value: Long): Boolean = mmkv.encode(key, value)
    fun write(key: String, value: Float): Boolean = mmkv.encode(key, value)
    fun write(key: String, value: Double): Boolean = mmkv.encode(key, value)
    fun write(key: String, value: String?): Boolean = mmkv.encode(key, value)
    fun write(key: String, value: ByteArray?): Boolean = mmkv.encode(key, value)
    fun write(key: String, value: Parcelable?): Boolean = mmkv.encode(key, value)

    fun readBool(key: String, default: Boolean = false): Boolean = mmkv.decodeBool(key, default)
    fun readInt(key: String, default: Int = 0): Int = mmkv.decodeInt(key, default)
    fun readLong(key: String, default: Long = 0L): Long = mmkv.decodeLong(key, default)
    fun readFloat(key: String, default: Float = 0f): Float = mmkv.decodeFloat(key, default)
    fun readDouble(key: String, default: Double = 0.0): Double = mmkv.decodeDouble(key, default)
    fun readString(key: String, default: String = ""): String = mmkv.decodeString(key, default) ?: default
    fun readBytes(key: String): ByteArray? = mmkv.decodeBytes(key)
    fun <T : Parcelable> readParcelable(key: String, clazz: Class<T>): T? = mmkv.decodeParcelable(key, clazz)

    fun removeWithKey(key: String) {
        mmkv.removeValueForKey(key)
    }
}
