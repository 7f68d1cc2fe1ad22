package com.torsavio.adcore.common.function

import android.app.Activity
import android.view.ViewGroup

import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.listener.inner.InternalAdListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper

/**
 * 负责处理加载广告后的后续 展示事件，以及数据的设置。
 */
interface IShowAd {
    /**
     * 展示广告
     * @param activity                  activity
     * @param container                 广告容器，当广告是原生广告时，就需要提供
     * @param jbdAdSlotBean      广告参数集合
     * @param internalAdListener         外部回调
     */
    fun showAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListener
    )

    /**
     * 当广告加载成功后，如果是原生广告则需要后续处理一下广告内容。
     *
     * @param jbdAdSlotBean
     * @param internalAdListener
     */
    fun renderAd(
        jbdAdSlotBean: JbdAdSlotBean?,
        internalAdListener: InternalAdListenerWrapper?
    ) {
    }
}
