/*
 * Runs several ad load tasks at the same time and passes each task's result to
 * AdParallelStrategyImpl. doTask first gives the strategy the show listener and starts it, then
 * launches one IO coroutine for each ordered wrapper task. Each coroutine calls its loader. When
 * the loader reports back, the coroutine records the result state on the wrapper and forwards it
 * to the strategy under a lock. The listener's onAdRender and onAdShow do the actual rendering and
 * final display. The shared renderSuccess flag and each slot's timeEnd flag stop further work once
 * an ad has been shown or time has run out.
 */
package com.torsavio.adcore.proxy

import com.torsavio.adcore.common.function.IShowAd
import com.torsavio.adcore.common.listener.ITaskStateListener
import com.torsavio.adcore.proxy.bean.ADParallelWrapperTask
import com.torsavio.adcore.proxy.bean.ADTask
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.AdUtils
import com.torsavio.adcore.view.SelfCheckView
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 并发策略 && 优先级策略
 */
class ADParallelProxy(sortType: Int, tasks: MutableList<ADTask>) : IAdProxyTask {

    private val TAG = ADParallelProxy::class.java.simpleName

    @Volatile
    private var mAdParallelStrategy: AdParallelStrategyImpl =
        AdParallelStrategyImpl(sortType, tasks)

    /**
     * Set when a task's ad is shown successfully. Coroutines that have not started loading yet
     * check it and return, but loads already in progress are not cancelled.
     */
    var renderSuccess = AtomicBoolean(false)

    /**
     * 展示策略
     */
    private val mAdShownListener: IAdParallelShowAdListener =
        object : IAdParallelShowAdListener {
            // Rendering is skipped when the slot's time limit has passed. Otherwise the slot is
            // marked as having a successful response, and the task's IShowAd is asked to render
            // with the slot's listener.
            override fun onAdRender(task: ADParallelWrapperTask) {
                //填充广告，执行展示逻辑
                if (task.adTask.jbdAdSlotBean.extInfoBean.timeEnd.get()) return
                task.adTask.jbdAdSlotBean.extInfoBean.adResponseSuccess.set(true)
                AdLog.debug(
                    TAG,
                    "开始渲染：priority ${task.priority}, posKey: ${task.adTask.jbdAdSlotBean.sourceCodeId}"
                )
                task.shownAd?.renderAd(task.adTask.jbdAdSlotBean, task.adTask.internalAdListener)
            }

            // Synchronized on the listener object, so two show results cannot run at the same
            // time. Success needs both isSucc and a non-null shownAd; any other case goes to the
            // failure branch.
            @Synchronized
            override fun onAdShow(isSucc: Boolean, task: ADParallelWrapperTask) {
                if (isSucc && task.shownAd != null) {
                    if (task.adTask.jbdAdSlotBean.extInfoBean.timeEnd.get()) return

                    AdLog.debug(
                        TAG,
                        "展示成功：priority ${task.priority}, posKey: ${task.adTask.jbdAdSlotBean.sourceCodeId}"
                    )
                    renderSuccess.set(true)
                    var container = task.adTask.container
                    //需要进行自检
                    if (AdUtils.needSelfCheck(task.adTask.jbdAdSlotBean)) {
                        val selfCheckView = SelfCheckView.create(
                            task.adTask.container,
                            task.adTask.jbdAdSlotBean,
                            task.adTask.internalAdListener
                        )
                        // When a self-check is required, the ad is shown inside the container that
                        // SelfCheckView builds around the original one, not directly in the
                        // original.
                        container = selfCheckView.adContainer
                    }
                    //最终三方广告展示
                    task.shownAd?.showAd(
                        task.adTask.activity,
                        container,
                        task.adTask.jbdAdSlotBean,
                        task.adTask.internalAdListener
                    )
                } else {
                    AdLog.debug(
                        TAG,
                        "展示失败：priority ${task.priority}, posKey: ${task.adTask.jbdAdSlotBean.sourceCodeId}"
                    )
                    // With a non-zero loadAdStartTime, this code only sets the adResponseAllFail
                    // flag. With a zero start time, the listener is told directly that all ads
                    // failed, with a null error and false.
                    if (task.adTask.jbdAdSlotBean.extInfoBean.loadAdStartTime != 0L) {
                        task.adTask.jbdAdSlotBean.extInfoBean.adResponseAllFail.set(true)
                    } else {
                        task.adTask.internalAdListener.onLoadAllAdFail(
                            task.adTask.jbdAdSlotBean,
                            null,
                            false
                        )
                    }
                }
            }
        }

    /**
     * Synchronized on the proxy, so updates from concurrent load callbacks on IO threads reach the
     * strategy one at a time.
     */
    @Synchronized
    private fun onUpdateAdTask(task: ADParallelWrapperTask) {
        mAdParallelStrategy.updateAdTask(task)
    }

    override fun doTask() {
        mAdParallelStrategy.setAdShownListener(mAdShownListener)
        mAdParallelStrategy.startRunningStrategy()
        for (adTask in mAdParallelStrategy.mOrderedADParallelWrapperTasks) {
            // Each task gets its own coroutine on the IO dispatcher, so all loads start
            // concurrently instead of waiting for one another.
            CoroutineScope(Dispatchers.IO).launch {
                AdLog.debug(
                    TAG,
                    "开始请求 priority ${adTask.priority}, posKey: ${adTask.adTask.jbdAdSlotBean.sourceCodeId}"
                )
                if (renderSuccess.get()) {
                    AdLog.debug(TAG, "已经渲染成功，不继续执行任务")
                    return@launch
                }
                // timeEnd is also checked before loading, so a slot whose time has expired starts
                // no request.
                if (adTask.adTask.jbdAdSlotBean.extInfoBean.timeEnd.get()) return@launch
                adTask.adTask.thread = Thread.currentThread()
                try {
                    // Raising thread priority can throw, for example a SecurityException. A
                    // failure is only logged, and loading goes on.
                    adTask.adTask.thread?.priority = Thread.MAX_PRIORITY
                } catch (e: Exception) {
                    AdLog.info(TAG, "setPriority error: ${e.message}")
                }
                adTask.adTask.adLoader?.loadAd(
                    adTask.adTask.activity,
                    adTask.adTask.container,
                    adTask.adTask.jbdAdSlotBean,
                    adTask.adTask.internalAdListener.apply {
                        // Replaces the listener's task-state callback, so the loader's completion
                        // result is routed back to this wrapper task.
                        iTaskStateListener = object : ITaskStateListener {
                            override fun onFinish(
                                success: Boolean,
                                isRendered: Boolean,
                                iShowAd: IShowAd?
                            ) {
                                AdLog.debug(
                                    TAG,
                                    "返回数据 success $success, iShowAd $iShowAd, priority ${adTask.priority}, posKey: ${adTask.adTask.jbdAdSlotBean.sourceCodeId}"
                                )
                                // The show handle is stored even on failure, where it may be null.
                                // onAdShow checks it for null before using it.
                                adTask.shownAd = iShowAd
                                // 任务状态：4 渲染成功，1 请求成功，5 失败
                                adTask.state.set(
                                    if (success && iShowAd != null) {
                                        if (isRendered) {
                                            AdLog.debug(
                                                TAG,
                                                "渲染成功 priority ${adTask.priority}, posKey: ${adTask.adTask.jbdAdSlotBean.sourceCodeId}"
                                            )
                                            ADParallelWrapperTask.STATE_SUCCESS
                                        } else {
                                            AdLog.debug(
                                                TAG,
                                                "请求广告成功 priority ${adTask.priority}, posKey: ${adTask.adTask.jbdAdSlotBean.sourceCodeId}"
                                            )
                                            // Only the case where a response arrived but nothing
                                            // was rendered copies the slot's dirty flag into the
                                            // wrapper. Rendered and failed results leave isDirty
                                            // unchanged.
                                            adTask.isDirty.set(adTask.adTask.jbdAdSlotBean.isDirty)
                                            ADParallelWrapperTask.STATE_RESPONSE
                                        }
                                    } else {
                                        AdLog.debug(TAG, "失败 priority ${adTask.priority}, posKey: ${adTask.adTask.jbdAdSlotBean.sourceCodeId}")
                                        ADParallelWrapperTask.STATE_FAILED
                                    }
                                )
                                // Every outcome, success or failure, is forwarded to the strategy
                                // together with the new state.
                                onUpdateAdTask(adTask)
                            }
                        }
                    })
            }
        }
    }

}
