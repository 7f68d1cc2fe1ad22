package com.torsavio.adcore.common.function

import android.app.Activity
import android.view.ViewGroup

import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper

/**
 * 负责对外抽象广告sdk的加载的能力
 */
interface ILoadAd {

    /**
     * 加载广告：
     * 注意： 此时会有回调，广告加载成功。
     *
     * @param activity                  activity
     * @param container                 广告容器，当广告是原生广告时，就需要提供
     * @param jbdAdSlotBean      广告参数集合
     * @param internalAdListener         外部回调
     */
    fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper
    )

}
