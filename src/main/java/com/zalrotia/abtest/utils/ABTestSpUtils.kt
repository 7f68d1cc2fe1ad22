package com.zalrotia.abtest.utils

import android.content.Context

/**
 * 描述：ABTest 本地存储
 */
object ABTestSpUtils {

    private const val SP_NAME = "ab_test"

    fun getString(context: Context, key: String, defaultValue: String): String {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .getString(key, defaultValue) ?: defaultValue
    }

    fun setString(context: Context, key: String, value: String) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit().putString(key, value).apply()
    }
}
