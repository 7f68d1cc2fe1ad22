/*
 * Runs a fallback splash ad alongside the normal one. doTask starts a countdown on the main thread
 * that lasts until the slot's direct-request trigger time, and at the same time loadAd requests an
 * ad through the task's loader. A load that arrives already rendered is shown at once. An
 * unrendered load is kept in showAd and rendered by doSplashPlanB when the countdown ends. If a
 * tick sees that the normal ad response succeeded, it cancels the timer and drops the kept ad, and
 * isEnd stops all later load callbacks after the first rendered success.
 */
package com.torsavio.adcore.proxy

import android.os.CountDownTimer
import com.torsavio.adcore.bean.AdExtInfoBean
import com.torsavio.adcore.common.function.IShowAd
import com.torsavio.adcore.common.listener.ITaskStateListener
import com.torsavio.adcore.proxy.bean.ADTask
import com.torsavio.adcore.uitls.AdUtils
import com.torsavio.adcore.view.SelfCheckView
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
logic: 开屏任务代理
 */
class SplashProxy(var adTask: ADTask) : IAdProxyTask {
    /**
     * Set only by the countdown's onFinish, so an ad that becomes ready after that moment is
     * rendered right away in the listener.
     */
    var countDownFinish: Boolean = false
    var countDownTimer: CountDownTimer? = null
    lateinit var extInfoBean: AdExtInfoBean
    /**
     * Becomes true only on a load that succeeded and was already rendered, and from then on every
     * listener callback returns at once.
     */
    private var isEnd = AtomicBoolean(false)
    /**
     * Holds the unrendered fallback ad until the countdown ends, and is cleared when the normal ad
     * wins or after onFinish has rendered it.
     */
    var showAd: IShowAd? = null
    private val baseConfig: ModuleConfig by lazy { GlobalConfig.getConfig(CommonConstant.AD_CORE) }
    /**
     * Whether logging is on comes from the isWatchLog flag of the AD_CORE module config.
     */
    private val watchLog: WatchLog by lazy {
        WatchManager.buildWatchLog(
            baseConfig.isWatchLog, "AdCore"
        )
    }

    private fun loadAd() {
        watchLog.debug("兜底loadAd")
        adTask.adLoader?.loadAd(
            adTask.activity, adTask.container, adTask.jbdAdSlotBean, adTask.internalAdListener.apply {
                // The listener is set on the shared internalAdListener through apply, so it
                // replaces any state listener that wrapper held before it is passed to loadAd.
                iTaskStateListener = (object : ITaskStateListener {
                    override fun onFinish(success: Boolean, isRendered: Boolean, iShowAd: IShowAd?) {
                        if (isEnd.get()) {
                            return
                        }

                        // Only a rendered success ends this proxy, while an unrendered success
                        // still waits for the countdown.
                        if (success && isRendered) {
                            isEnd.set(true)
                        }

                        if (success) {
                            if (iShowAd != null) {
                                if (isRendered) {
                                    watchLog.debug("使用兜底开屏广告")
                                    // When the slot needs a self-check, the ad is shown inside the
                                    // container made by SelfCheckView instead of the task's own
                                    // container.
                                    val container = if (AdUtils.needSelfCheck(adTask.jbdAdSlotBean)) {
                                        SelfCheckView.create(adTask.container, adTask.jbdAdSlotBean, adTask.internalAdListener).adContainer
                                    } else {
                                        adTask.container
                                    }

                                    iShowAd.showAd(adTask.activity, container, adTask.jbdAdSlotBean, adTask.internalAdListener)
                                } else {
                                    showAd = iShowAd
                                    watchLog.debug("兜底开屏已准备好了")

                                    // The countdown already ran out before the ad was ready, so
                                    // nothing else will render it and it is rendered here.
                                    if (countDownFinish) {
                                        doSplashPlanB()
                                    }
                                }
                            }
                        } else {
                            // A single failure is not reported; the all-fail callback fires only
                            // when the slot's flag says every response failed.
                            if (adTask.jbdAdSlotBean.extInfoBean.adResponseAllFail.get()) {
                                adTask.internalAdListener.onLoadAllAdFail(adTask.jbdAdSlotBean, null, false)
                            }
                        }
                    }
                })
            }
        )
    }

    override fun doSplashPlanB() {
        // Does nothing while no ad is held, for example before the load is ready or after the
        // normal ad has won.
        showAd?.renderAd(adTask.jbdAdSlotBean, adTask.internalAdListener)
    }

    override fun doTask() {
        watchLog.debug("兜底doTask")
        extInfoBean = adTask.jbdAdSlotBean.extInfoBean

        // CountDownTimer needs a Looper thread, so it is built inside a coroutine on the Main
        // dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            // Example: a trigger time of 3000 ms with loading started 1200 ms ago gives 1800 ms; a
            // zero or negative result makes start call onFinish at once.
            val delayTime =
                extInfoBean.directRequestTriggerTime - (System.currentTimeMillis() - extInfoBean.loadAdStartTime)
            countDownTimer = object : CountDownTimer(delayTime, 50) {
                override fun onFinish() {
                    countDownFinish = true
                    extInfoBean.timeEnd.set(true)
                    watchLog.debug("兜底倒计时结束")
                    // The held ad is rendered once and then dropped below, so it cannot be
                    // rendered a second time.
                    doSplashPlanB()
                    countDownTimer = null

                    if (showAd != null) {
                        showAd = null
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Checked every 50 ms; once the normal response succeeds, the fallback ad is
                    // discarded.
                    if (extInfoBean.adResponseSuccess.get()) {
                        showAd = null
                        countDownTimer?.cancel()
                        countDownTimer = null
                        watchLog.debug("使用正常开屏广告")
                    }
                }
            }
            countDownTimer!!.start()
            watchLog.debug("兜底倒计时开始")
        }

        // Runs outside the coroutine, so the request starts without waiting for the timer to be
        // set up.
        loadAd()
    }
}
