/*
 * Returns the channel reported by the Hume SDK when it is not blank. Otherwise it returns the
 * channel Walle reads from the application, falling back to "cy_yingyongbao".
 */
package com.zalrotia.layer_modules.pub.util

import android.content.Context

import com.bytedance.hume.readapk.HumeSDK
import com.meituan.android.walle.WalleChannelReader
import com.zalrotia.framework.base.BaseApplication

object ChannelUtil {
    fun getChannel(context: Context): String {
        return if (HumeSDK.getChannel(context).isNullOrBlank()) {
            WalleChannelReader.getChannel(BaseApplication.application, "cy_yingyongbao") ?: "cy_yingyongbao"
        } else {
            HumeSDK.getChannel(context)
        }
    }
}
