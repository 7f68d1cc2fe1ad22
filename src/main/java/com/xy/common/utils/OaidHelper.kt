package com.xy.common.utils

import android.content.Context

/**
 * OAID 获取
 *
 * The OAID is handed out by the phone maker's identifier service through the MSA SDK. No such SDK
 * is packaged with this app, so no OAID can be read and null is returned; callers store "" then.
 */
object OaidHelper {

    @Suppress("UNUSED_PARAMETER")
    fun getOAID(context: Context): String? = null
}
