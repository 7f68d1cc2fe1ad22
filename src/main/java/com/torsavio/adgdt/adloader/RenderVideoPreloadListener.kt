/*
 * Forwards a video preload result to the slot's listener: a cache failure becomes onAdError with
 * the SDK's code and message, and a finished cache becomes onRenderSuccess unless the loader's
 * activity is already destroyed.
 */
package com.torsavio.adgdt.adloader

import com.torsavio.adcore.bean.JbdAdErrorBean
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.uitls.isDestroy
import com.qq.e.ads.nativ.VideoPreloadListener

class RenderVideoPreloadListener(
    private val loader: GDTInfoFlowSelfLoader,
    private val jbdAdSlotBean: JbdAdSlotBean,
    private val internalAdListener: InternalAdListenerWrapper
) : VideoPreloadListener {
    override fun onVideoCacheFailed(errorNo: Int, msg: String) {
        internalAdListener.onAdError(
            jbdAdSlotBean,
            JbdAdErrorBean(
                2,
                errorNo,
                msg
            )
        )
    }

    override fun onVideoCached() {
        if (isDestroy(loader.activity)) {
            return
        }
        internalAdListener.onRenderSuccess(jbdAdSlotBean)
    }
}
