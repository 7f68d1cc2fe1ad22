/*
 * Reads this app's version code and name from PackageManager on each call, with no state kept in
 * the class. If the lookup throws, the methods return the fixed defaults of 1 and V1.0.
 */
package com.xy.common.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

class ApkUtils {

    /**
     * 获取当前本地apk的版本号码
     *
     */
    fun getVersionCode(context: Context): Long {
        //声明版本号码变引用
        var versionCode: Long = 1
        // Any exception, such as a missing package, is printed and the default of 1 is returned.
        try {
            //获取系统包管理器
            val packageManager: PackageManager = context.packageManager
            //根据包名获得PackageInfo
            val packInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists from API 28 (P) on; below that level, the int versionCode is
            // widened to Long.
            versionCode =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    //为低版本新方法赋值
                    packInfo.versionCode.toLong()
                } else {
                    //为高版本方法赋值
                    packInfo.longVersionCode
                }
        } catch (e: Exception) {
            //打印错误信息，并返回版本号码变量
            e.printStackTrace()
        }
        //返回版本号码变量
        return versionCode
    }

    /**
     * 获得版本名字
     */
    fun getVersionName(context: Context): String {
        //声明版本名字变量
        var versionName: String = "V1.0"
        // A null versionName in the package info also keeps V1.0.
        try {
            //获得系统包管理器
            val packageManager: PackageManager = context.getPackageManager()
            //根据包名获得信息对象
            val packageInfo: PackageInfo =
                packageManager.getPackageInfo(context.getPackageName(), 0)
            //获得版本名
            versionName = packageInfo.versionName ?: versionName
        } catch (e: Exception) {
            //打印错误信息，并返回版本名变量
            e.printStackTrace()
        }
        return versionName
    }
}
