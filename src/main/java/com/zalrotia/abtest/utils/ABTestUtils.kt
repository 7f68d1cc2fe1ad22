package com.zalrotia.abtest.utils

import android.content.Context
import android.content.pm.PackageManager

/**
 * 描述：ABTest 请求头所需的应用信息
 */
object ABTestUtils {

    /**
     * Manifest <meta-data> holding the app's id on the AB test service.
     */
    const val META_AB_TEST_APP_ID = "AB_TEST_APP_ID"

    /**
     * Null when the manifest names no app id; the app key is sent instead then.
     */
    fun getAppId(context: Context): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            info.metaData?.get(META_AB_TEST_APP_ID)?.toString()?.takeIf { it.isNotEmpty() }
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /**
     * The "is-new" header: "1" for a first-time user, "0" otherwise.
     */
    fun getNewUser(isFirst: Boolean): String = if (isFirst) "1" else "0"

    fun getPackageName(context: Context): String? = context.packageName

    fun getVersionName(context: Context): String? {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
