/*
 * Provides device identifiers and properties as strings, and most of them go through a cache-first
 * getter. The getter asks CacheStore for its key, and only on a miss queries DeviceUtils or
 * OaidHelper. It then turns a null answer into an empty string, writes that under the key and
 * returns it. The context comes from the BASE_INFO module config when the object is first
 * initialized, so GlobalConfig must be ready before DeviceInfo is first touched.
 */
package com.xy.common.device

import android.content.Context

import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.dataStore.CacheStore
import com.xy.common.utils.DeviceUtils
import com.xy.common.utils.OaidHelper

/**
 * 设备信息管理器
 */
object DeviceInfo {
    /**
     * Read once when the object initializes; later changes to the module context are not picked up
     * unless this var is reassigned.
     */
    var context: Context = GlobalConfig.getConfig(CommonConstant.BASE_INFO).context
    val os by lazy { "Android" }
    /**
     * Created on the first access by any getter; every cached value below shares this one store.
     */
    private val cache by lazy { CacheStore() }
    val oaid: String
        get() {
            // apply returns the looked-up string after writing it, so the caller gets the value
            // that was cached, and an empty fallback is written too.
            return cache.readString("oaid") ?: (OaidHelper.getOAID(context) ?: "").apply {
                cache.write("oaid", this)
            }
        }
    val imei: String
        get() {
            return cache.readString("imei") ?: (DeviceUtils.getIMEI(context) ?: "").apply {
                cache.write("imei", this)
            }
        }

    val imsi: String
        get() {
            return cache.readString("imsi") ?: (DeviceUtils.getIMSI(context) ?: "").apply {
                cache.write("imsi", this)
            }
        }

    val mac: String
        get() {
            return cache.readString("mac") ?: (DeviceUtils.getMacAddress(context) ?: "").apply {
                cache.write("mac", this)
            }

        }

    val meid: String
        get() {
            return cache.readString("meid") ?: (DeviceUtils.getMEID(context) ?: "").apply {
                cache.write("meid", this)
            }
        }

    val esn: String
        get() {
            return cache.readString("esn") ?: (DeviceUtils.getEsn(context) ?: "").apply {
                cache.write("esn", this)
            }
        }

    val androidId: String
        get() {
            return cache.readString("android_id") ?: (DeviceUtils.getAndroidID(context) ?: "").apply {
                cache.write("android_id", this)
            }
        }


    val serial: String
        get() {
            return cache.readString("serial") ?: (DeviceUtils.getSerialId(context) ?: "").apply {
                cache.write("serial", this)
            }
        }

    /**
     * Model, OS version, manufacturer and brand are fetched without the context.
     */
    val model: String
        get() {
            return cache.readString("model") ?: (DeviceUtils.getModel() ?: "").apply {
                cache.write("model", this)
            }
        }

    val osVersion: String
        get() {
            return cache.readString("os_version") ?: (DeviceUtils.getOS() ?: "").apply {
                cache.write("os_version", this)
            }
        }

    /**
     * The capitalized keys here are used exactly as written; the read and write keys must match
     * for the cache to hit.
     */
    val manufacturer: String get() {
            return cache.readString("Manufacturer") ?: (DeviceUtils.getManufacturer() ?: "").apply {
                cache.write("Manufacturer", this)
            }
        }

    val brand: String get() {
            return cache.readString("Brand") ?: (DeviceUtils.getBrand() ?: "").apply {
                cache.write("Brand", this)
            }
        }

    val userAgent: String get() {
            return cache.readString("UserAgent") ?: (DeviceUtils.getUserAgent(context) ?: "").apply {
                cache.write("UserAgent", this)
            }
        }

    val ip: String get() {
            return cache.readString("IP") ?: (DeviceUtils.getIP(context) ?: "").apply {
                cache.write("Ip", this)
            }
        }


    val screenWidth: String get() {
            // On a miss, one size lookup fills both screen_width and screen_height, so a later
            // screenHeight call can be served from the cache; for example, a size of [1080, 2340]
            // stores and returns "1080" as the width.
            return (cache.readString("screen_width") ?: DeviceUtils.getDeviceSize(context).run {
                cache.write("screen_width", this[0].toString())
                cache.write("screen_height", this[1])
                this[0].toString()
            })

        }

    val screenHeight: String get() {
            // Works like screenWidth but returns index 1 of the size, after storing both
            // dimensions.
            return cache.readString("screen_height") ?: DeviceUtils.getDeviceSize(context).run {
                cache.write("screen_width", this[0])
                cache.write("screen_height", this[1].toString())
                this[1].toString()
            }

        }
    val gprsIp: String get() {
            return cache.readString("gprsIp") ?: (DeviceUtils.getGprsIP() ?: "").apply {
                cache.write("Ip", this)
            }
        }
    val deviceId: String get() {
            return cache.readString("DeviceId") ?: (DeviceUtils.getDeviceId(context) ?: "").apply {
                cache.write("DeviceId", this)
            }
        }

    val wifiIp: String get() {
            return cache.readString("wifiIp") ?: (DeviceUtils.getWifiIP(context) ?: "").apply {
                cache.write("Ip", this)
            }
        }
}
