/*
 * Runs a list of ad tasks one after another: it starts one task's loader, and the next task is
 * loaded only when that task's finish callback reports failure. The chain is driven by a state
 * listener set on each task's internal listener, so index advances from callbacks rather than from
 * a loop. When the list runs out, the last task's slot either flags that every response failed or
 * reports a full load failure to its listener. After a rendered success sets the isEnd flag, later
 * callbacks do no further work.
 */
package com.torsavio.adcore.proxy

import android.app.Activity
import android.view.ViewGroup
import com.torsavio.adcore.JbdAdLoader
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.function.IShowAd
import com.torsavio.adcore.common.listener.ITaskStateListener
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import com.torsavio.adcore.proxy.bean.ADTask
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.AdUtils
import com.torsavio.adcore.view.SelfCheckView
import java.util.concurrent.atomic.AtomicBoolean

class ADSerialProxy(var tasks: MutableList<ADTask>) : IAdProxyTask {

    /**
     * Position of the task being loaded; it only grows, by one for each failed or loader-less
     * task.
     */
    var index = 0

    //标识本轮请求是否结束
    private var isEnd = AtomicBoolean(false)

    override fun doTask() {
        loadAd()
    }

    private fun loadAd() {
        // Going past the end means every task failed, and tasks[tasks.size - 1] picks the last
        // slot to report on.
        if (index >= tasks.size) {
            val adTask = tasks[tasks.size - 1]
            // A nonzero loadAdStartTime only sets adResponseAllFail; with 0L the listener's
            // onLoadAllAdFail is called directly.
            if (adTask.jbdAdSlotBean.extInfoBean.loadAdStartTime != 0L) {
                adTask.jbdAdSlotBean.extInfoBean.adResponseAllFail.set(true)
            } else {
                adTask.internalAdListener.onLoadAllAdFail(adTask.jbdAdSlotBean, null, false)
            }
            return
        }
        val adTask = tasks[index]
        // A task without a loader counts as failed and the next task is tried.
        if (adTask.adLoader == null) {
            index++
            loadAd()
            return
        }
        adTask.adLoader?.let {
            val activity = adTask.activity
            val container = adTask.container
            val jbdAdSlotBean = adTask.jbdAdSlotBean
            val internalAdListener = adTask.internalAdListener
            // The state listener is replaced for each task, so the finish callback closes over
            // this adTask.
            internalAdListener.iTaskStateListener = object : ITaskStateListener {
                override fun onFinish(success: Boolean, isRendered: Boolean, iShowAd: IShowAd?) {
                    AdLog.debug("ADSerialProxy onFinish success $success, isRendered $isRendered")
                    // Once a rendered success has set isEnd, every later finish callback on this
                    // proxy returns at once.
                    if (isEnd.get()) {
                        return
                    }
                    // Only a success that is already rendered ends the round; an unrendered
                    // success leaves isEnd false.
                    if (success && isRendered) {
                        isEnd.set(true)
                    }
                    if (success) {
                        iShowAd?.let { ad ->
                            if (isRendered) {
                                // If the slot's timeEnd flag is already set, the rendered ad is
                                // not shown.
                                if (adTask.jbdAdSlotBean.extInfoBean.timeEnd.get()) {
                                    return
                                }
                                var adContainer = adTask.container
                                // Slots that need self-check show the ad in the container returned
                                // by SelfCheckView.create instead of the original one.
                                if (AdUtils.needSelfCheck(adTask.jbdAdSlotBean)) {
                                    adContainer =
                                        SelfCheckView.create(
                                            adTask.container,
                                            adTask.jbdAdSlotBean,
                                            adTask.internalAdListener
                                        ).adContainer
                                }
                                ad.showAd(
                                    adTask.activity,
                                    adContainer,
                                    adTask.jbdAdSlotBean,
                                    adTask.internalAdListener
                                )
                            } else {
                                if (adTask.jbdAdSlotBean.extInfoBean.timeEnd.get()) {
                                    return
                                }
                                // The response is marked successful before the ad is asked to
                                // render with the same listener.
                                adTask.jbdAdSlotBean.extInfoBean.adResponseSuccess.set(true)
                                ad.renderAd(adTask.jbdAdSlotBean, adTask.internalAdListener)
                            }
                        }
                    } else {
                        // A failure after timeEnd is set stops the chain; otherwise index++ and
                        // the recursive loadAd move on, e.g. a failure on task 0 of three tries
                        // task 1.
                        if (adTask.jbdAdSlotBean.extInfoBean.timeEnd.get()) {
                            return
                        }
                        index++
                        loadAd()
                    }
                }
            }
            // The load starts last, so the state listener is already in place when any callback
            // fires.
            it.loadAd(activity, container, jbdAdSlotBean, internalAdListener)
        }
    }

}
