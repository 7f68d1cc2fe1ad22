package com.zalrotia.appframework

/**
 * Ids of this device sent to the H5 pages and the ad SDK.
 */
object IDUtil {

    /**
     * The device id, as the program keeps it ([com.zalrotia.layer_modules.pub.util.IDUtil]).
     */
    val ID: String
        @JvmName("deviceId") get() = getID()

    /**
     * The Shumei device id: no Shumei SDK is part of this build, so none.
     */
    const val SMID: String = ""

    fun getID(): String = com.zalrotia.layer_modules.pub.util.IDUtil.getID()
}
