/*
 * Wraps named SharedPreferences files, opened in private mode through the global context, as
 * simple string and long stores. Reads fall back to an empty string or 0 when a key is absent.
 * Writes go through apply(), so they are committed asynchronously. remove clears every key in the
 * named file, not a single key.
 */
package com.torsavio.adcore.cache

import android.content.Context
import android.content.SharedPreferences

import com.torsavio.adcore.uitls.AdLog
import com.xy.common.config.GlobalConfig

object JbdCache {
    const val SP_AD_CACHE = "AdCache"
    const val SP_AD_SHOW_COUNT_CACHE = "AdShowCountCache"
    fun getSP(spName: String): SharedPreferences? {
        return GlobalConfig.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE)
    }

    fun getString(spName: String, key: String): String? {
        return getSP(spName)?.getString(key,"")
    }

    fun getLong(spName: String, key: String):Long{
        return getSP(spName)?.getLong(key, 0) ?: 0
    }

    fun saveString(spName: String, key: String, value: String) {
        // The full value is logged before each save.
        AdLog.debug("saveString: key = $key, value = $value")
        getSP(spName)?.edit()?.putString(key, value)?.apply()
    }

    fun saveLong(spName: String, key: String, value: Long) {
        getSP(spName)?.edit()?.putLong(key,value)?.apply()
    }

    fun remove(spName: String) {
        getSP(spName)?.edit()?.clear()?.apply()
    }
}
