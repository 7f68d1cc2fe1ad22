/*
 * Produces a device identifier and keeps the first one found for a non-null context in a
 * process-wide field. The lookup tries, in order, the hardware serial, the Android ID, the IMEI
 * and the OAID. It takes the first non-empty one and otherwise falls back to a fixed
 * fifteen-character string. The serial and IMEI reads are gated on READ_PHONE_STATE through
 * checkPermission.
 */
package com.torsavio.adcore.uitls

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings.Secure
import android.telephony.TelephonyManager
import android.text.TextUtils

object DeviceUtil {
    /**
     * Stays empty until getDeviceId resolves an id with a non-null context; after that it is
     * returned directly.
     */
    private var deviceID = ""

    /**
     * On API 23+ this calls Context.checkSelfPermission through reflection and treats any
     * exception as denied. Below 23 it asks the PackageManager about this app's package.
     */
    private fun checkPermission(context: Context, permission: String): Boolean {
        var result = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val clazz = Class.forName("android.content.Context")
                val method = clazz.getMethod("checkSelfPermission", String::class.java)
                val grantResult = method.invoke(context, permission)
                if (grantResult as Int == PackageManager.PERMISSION_GRANTED) {
                    result = true
                }
            } catch (e: Exception) {
                result = false
            }
        } else {
            val pm = context.packageManager
            if (pm.checkPermission(
                    permission,
                    context.packageName
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                result = true
            }
        }
        return result
    }

    private fun getAndroidId(context: Context): String {
        var id =
            Secure.getString(context.contentResolver, Secure.ANDROID_ID)
        return id
    }

    private fun getCurrentDeviceId(mContext: Context?): String {
        // A null context yields this literal text rather than an id.
        if (mContext == null) {
            return "mContext null"
        }

        var deviceId = getSerialId(mContext)
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId
        }

        deviceId = getAndroidId(mContext)
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId
        }

        deviceId = getIMEI(mContext)
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId
        }

        deviceId = getOaid()
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId
        }

        // Used only when every source above returns empty.
        return "222222222222222"
    }

    private fun getIMEI(context: Context): String {
        val tm = context
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var deviceId = ""
        if (checkPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            )
        ) {
            if (tm.getDeviceId() != null) {
                deviceId = tm.getDeviceId()
            }
            // A "0" result is turned into fifteen zeros.
            if ("0" == deviceId) {
                deviceId = "000000000000000"
            }
            // Right-pads shorter ids with zeros to 15 characters, so a 14-digit id gets one "0".
            // For longer ids len is negative, the loop does not run, and the id is unchanged.
            val len = 15 - deviceId.length
            for (i in 0 until len) {
                deviceId += "0"
            }
        }
        return deviceId
    }

    fun getDeviceId(mContext: Context?): String {
        if (!TextUtils.isEmpty(deviceID)) {
            return deviceID
        }
        // A null context is not cached, so a later call with a real context can still resolve and
        // store an id.
        if (mContext == null) {
            return getCurrentDeviceId(mContext)
        }
        deviceID = getCurrentDeviceId(mContext)
        return deviceID
    }

    /**
     * Uses Build.getSerial() on API 26+ when READ_PHONE_STATE is granted, otherwise Build.SERIAL.
     * It returns an empty string when the value is "unknown" or a read throws, and errors from
     * getSerial are silently ignored.
     */
    @SuppressLint("HardwareIds")
    fun getSerialId(context: Context): String {
        return try {
            var serial = "unknown"
            try {
                serial = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && checkPermission(
                        context,
                        Manifest.permission.READ_PHONE_STATE
                    )
                ) Build.getSerial() else "unknown"
            } catch (throwable: Throwable) {
            }
            try {
                if ("unknown" == serial) serial = Build.SERIAL
                if ("unknown" == serial) {
                    ""
                } else serial
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                ""
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            ""
        }
    }

    private fun getOaid(): String {
        return ""
    }
}
