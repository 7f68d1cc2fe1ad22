/*
 * Answers start-up gating questions from two inputs: whether the channel needs the compliance
 * platform and whether the user agreed to the protocol. getInitState and canInitAtLaunch are exact
 * negations of each other.
 */
package com.zalrotia.appframework.utils

import android.content.Context
import com.zalrotia.appframework.app.ChannelUtil
import com.zalrotia.appframework.repository.cache.RBAppCache

object RBCheckInitSensors {
    //合规渠道且未同意用户协议时为 true
    fun getInitState():Boolean{
        return !RBAppCache.getAgreeUserProtocol() && ChannelUtil.isNeedCompliancePlatform()
    }

    /**
     * 判断当前渠道是否需要同意用户协议才能启动
     */
    fun isNeedAgreeUserProtocol(context: Context):Boolean = ChannelUtil.isToutTiaoChannel(context)

    /**
     * 可在app启动时调用，用于判断当前渠道是否允许启动
     */
    fun canInitAtLaunch():Boolean = !ChannelUtil.isNeedCompliancePlatform() || RBAppCache.getAgreeUserProtocol()
}
