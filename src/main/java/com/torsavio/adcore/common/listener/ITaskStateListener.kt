package com.torsavio.adcore.common.listener

import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IShowAd

interface ITaskStateListener {
    /**
     * 广告请求完成的事件
     * @param success 是否成功
     * @param isRendered 是否已渲染
     * @param showAd IShowAd
     */
    fun onFinish(success: Boolean, isRendered: Boolean = true, showAd: IShowAd?)

    /**
     * Returns null unless overridden, so an implementer without a cache reports no cached ad for
     * any slot.
     */
    fun <T> getAdCache(jbdAdSlotBean: JbdAdSlotBean?):T? = null
}
