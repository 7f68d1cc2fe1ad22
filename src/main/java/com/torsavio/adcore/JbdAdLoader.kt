/*
 * Routes one ad load request to the factory that JbdAdManager registered for the slot's source
 * platform key. It stamps the slot's sdkVersion and reports an error through the listener when no
 * factory exists. Otherwise it attaches any ad cached by the listener and clears the dirty flag,
 * signals onAdRequest, then hands the same listener to the factory so that results flow back
 * through it.
 */
package com.torsavio.adcore

import android.app.Activity
import android.view.ViewGroup
import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.function.ILoadAd
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.AdLog

class JbdAdLoader : ILoadAd {
    override fun loadAd(
        activity: Activity?,
        container: ViewGroup?,
        jbdAdSlotBean: JbdAdSlotBean,
        internalAdListener: InternalAdListenerWrapper,
    ) {
        jbdAdSlotBean.sdkVersion = "1.3.74-SNAPSHOT"
        val channel = JbdAdPlat.getChannelByAdName(jbdAdSlotBean.sourcePlatKey)
        // Null when the key maps to no platform or when that platform's factory was never created,
        // for example because its appId was null or "0" or its class failed to load.
        val adFactory = JbdAdManager.getAdFactoryByChannel(channel)
        if (adFactory == null) {
            internalAdListener.onAdError(
                jbdAdSlotBean,
                JbdAdErrorBean(
                    1, 1,
                    "JBD internal error: 没有找到对应的广告平台"
                )
            )
            // Returning here means onAdRequest is never sent for a slot that has no factory.
            return
        }
        val adCache = internalAdListener.getAdCache<Any>(jbdAdSlotBean)
        if (adCache != null) {
            jbdAdSlotBean.adCacheData = adCache
            jbdAdSlotBean.isDirty = false
        }
        internalAdListener.onAdRequest(jbdAdSlotBean)
        AdLog.debug("JbdAdLoader loadAd adFactory = $adFactory")
        adFactory.loadAd(activity, container, jbdAdSlotBean, internalAdListener)
    }
}
