/*
 * Wraps PackageManager queries for a single shared application context: system-app checks, labels,
 * icons, version names and installed-package lookups. getCurrentAppVersionName chains
 * getProcessName, then getApplicationInfo, then getAppVersionName, with each stage turning missing
 * input or a failed lookup into null or "". getInstallListMap builds its map of non-system
 * packages once and reuses it after that. Every public method catches its lookup failure or
 * returns a default, so callers get false, null or "" rather than an exception.
 */
package com.zalrotia.layer_modules

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build

import com.zalrotia.framework.utils.ContextUtils
import com.sensorsdata.analytics.android.sdk.SALog

object AppInfoUtils {
    /**
     * Read once, when the object is first initialised; every method then queries this same
     * context.
     */
    private val context = ContextUtils.applicationContext

    /**
     * 获取包管理器
     */
    private val mPackageManager by lazy { context.packageManager }

    /**
     * 判断系统应用
     */
    fun isSystemApplication(packageName: String?): Boolean {
        val packageManager: PackageManager = context.packageManager
        if (packageName == null || packageName.isEmpty()) {
            return false
        }
        return try {
            val info: ApplicationInfo = packageManager.getApplicationInfo(packageName, 0)
            // Infix and binds tighter than >, so this reads as (flags and FLAG_SYSTEM) > 0, which
            // is true only when the system bit is set.
            info.flags and ApplicationInfo.FLAG_SYSTEM > 0
        } catch (ignored: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * @param applicationInfo
     * @return 获取应用
     */
    fun getAppName(applicationInfo: ApplicationInfo): String {
        return mPackageManager.getApplicationLabel(applicationInfo).toString()
    }

    /**
     * 获取应用图标
     */
    fun getAppIcon(applicationInfo: ApplicationInfo?): Drawable? {
        return if (applicationInfo != null) {
            // Below Android N the icon comes from ApplicationInfo.loadIcon and from N on it comes
            // from PackageManager; a null argument gives null in both cases.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                applicationInfo.loadIcon(mPackageManager)
            } else {
                mPackageManager.getApplicationIcon(applicationInfo)
            }
        } else null
    }

    /**
     * @param applicationInfo
     * @return 获取应用VerName
     */
    fun getAppVersionName(applicationInfo: ApplicationInfo): String {
        return try {
            // Any exception, including NameNotFoundException for a package that is no longer
            // present, becomes an empty string.
            mPackageManager.getPackageInfo(applicationInfo.packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
    }

    fun getCurrentAppVersionName(context: Context?): String {
        // Finds the caller's own ApplicationInfo indirectly: it takes the process name from the
        // context, then searches installed applications for one whose processName matches. A null
        // context gives "" here, which getApplicationInfo rejects as blank, so the result is "".
        val processName = getProcessName(context)
        val applicationInfo = getApplicationInfo(processName)
        if (applicationInfo != null) {
            val appVersionName = getAppVersionName(applicationInfo)
            if (appVersionName != null) {
                return appVersionName
            }
        }
        return ""
    }

    fun getProcessName(context: Context?): String {
        return if (context == null) {
            ""
        } else try {
            // A failure is logged through SALog and turned into "" rather than rethrown.
            context.applicationInfo.processName
        } catch (e: java.lang.Exception) {
            SALog.printStackTrace(e)
            ""
        }
    }

    /**
     * The argument is used as a package name; NameNotFoundException maps to false and any returned
     * PackageInfo maps to true.
     */
    fun isAppInstalled(path: String): Boolean {
        val packageInfo: PackageInfo? = try {
            mPackageManager.getPackageInfo(path, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return packageInfo != null
    }


    /**
     * Cache for getInstallListMap. It is assigned only once, so apps installed or removed later
     * are not reflected in it.
     */
    private var installedCustomApp: HashMap<String, PackageInfo>? = null

    /**
     * 获得全部已经安装的非系统APP
     */
    fun getInstallListMap(): HashMap<String, PackageInfo> {
        // The first call builds the map by querying every installed package. Each one costs a
        // second lookup through isSystemApplication, and later calls return the same map instance.
        if (null == installedCustomApp) {
            installedCustomApp = HashMap()
            val packInfos: List<PackageInfo> = context.packageManager
                .getInstalledPackages(0)
            for (info in packInfos) {
                if (!isSystemApplication(info.packageName)) {
                    installedCustomApp!![info.packageName] = info
                }
            }
        }

        return installedCustomApp!!
    }

    fun getApplicationInfo(str: String?): ApplicationInfo? {
        // A null, empty or whitespace-only name returns null without querying the package manager.
        if (str == null || str.isBlank()) {
            return null
        }
        // 需要注意权限问题
        val installedApplications =
            mPackageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES)
        // Returns the first application whose processName equals the argument, compared exactly;
        // null if none matches.
        for (applicationInfo in installedApplications) {
            if (str == applicationInfo.processName) {
                return applicationInfo
            }
        }
        return null
    }
}
