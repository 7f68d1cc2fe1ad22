/*
 * Reads the IMEI, IMSI and MEID from the TelephonyManager of BaseApplication.application, one
 * identifier per method. The three methods share one shape: on Android 10 (Q) and later they
 * return an empty string at once; otherwise they query the service, log any exception through
 * LoggerUtils and fall back to the empty string.
 */
package com.zalrotia.framework.utils

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import com.zalrotia.framework.base.BaseApplication

object DeviceIDUtil {
    /**
     * imei
     */
    fun getIMEI(): String {
        // From Q on, these identifiers are restricted to privileged apps, so the call is skipped
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ""
        }
        var imei = ""
        try {
            val mTelephonyMgr = BaseApplication.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            @Suppress("DEPRECATION")
            imei = mTelephonyMgr.deviceId
        } catch (e: Exception) {
            LoggerUtils.LOGW(e)
        }
        return imei
    }
    /**
     * imsi
     */
    fun getImsi(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ""
        }
        var imsi = ""
        try {
            val telephonyMgr = BaseApplication.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            @Suppress("DEPRECATION")
            imsi = telephonyMgr.subscriberId
        } catch (e: Exception) {
            LoggerUtils.LOGW(e)
        }
        return imsi
    }
    /**
     * meid
     */
    fun getMEID(): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ""
        }
        var meid = ""
        try {
            val telephonyMgr = BaseApplication.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            @Suppress("DEPRECATION")
            meid = telephonyMgr.meid
        } catch (e: Exception) {
            // A SecurityException, for example without phone-state permission, ends here and
            // yields an empty string.
            LoggerUtils.LOGW(e)
        }
        return meid
    }
}
