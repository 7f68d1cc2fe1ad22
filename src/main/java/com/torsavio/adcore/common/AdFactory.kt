/*
 * Defines the contract each ad platform adapter implements: reporting its SDK version,
 * initializing with an AdConfig, and loading ads through ILoadAd. The default helpers report
 * request-stage errors to the wrapped listener. One covers an unsupported ad type and the other a
 * null activity.
 */
package com.torsavio.adcore.common

import android.app.Activity
import android.content.Context

import com.torsavio.adcore.bean.AdConfig
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.ILoadAd
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper

interface AdFactory : ILoadAd{

    /**
     * 获取SDK版本
     */
    fun getSDKVersion():String

    /**
     * 初始化广告平台
     */
    fun initAd(context: Context, adConfig: AdConfig)

    /**
     * 不支持的类型
     */
    fun unSupportType(internalAdListener: InternalAdListenerWrapper, jbdAdSlotBean: JbdAdSlotBean) {
        //不支持的类型
        internalAdListener.onAdError(
            jbdAdSlotBean,
            JbdAdErrorBean(
            JbdStepCode.code_request,
            JbdErrorCode.code_unSupport_type,
            JbdErrorMsg.msg_unSupport_type, )
        )
    }

    /**
     * 检查activity为空的情况
     */
    fun checkActivityIsNull(
        activity: Activity?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    ) : Boolean {
        // Returns true only after reporting the error, so a caller that gets true should stop
        // loading this slot.
        if (activity == null){
            internalAdListener.onAdError(jbdAdSlotBean, JbdAdErrorBean(JbdStepCode.code_request,JbdErrorCode.code_activity_null,
                JbdErrorMsg.msg_activity_null,
            ))
            return true
        }
        return false
    }
}
