package com.zalrotia.layer_modules.pub.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/**
 * 设备信息
 */
object DeviceUtil {

    /**
     * 运营商名称，无 SIM 卡时为空
     */
    fun getCarrierName(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return manager?.networkOperatorName ?: ""
    }

    /**
     * 设备序列号；系统不再提供时为空
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    @Suppress("DEPRECATION")
    fun getSerialId(): String {
        val serial = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() else Build.SERIAL
        } catch (e: Exception) {
            Build.SERIAL
        }
        return if (serial == null || serial == Build.UNKNOWN) "" else serial
    }
}
