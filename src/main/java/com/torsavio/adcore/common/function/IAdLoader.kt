/*
 * Merges the load and show contracts into one loader type; the renderAd override only calls the
 * empty default body that IShowAd supplies.
 */
package com.torsavio.adcore.common.function

import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper

/**
 * 整个广告生命周期：
 *
 * 加载为广告联盟sdk提供的api
 * 展示为本广告sdk的api
 */
interface IAdLoader :
    ILoadAd,
    IShowAd {

    override fun renderAd(
        jbdAdSlotBean: JbdAdSlotBean?,
        internalAdListener: InternalAdListenerWrapper?
    ) {
        super.renderAd(jbdAdSlotBean, internalAdListener)
    }

}
