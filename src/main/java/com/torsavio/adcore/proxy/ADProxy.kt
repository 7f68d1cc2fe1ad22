/*
 * Runs ad-load tasks in groups keyed by their delay, starting each group on IO coroutines. A group
 * starts either when the polled elapsed time reaches its delay or as soon as every task in the
 * running group has failed. The constructor sorts the tasks by delay and builds a map from each
 * delay to its tasks, plus an ordered set of the distinct delays; mCurrentIndex points into that
 * set. doTask starts the group at index 0, then polls every 50 ms until a task renders or no later
 * group remains. Load callbacks update the shared atomic flags, and the slot's timeEnd flag makes
 * both launches and callbacks return early.
 */
package com.torsavio.adcore.proxy

import com.torsavio.adcore.common.function.IShowAd
import com.torsavio.adcore.common.listener.ITaskStateListener
import com.torsavio.adcore.proxy.bean.ADTask
import com.torsavio.adcore.uitls.AdLog
import com.torsavio.adcore.uitls.AdUtils
import com.torsavio.adcore.view.SelfCheckView
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ADProxy(var tasks: MutableList<ADTask>) : CoroutineScope by CoroutineScope(Dispatchers.IO),
    IAdProxyTask {

    /**
     * Elapsed polling time in milliseconds, raised by 50 on each loopDelayTasks tick and compared
     * with each group's delay.
     */
    var costTime = 0L

    /**
     * Written once by initData from init, so it is set before doTask can read it.
     */
    @Volatile
    private lateinit var mADPriorityTaskMap: Map<Long, List<ADTask>>

    private val baseConfig: ModuleConfig by lazy {
        GlobalConfig.getConfig((CommonConstant.AD_CORE))
    }

    private val watchLog: WatchLog by lazy {
        WatchManager.buildWatchLog(baseConfig.isWatchLog, "AdCore")
    }

    var taskFinish = AtomicBoolean(false)
    var renderSuccess = AtomicBoolean(false)
    var runningTaskCount = AtomicInteger(0)

    /**
     * mutableSetOf keeps insertion order, and the tasks are sorted first, so elementAt(i) is the
     * i-th smallest distinct delay. For delays 0, 0, 300 the set is {0, 300}, and the map is {0:
     * [a, b], 300: [c]}.
     */
    @Volatile
    var mOrderedDelayList = mutableSetOf<Long>()

    /**
     * Index into mOrderedDelayList of the group that was started last; the poller and the
     * all-failed path move it forward.
     */
    @Volatile
    var mCurrentIndex = AtomicInteger(0)

    init {
        initData(tasks)
    }


    private fun initData(tasks: MutableList<ADTask>) {
        // sortBy is stable, so tasks with equal delay keep their list order inside their group.
        if (tasks.size > 1) {
            tasks.sortBy {
                return@sortBy it.delay.get()
            }
        }
        tasks.forEach {
            mOrderedDelayList.add(it.delay.get())
        }
        val map = mutableMapOf<Long, MutableList<ADTask>>()
        tasks.forEach {
            val list = map.getOrPut(it.delay.get()) {
                mutableListOf()
            }
            list.add(it)
        }
        mADPriorityTaskMap = map
    }

    /**
     * [大于0的情况]，可能不止一个优选广告，那应该就要轮询执行了
     * 每个广告位只会有一个[大于0的情况]集合列表
     * 轮询主要是用来执行[延时任务]的，[大于0的情况]也算
     *
     */
    @Synchronized
    private fun loopDelayTasks(): Boolean {
        // With delays {0, 300} and index 0, the sixth tick makes costTime 300, so index 1 is due
        // and its group starts. The method returns true while a later group exists, even if that
        // group is not yet due, which keeps the poller alive. Once the last group is current,
        // nextIndex equals the size and polling ends.
        costTime += INTERVAL_TIME
        val nextIndex = mCurrentIndex.get() + 1
        if (nextIndex < mADPriorityTaskMap.size && nextIndex < mOrderedDelayList.size) {
            val list = mADPriorityTaskMap[mOrderedDelayList.elementAt(nextIndex)]
            if (list.isNullOrEmpty()) {
                return false
            }
            // coerceAtLeast also starts a group whose delay is already passed, not just one that
            // is exactly due.
            if ((list[0].delay.get() - costTime).coerceAtLeast(0L) == 0L) {
                mCurrentIndex.set(nextIndex)
                startNextDelayGroup()
            }
            AdLog.debug(TAG, "loopDelayTasks currentIndex ${mCurrentIndex.get()}")
            return true
        } else {
            return false
        }
    }

    /**
     * Locks the instance monitor, the same one used by loopDelayTasks and the failure block, so
     * moving the index and starting a group never interleave. The failure path re-enters it while
     * it holds that lock.
     */
    @Synchronized
    internal fun startNextDelayGroup() {
        val list = mADPriorityTaskMap[mOrderedDelayList.elementAt(mCurrentIndex.get())]
        if (list.isNullOrEmpty()) {
            return
        }
        AdLog.debug(TAG, "startNextDelayGroup currentIndex ${mCurrentIndex.get()}")
        list.forEachIndexed { _, adTask ->
            launch {
                adTask.thread = Thread.currentThread()
                AdLog.debug("doTask sort ${adTask.delay.get() - costTime}, ${adTask.thread}")
                AdLog.debug(TAG, "do $adTask")
                //只要有一个渲染了，其他都取消
                if (taskFinish.get()) {
                    AdLog.debug(TAG, "task is finished")
                    return@launch
                }

                //时效性
                if (adTask.jbdAdSlotBean.extInfoBean.timeEnd.get()) {
                    return@launch
                }
                // Counted only after both early returns, so skipped tasks never count toward the
                // failure total that is decremented below.
                runningTaskCount.incrementAndGet()
                adTask.adLoader?.loadAd(
                    activity = adTask.activity,
                    container = adTask.container,
                    jbdAdSlotBean = adTask.jbdAdSlotBean,
                    internalAdListener = adTask.internalAdListener.apply {
                        // Replaces the listener on the task's own internalAdListener, so this
                        // callback is what reports the load's outcome to the proxy.
                        iTaskStateListener = (object : ITaskStateListener {
                            override fun onFinish(
                                success: Boolean,
                                isRendered: Boolean,
                                iShowAd: IShowAd?,
                            ) {
                                //补充个状态
                                if(adTask.jbdAdSlotBean.extInfoBean.timeEnd.get()){
                                    return
                                }

                                AdLog.debug(
                                    TAG,
                                    "onFinish success $success, isRendered $isRendered"
                                )
                                adTask.finished.set(true)
                                adTask.success.set(success)
                                if (success) {
                                    // Only a rendered success stops the poller; a success that is
                                    // not yet rendered leaves later groups able to start.
                                    if (!taskFinish.get() && isRendered) {
                                        AdLog.debug(
                                            TAG,
                                            "finish  $adTask"
                                        )
                                        taskFinish.set(true)
                                    }
                                    // Needs a non-null iShowAd. A rendered result is shown at once
                                    // and sets renderSuccess. An unrendered result only marks
                                    // adResponseSuccess and asks for renderAd, leaving
                                    // renderSuccess false.
                                    if (!renderSuccess.get() && iShowAd != null) {
                                        if (isRendered) {
                                            if(adTask.jbdAdSlotBean.extInfoBean.timeEnd.get()){
                                                return
                                            }
                                            var validContainer = adTask.container
                                            // When a self-check is needed, the ad is shown in the
                                            // container of a SelfCheckView built around the
                                            // original container.
                                            if (AdUtils.needSelfCheck(adTask.jbdAdSlotBean)) {
                                                validContainer = SelfCheckView.create(
                                                    adTask.container,
                                                    adTask.jbdAdSlotBean,
                                                    adTask.internalAdListener
                                                )
                                                    .adContainer
                                            }
                                            iShowAd.showAd(
                                                adTask.activity,
                                                validContainer,
                                                adTask.jbdAdSlotBean,
                                                adTask.internalAdListener
                                            )
                                            renderSuccess.set(true)
                                        } else {
                                            if(adTask.jbdAdSlotBean.extInfoBean.timeEnd.get()){
                                                return
                                            }
                                            adTask.jbdAdSlotBean.extInfoBean.adResponseSuccess.set(true)
                                            iShowAd.renderAd(
                                                adTask.jbdAdSlotBean,
                                                adTask.internalAdListener
                                            )
                                        }
                                    }
                                } else {
                                    //移除当前任务
                                    val remaining = runningTaskCount.decrementAndGet()
                                    //任务组全部失败
                                    if (remaining == 0) synchronized(this@ADProxy) {
                                        AdLog.debug(
                                            TAG,
                                            "update index"
                                        )
                                        // With {0, 300}, if every task at index 0 fails, the index
                                        // becomes 1, which is not 2, so the 300 group starts at
                                        // once without waiting for its delay. If that group fails
                                        // too, the index becomes 2, which equals the size, so all
                                        // groups have failed.
                                        mCurrentIndex.set(mCurrentIndex.get() + 1)
                                        //所有级别的优选广告请求都失败了
                                        if (mCurrentIndex.get() == mOrderedDelayList.size) {
                                            AdLog.debug(
                                                TAG,
                                                "all ad request failed"
                                            )
                                            // A non-zero load start time only sets the
                                            // adResponseAllFail flag. Otherwise the listener is
                                            // told directly with null and false.
                                            if (adTask.jbdAdSlotBean.extInfoBean.loadAdStartTime != 0L) {
                                                adTask.jbdAdSlotBean.extInfoBean.adResponseAllFail.set(
                                                    true
                                                )
                                            } else {
                                                adTask.internalAdListener.onLoadAllAdFail(
                                                    adTask.jbdAdSlotBean,
                                                    null,
                                                    false
                                                )
                                            }
                                        } else {
                                            if(adTask.jbdAdSlotBean.extInfoBean.timeEnd.get()){
                                                return
                                            }
                                            //加载下一组任务
                                            startNextDelayGroup()
                                        }
                                    }
                                }
                            }
                        })
                    }
                )
            }
        }
    }


    /**
     * The first group starts at once; the poller runs in its own coroutine so doTask returns
     * without blocking.
     */
    override fun doTask() {
        startNextDelayGroup()
        launch {
            // The delay comes before the check, so the first tick is at 50 ms. The loop stops when
            // a task has rendered or loopDelayTasks returns false.
            do {
                delay(INTERVAL_TIME)
            } while (!taskFinish.get() && loopDelayTasks())
        }
    }

    companion object {
        private const val INTERVAL_TIME = 50L
        private const val TAG = "ADProxy"
    }
}
