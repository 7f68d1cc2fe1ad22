package com.zalrotia.appframework.app

import android.content.Context
import com.bytedance.hume.readapk.HumeSDK
import com.zalrotia.framework.base.BaseApplication

/**
 * The app's channel, read as the program reads it ([com.zalrotia.layer_modules.pub.util.ChannelUtil]).
 */
object ChannelUtil {

    val channel: String
        get() = com.zalrotia.layer_modules.pub.util.ChannelUtil.getChannel(BaseApplication.application)

    @JvmName("channelName")
    fun getChannel(): String = channel

    /**
     * Whether the SDKs wait for the user's agreement before they start: every channel does.
     */
    fun isNeedCompliancePlatform(): Boolean = true

    /**
     * Whether the APK was packed with a Toutiao (Hume) channel.
     */
    fun isToutTiaoChannel(context: Context): Boolean = !HumeSDK.getChannel(context).isNullOrBlank()
}
