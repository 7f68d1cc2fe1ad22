/*
 * Combines the cached agreement flag from AppCache with the channel from ChannelUtil into a single
 * check.
 */
package com.zalrotia.layer_modules.pub.util

import android.content.Context

import com.zalrotia.framework.common.cache.AppCache

object CheckInitSensors {
    // 未同意用户协议且为 cy_yingyongbao 渠道时返回 true
    fun getInitState(context: Context): Boolean {
        return !AppCache.getAgreeUserProtocol() && ChannelUtil.getChannel(context) == "cy_yingyongbao"
    }
}
