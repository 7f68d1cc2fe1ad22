package com.xy.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import android.webkit.WebSettings
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * 设备信息工具
 *
 * Each getter returns null when the value cannot be read: a missing permission, a missing system
 * service, or a value the system hides from apps.
 */
object DeviceUtils {

    private fun hasPermission(context: Context, permission: String): Boolean {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun telephony(context: Context): TelephonyManager? {
        if (!hasPermission(context, Manifest.permission.READ_PHONE_STATE)) return null
        return context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    fun getBrand(): String? = Build.BRAND

    fun getManufacturer(): String? = Build.MANUFACTURER

    fun getModel(): String? = Build.MODEL

    fun getOS(): String? = Build.VERSION.RELEASE

    /**
     * IMEI on GSM phones, MEID on CDMA phones.
     */
    @SuppressLint("HardwareIds", "MissingPermission")
    @Suppress("DEPRECATION")
    fun getDeviceId(context: Context): String? {
        return try {
            telephony(context)?.deviceId
        } catch (e: SecurityException) {
            null
        }
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    fun getIMEI(context: Context): String? {
        return try {
            val tm = telephony(context) ?: return null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm.imei else getDeviceId(context)
        } catch (e: SecurityException) {
            null
        }
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    fun getMEID(context: Context): String? {
        return try {
            val tm = telephony(context) ?: return null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) tm.meid else null
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * ESN exists only on CDMA phones, where the device id is the ESN when it has 8 hex digits.
     */
    fun getEsn(context: Context): String? {
        val id = getDeviceId(context) ?: return null
        return if (id.length == 8) id else null
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    fun getIMSI(context: Context): String? {
        return try {
            telephony(context)?.subscriberId
        } catch (e: SecurityException) {
            null
        }
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    @Suppress("DEPRECATION")
    fun getSerialId(context: Context): String? {
        val serial = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                hasPermission(context, Manifest.permission.READ_PHONE_STATE)
            ) Build.getSerial() else Build.SERIAL
        } catch (e: SecurityException) {
            null
        }
        return if (serial == null || serial == Build.UNKNOWN) null else serial
    }

    /**
     * MAC address of the wlan0 interface.
     */
    fun getMacAddress(context: Context): String? {
        return try {
            val nif = NetworkInterface.getByName("wlan0") ?: return null
            val bytes = nif.hardwareAddress ?: return null
            bytes.joinToString(":") { String.format("%02X", it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Width and height of the display in pixels.
     */
    @Suppress("DEPRECATION")
    fun getDeviceSize(context: Context): IntArray {
        val metrics = DisplayMetrics()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (wm != null) {
            wm.defaultDisplay.getRealMetrics(metrics)
        } else {
            metrics.setTo(context.resources.displayMetrics)
        }
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    fun getUserAgent(context: Context): String? {
        return try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
    }

    /**
     * The Wi-Fi address when connected to Wi-Fi, otherwise the mobile network address.
     */
    fun getIP(context: Context): String? {
        return getWifiIP(context) ?: getGprsIP()
    }

    /**
     * First IPv4 address of a network interface that is up and not loopback.
     */
    fun getGprsIP(): String? {
        return try {
            NetworkInterface.getNetworkInterfaces()?.toList()
                ?.filter { it.isUp && !it.isLoopback }
                ?.flatMap { it.inetAddresses.toList() }
                ?.firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
                ?.hostAddress
        } catch (e: Exception) {
            null
        }
    }

    @Suppress("DEPRECATION")
    fun getWifiIP(context: Context): String? {
        return try {
            val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
                ?: return null
            if (!wm.isWifiEnabled) return null
            val ip = wm.connectionInfo?.ipAddress ?: return null
            if (ip == 0) return null
            "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"
        } catch (e: SecurityException) {
            null
        }
    }
}
