/*
 * Resolves a device ID and keeps it in memory and in CommonCache. It tries the cached value first,
 * then the IMEI, then the Sensors SDK's device ID.
 */
package com.zalrotia.layer_modules.pub.util

import com.zalrotia.framework.utils.ContextUtils
import com.zalrotia.framework.utils.DeviceIDUtil
import com.zalrotia.framework.utils.LoggerUtils
import com.zalrotia.layer_modules.pub.cache.CommonCache
import com.sensorsdata.analytics.android.sdk.util.DeviceIDUtils

object IDUtil {

    var id:String? = null
    fun getID(): String {
        try {
            // The lookup runs only while the in-memory id is null or empty, so later calls return
            // the held value.
            if(id.isNullOrEmpty()){
                id = CommonCache.getDeviceId()
                if (id.isNullOrEmpty())
                {
                    id = DeviceIDUtil.getIMEI()
                }
                if (id.isNullOrEmpty())
                {
                    id = DeviceIDUtils.getDeviceId(ContextUtils.applicationContext)
                }
                // If every source returns null, id!! throws, the catch below handles it, and the
                // method returns "" without saving anything.
                CommonCache.saveDeviceId(id!!)
            }
            LoggerUtils.LOGV("utdId " + id)
            return id!!
        } catch (e: Exception) {
            LoggerUtils.LOGE(e)
            return ""
        }
    }
}
