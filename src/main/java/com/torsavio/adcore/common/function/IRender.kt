package com.torsavio.adcore.common.function

import android.app.Activity
import android.view.ViewGroup

import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper

/**
 * T is the network-specific ad object handed through to render, so each network's renderer stays
 * typed to its own data; the container is non-null here, unlike in loadAd.
 */
interface IRender<T> {

    /**
     * 渲染广告
     *
     * @param activity                  activity
     * @param container                 广告容器
     * @param jbdAdSlotBean      广告参数集合
     * @param internalAdListener         对外回调
     * @param adData                    广告数据实体
     */
    fun render(
        activity: Activity,
        container: ViewGroup,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
        adData: T
    )
}
