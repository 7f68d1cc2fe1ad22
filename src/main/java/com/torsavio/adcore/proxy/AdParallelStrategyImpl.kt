/*
 * Splits ad tasks into priority tiers by their delay value, runs the tiers against a shared
 * timeline, and reports through a listener the first task that can be shown, or a failure once the
 * last tier is used up. Construction sorts and tiers the tasks. startRunningStrategy stamps each
 * task's show window and starts a 50 ms polling loop that times out waiting tasks and stalled
 * renders. Outside state changes enter through updateAdTask and are passed to the synchronized
 * notifyUpdate, which dispatches on task state. The tier counters, the single isRendering flag and
 * isEnd are shared by all paths; once onAdShow sets isEnd, further updates are dropped.
 */
package com.torsavio.adcore.proxy

import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.consts.CommonConst
import com.torsavio.adcore.proxy.bean.ADParallelWrapperTask
import com.torsavio.adcore.proxy.bean.ADTask
import com.torsavio.adcore.uitls.AdLog
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The tasks list is sorted in place by delay during construction, so the caller's list order
 * changes. sortType picks how handleCurrentPriorityTasksFailed reshapes later tiers:
 * STRATEGY_CONCURRENT2 or STRATEGY_CONCURRENT3. Any other value skips the reshaping but still
 * advances the tier.
 */
class AdParallelStrategyImpl(
    var sortType: Int,
    var tasks: MutableList<ADTask>
) : IAdParallelStrategy {


    internal val TAG: String = "AdParallelStrategyImpl"

    // 记录用户类添加的所有广告任务
    @Volatile
    var mOrderedADParallelWrapperTasks = mutableListOf<ADParallelWrapperTask>()

    // 记录优先级(如果0，1，1，3那么优先级： 0, 1, 2 {优先级规律：从0开始+1})
    // 含义：key：优先级, value: 对应优先级的所有任务
    @Volatile
    internal lateinit var mADParallelPriorityTaskMap: MutableMap<Int, MutableList<ADParallelWrapperTask>>

    // 记录第一个优先级(默认0)
    @Volatile
    private var mFirstPriority = AtomicInteger(0)

    //  记录当前优先级
    @Volatile
    internal var mCurrentPriority = AtomicInteger(0)

    // 记录最后一个优先级
    @Volatile
    internal var mLastPriority = AtomicInteger(0)

    // 是否启动（允许更改任务）
    @Volatile
    private var isStarted = AtomicBoolean(false)

    // 是否有任务在渲染
    @Volatile
    private var isRendering = AtomicBoolean(false)

    // 所有任务执行结束
    @Volatile
    internal var isEnd = AtomicBoolean(false)

    // 广告展示结束监听
    private var mShowAdListener: IAdParallelShowAdListener? = null

    init {
        // Runs before anything else, so the tiers, the priority map and each task's showTotalTime
        // exist before startRunningStrategy. An empty list leaves isEnd true and
        // mADParallelPriorityTaskMap unassigned.
        initData(tasks)
    }

    companion object {
        /**
         * Render window in milliseconds given to a task when it enters STATE_RENDERING; the
         * polling loop marks the task STATE_RENDER_TIMEOUT once the clock passes it.
         */
        const val MAX_RENDER_TIME = 800L
    }

    private fun getCacheKey(jbdAdSlotBean : JbdAdSlotBean): String {
        // Joins sourceCodeId and delayMillis with a colon, e.g. a slot "a" with delay 500 gives
        // "a:500".
        return "${jbdAdSlotBean.sourceCodeId}:${jbdAdSlotBean.delayMillis}"
    }


    /**
     * 当前优先级的任务全部失败时，提前后续优先级任务的时间，并进入下一个优先级
     * @param task 当前失败的任务
     */
    @Synchronized
    private fun handleCurrentPriorityTasksFailed(task: ADParallelWrapperTask) {
        AdLog.debug(
            TAG,
            "handleCurrentPriorityTasksFailed: sortType $sortType, priority ${task.priority}, state ${task.state}, task $task"
        )
        val curTime: Long = System.currentTimeMillis()
        // advanceShownTime is what is left of the failed tier's window: if endShowTime is now+300,
        // it is 300, and the next line ends the window at the current time. If the window has
        // already passed, the value is negative and later times move back instead of forward.
        val advanceShownTime: Long = task.endShowTime.get() - curTime

        // 更新当前任务执行完时间
        task.endShowTime.set(task.endShowTime.get() - advanceShownTime)

        // 刷新下个优先级任务的开始执行时间和执行总时间
        when (sortType) {
            CommonConst.STRATEGY_CONCURRENT2 -> {
                // Only the next tier is pulled earlier, and its total grows by the same amount so
                // its end stays put: start 1000 and total 700 become 700 and 1000 with an advance
                // of 300. The !! relies on a next tier existing, which handleFailedState ensures
                // by never calling this on the last tier.
                mADParallelPriorityTaskMap[mCurrentPriority.get() + 1]!!.forEach {
                    it.startShowTime.set(it.startShowTime.get() - advanceShownTime)
                    it.showTotalTime.set(it.showTotalTime.get() + advanceShownTime)
                }
            }
            // 刷新所有待执行优先级任务的开始执行时间和执行总时间
            CommonConst.STRATEGY_CONCURRENT3 -> {
                // The next tier is shifted whole: start and end both move earlier by the advance,
                // so its total is unchanged.
                mADParallelPriorityTaskMap[mCurrentPriority.get() + 1]!!.forEach {
                    it.startShowTime.set(it.startShowTime.get() - advanceShownTime)
                    it.endShowTime.set(it.endShowTime.get() - advanceShownTime)
                }
                if (mLastPriority.get() - mCurrentPriority.get() > 1) {
                    // The remaining tiers share the advance. With current 0, last 3 and advance
                    // 300, proAdvanceShownTime is 150: tier 2 starts 300 earlier and tier 3 starts
                    // 150 earlier, each grows by 150, and endShowTime is rebuilt from the new
                    // start and total. Integer division drops any remainder.
                    val proAdvanceShownTime =
                        advanceShownTime / (mLastPriority.get() - mCurrentPriority.get() - 1)
                    for (i in mCurrentPriority.get() + 2..mLastPriority.get()) {
                        mADParallelPriorityTaskMap[i]!!.forEach {
                            it.startShowTime.set(
                                it.startShowTime.get() - advanceShownTime + (i - mCurrentPriority.get() - 2) * proAdvanceShownTime
                            )
                            it.showTotalTime.set(it.showTotalTime.get() + proAdvanceShownTime)
                            it.endShowTime.set(it.startShowTime.get() + it.showTotalTime.get())
                        }
                    }
                }
            }
        }

        // 升级当前优先级
        AdLog.debug(
            TAG,
            "ADParallelWrapperTask.FAILED up the mCurrentPriority: $mCurrentPriority"
        )
        // The tier moves up only after the timing is adjusted. Every task of the new tier is then
        // passed back through notifyUpdate, so one that already responded or succeeded can render
        // or show at once. The JVM monitor is reentrant, so these nested synchronized calls do not
        // block.
        mCurrentPriority.set(mCurrentPriority.get() + 1)
        mADParallelPriorityTaskMap[mCurrentPriority.get()]!!.forEach {
            // 通知更新任务
            notifyUpdate(it)
        }
    }



    /**
     * 处理失败状态：
     * 所有当前优先级任务失败，进入下一个优先级任务，如果当前优先级已是最后一个优先级，结束并回调展示失败。
     */
    private fun handleFailedState(task: ADParallelWrapperTask) {

        // 非当前优先级的任务不处理
        val taskPriority: Int = task.priority.get()
        // Failures from other tiers are only recorded as state; they count when their tier becomes
        // current and is scanned again.
        if (mCurrentPriority.get() != taskPriority) {
            AdLog.debug(
                TAG,
                "handleFailedState not current mCurrentPriority: ${mCurrentPriority.get()}, taskPriority $taskPriority"
            )
            return
        }
        // The failed task may be the one that was rendering, so rendering is handed to the next
        // responded task of this tier before the tier itself is judged.
        handleRenderTimeoutOrFailed(task)

        val curPriorityTasks: MutableList<ADParallelWrapperTask> =
            mADParallelPriorityTaskMap[taskPriority]!!

        //  判断相同优先级的所有任务是否都是失败状态,说明该优先级的所有任务不用展示广告
        val curPriorityPendingTasks =
            curPriorityTasks.filter { it.state.get() != ADParallelWrapperTask.STATE_FAILED && it.state.get() != ADParallelWrapperTask.STATE_TIMEOUT }
        // Every task at this priority is failed (5) or timed out (6); any other state keeps the
        // priority alive.
        if (curPriorityPendingTasks.isEmpty()) {
            AdLog.debug(
                TAG,
                "all current priority tasks is failed: mCurrentPriority $taskPriority, mLastPriority $mLastPriority"
            )
            // 如果是最后一个优先级的所有任务都是失败状态，那么不再等待，结束广告任务
            if (mCurrentPriority.get() == mLastPriority.get()) {
                // The last tier is exhausted, so the strategy ends with a failure callback that
                // carries this task.
                onAdShow(isSuc = false, task)
            } else {
                //   防止出现广告空隙时间，调整后续优先级任务的时间
                handleCurrentPriorityTasksFailed(task)
            }
        }
    }


    /**
     * 处理渲染超时、渲染失败都表示渲染结束
     * @param task 该优先级已经处于渲染结束的超时渲染任务或失败任务
     *
     * 1、判断当前优先级的任务是否还在渲染中，如果还有渲染中的任务直接返回。
     * 2、如果均没有渲染中的任务，让该优先级下一个已响应的任务进行渲染。
     */
    @Synchronized
    internal fun handleRenderTimeoutOrFailed(task: ADParallelWrapperTask) {
        val taskPriority = task.priority.get()
        AdLog.debug(TAG, "handleRenderTimeoutOrFailed: $taskPriority")
        //  判断该优先级下是否还有任务正在渲染
        val curPriorityRenderingTasks =
            mADParallelPriorityTaskMap[taskPriority]!!.filter { it.state.get() == ADParallelWrapperTask.STATE_RENDERING }
        // Only one task renders at a time: while any task of this tier is still STATE_RENDERING,
        // nothing changes. Otherwise isRendering is cleared and the first STATE_RESPONSE task, in
        // delay order, goes through notifyUpdate, where handleResponseState starts its render.
        // This is also called directly from the polling loop after a render timeout.
        if (curPriorityRenderingTasks.isNotEmpty()) {
            AdLog.debug(
                TAG,
                "handleRenderTimeoutOrFailed is still has task rendering: $taskPriority"
            )
        } else {
            //  该优先级没有正在渲染的任务，让下一个已响应的任务进入渲染
            isRendering.set(false)
            val curPriorityRespondedTasks =
                mADParallelPriorityTaskMap[taskPriority]!!.filter { it.state.get() == ADParallelWrapperTask.STATE_RESPONSE }
            if (curPriorityRespondedTasks.isNotEmpty()) {
                notifyUpdate(curPriorityRespondedTasks[0])
            }
        }
    }

    /**
     * 处理已经响应的任务：
     * 1、属于当前优先级且没有任务在渲染：进入渲染队列。
     * 2、其他情况：更新任务缓存。
     */
    private fun handleResponseState(task: ADParallelWrapperTask) {
        AdLog.debug(
            TAG,
            "handleResponseState: priority ${task.priority}"
        )
        // 如果状态为已响应，但是还没渲染的任务变成渲染状态
        if (!isRendering.get() && mCurrentPriority.get() == task.priority.get()) {
            AdLog.debug(
                TAG,
                "handleResponseState startRender : priority ${task.priority}"
            )
            // isRendering is one flag for the whole strategy, not per tier. Setting it blocks
            // every other responded task until handleRenderTimeoutOrFailed clears it. The render
            // deadline becomes now plus MAX_RENDER_TIME.
            isRendering.set(true)
            task.startRenderTime.set(System.currentTimeMillis())
            task.renderTotalTime.set(MAX_RENDER_TIME)
            task.endRenderTime.set(task.startRenderTime.get() + task.renderTotalTime.get())
            task.state.set(ADParallelWrapperTask.STATE_RENDERING)
            //  开始进入渲染队列时，将该任务缓存删除
            deleteCache(task.adTask.jbdAdSlotBean)
            // The listener is told to render. Unless the task's state changes again through
            // updateAdTask, the polling loop times it out at endRenderTime.
            mShowAdListener?.onAdRender(task)
        } else {
            // Cache work runs off the lock on an IO coroutine; it re-enters the lock inside
            // clearDirtyFlagIfCached.
            CoroutineScope(Dispatchers.IO).launch {
                // This branch is reached when another task is rendering or the task is in a later
                // tier. The task is not queued: it is looked at again only when
                // handleRenderTimeoutOrFailed, a tier change or another updateAdTask call sends it
                // to notifyUpdate.
                clearDirtyFlagIfCached(task)
            }
        }
    }

    /**
     * 处理成功状态：
     * 1、当前优先级任务成功，展示广告。
     */
    private fun handleSuccessState(task: ADParallelWrapperTask) {
        // 如果状态为成功，说明成功的任务就是当前要展示的任务
        if (mCurrentPriority.get() == task.priority.get()) {
            // A success outside the current tier stays as state until its tier becomes current and
            // it is fed through notifyUpdate again. Unlike showAd, this path shows the task even
            // when shownAd is null.
            onAdShow(isSuc = true, task)
        }
    }

    /**
     * 处理超时状态：
     * 当前优先级的任务均为失败或超时时，进入下一个优先级，并通知该优先级的任务。
     */
    private fun handleTimeoutState(task: ADParallelWrapperTask) {
        //  非当前优先级的任务不处理
        val taskPriority: Int = task.priority.get()
        // As in handleFailedState, timeouts from tiers other than the current one leave the tier
        // alone.
        if (mCurrentPriority.get() != taskPriority) {
            AdLog.debug(
                TAG,
                "handleTimeoutState not current mCurrentPriority: ${mCurrentPriority.get()}, taskPriority $taskPriority"
            )
            return
        }

        handleRenderTimeoutOrFailed(task)

        task.showTotalTime.set(getShownTotalTime(task))
        //  更新任务开始执行时间和结束时间
        task.startShowTime.set(System.currentTimeMillis())
        // The timed-out task gets a fresh window that starts now. In STATE_TIMEOUT,
        // getShownTotalTime returns the showTotalTime of the first next-tier task, or -1 on the
        // last tier.
        task.endShowTime.set(task.startShowTime.get() + task.showTotalTime.get())

        val curPriorityTasks: MutableList<ADParallelWrapperTask> =
            mADParallelPriorityTaskMap[taskPriority]!!
        val curPriorityPendingTasks = curPriorityTasks.filter {
            it.state.get() != ADParallelWrapperTask.STATE_FAILED &&
                    it.state.get() != ADParallelWrapperTask.STATE_TIMEOUT
        }
        if (curPriorityPendingTasks.isEmpty()) {
            // The tier advances only when all of its tasks have failed or timed out. On the last
            // tier it stays where it is.
            if (mCurrentPriority.get() != mLastPriority.get()) {
                AdLog.debug(
                    TAG,
                    "ADParallelWrapperTask.STATE_TIMEOUT up the mCurrentPriority: $mCurrentPriority"
                )
                mCurrentPriority.set(mCurrentPriority.get() + 1)
            }
            // The timed-out task is given the new current priority and reset to STATE_REQUEST, so
            // it passes the priority checks of the new tier. It stays listed under its old key in
            // mADParallelPriorityTaskMap.
            task.priority.set(mCurrentPriority.get())

            // 重置为默认状态
            task.state.set(ADParallelWrapperTask.STATE_REQUEST)
            // Every task of the now-current tier is re-checked so that ready ones can render or
            // show.
            mADParallelPriorityTaskMap[mCurrentPriority.get()]!!.forEach {
                AdLog.debug(
                    TAG,
                    "ADParallelWrapperTask.STATE_TIMEOUT notifyUpdate currentPrioritySuccessTasks mCurrentPriority: $mCurrentPriority"
                )
                notifyUpdate(it)
            }
        }
    }

    /**
     * 初始化列表的数据
     * 1、给每个有序的添加任务进行排序
     * 2、相同触发时间的任务优先级相同，例如000 111 2 33
     */
    private fun initData(tasks: MutableList<ADTask>) {
        // 如果是空的直接结束
        if (tasks.isEmpty()) {
            // With no tasks, the strategy is finished from the start. The polling loop then
            // returns before it reads the unassigned map.
            isEnd.set(true)
            return
        }

        // 对优先级任务进行排序
        if (tasks.size > 1) {
            // Sorting by delay puts equal delays next to each other, which the tier numbering
            // below depends on.
            tasks.sortBy { it.delay.get() }
        }
        // 用于标记上一次添加的任务触发时间
        var preAdTaskTriggerTime: Long = 0
        // 用于标记上一次添加的任务
        var preADParallelWrapperTask: ADParallelWrapperTask? = null
        // 赋值优先级
        tasks.forEach {
            AdLog.debug(TAG, "tasks item: delay: ${it.delay}")
            val triggerTime = it.delay.get()
            val task = ADParallelWrapperTask()
            task.adTask = it
            // 第一个任务优先级为0，之后如果和上个触发时间不一样，那么优先级加1，如果和上个触发时间一样，这个任务和上个任务的优先级一样
            if (preADParallelWrapperTask == null) {
                task.priority.set(0)
            } else {
                // Delays 0, 0, 500, 1200 give priorities 0, 0, 1, 2. Priority only ever rises by
                // one, so map keys run from 0 to mLastPriority without gaps.
                if (triggerTime == preAdTaskTriggerTime) {
                    task.priority.set(preADParallelWrapperTask!!.priority.get())
                } else {
                    task.priority.set(preADParallelWrapperTask!!.priority.get() + 1)
                }
            }
            mOrderedADParallelWrapperTasks.add(task)
            preADParallelWrapperTask = task
            preAdTaskTriggerTime = triggerTime
        }

        // 构建map：key值代表优先级，value值代表相同优先级的所有任务
        mADParallelPriorityTaskMap = mutableMapOf()
        // Each tier list keeps the sorted order, so index 0 is the tier's earliest task;
        // getShownTotalTime and initShownTime read only that entry.
        mOrderedADParallelWrapperTasks.forEach {
            val priority = it.priority.get()
            val priorityTasks =
                mADParallelPriorityTaskMap.getOrPut(key = priority) { mutableListOf() }
            priorityTasks.add(it)
        }

        // 记录优先级
        if (tasks.isNotEmpty()) {
            // The first task always gets priority 0, so the current tier starts at 0. The last
            // task holds the highest tier.
            mFirstPriority.set(mOrderedADParallelWrapperTasks[0].priority.get())
            mCurrentPriority.set(mFirstPriority.get())
            mLastPriority.set(mOrderedADParallelWrapperTasks[mOrderedADParallelWrapperTasks.size - 1].priority.get())
        }

        //  初始化每个优先级任务从入队列到请求结束的总共展示时间
        mOrderedADParallelWrapperTasks.forEach {
            // This runs after the map is complete because getShownTotalTime looks up the next
            // tier. With delays 0, 500 and 1200 and tasks in STATE_REQUEST, the totals are 500,
            // 700 and -1.
            it.showTotalTime.set(getShownTotalTime(it))
        }
    }


    /**
     * 获取当前优先级从刚进入到请求结束的任务总时长。返回-1代表没有下一个优先级的任务。
     */
    private fun getShownTotalTime(task: ADParallelWrapperTask): Long {
        val taskPriority = task.priority.get()
        val nextPriorityTasks = mADParallelPriorityTaskMap[taskPriority + 1]
        // -1 marks the last tier, which has no next tier to hand over to.
        if (nextPriorityTasks == null || nextPriorityTasks.isEmpty()) {
            return -1
        }

        // 默认状态返回与下一优先级的触发时间差，成功返回自身的展示时间，超时返回下一优先级的展示时间，其他返回0
        return when (task.state.get()) {
            ADParallelWrapperTask.STATE_REQUEST -> {
                (nextPriorityTasks[0].adTask.delay.get() - task.adTask.delay.get())
            }
            ADParallelWrapperTask.STATE_SUCCESS -> {
                // A succeeded task keeps its current total.
                task.showTotalTime.get()
            }
            ADParallelWrapperTask.STATE_TIMEOUT -> {
                nextPriorityTasks[0].showTotalTime.get()
            }
            else -> {
                // Any other state, such as STATE_RESPONSE or STATE_FAILED, gives a total of 0.
                0L
            }
        }
    }

    private fun initShownTime(curTime: Long, task: ADParallelWrapperTask) {
        val taskPriority: Int = task.priority.get()
        var totalTime: Long = 0
        (mCurrentPriority.get() until taskPriority).forEach {
            // startShowTime is offset by the totals of the tiers from the current one up to, but
            // not including, the task's tier. With totals 500 and 700 and start time T, a tier-2
            // task opens at T+1200 and a tier-0 task at T. A last-tier total of -1 puts
            // endShowTime one before startShowTime; the timeout check skips the last tier, so it
            // never reads that value.
            totalTime += mADParallelPriorityTaskMap[it]!![0].showTotalTime.get()
        }

        task.startRequestTime.set(curTime)
        task.startShowTime.set(curTime + totalTime)
        task.endShowTime.set(task.startShowTime.get() + task.showTotalTime.get())
    }

    /**
     * 用同步方法，处理状态改变后有可能展示广告的动作。
     */
    @Synchronized
    internal fun notifyUpdate(task: ADParallelWrapperTask) {
        // 已经结束
        AdLog.debug(TAG, "notifyUpdate: isEnd ${isEnd.get()}")
        // After onAdShow sets isEnd, every later update is dropped here.
        if (isEnd.get()) {
            return
        }
        // 显示广告
        if (showAd(task)) {
            // showAd runs before the state dispatch, so a succeeded current-tier task that has a
            // shownAd ends the strategy without reaching the handlers.
            AdLog.debug(TAG, "notifyUpdate show ad success")
            return
        }

        // 处理任务状态
        if (task.state.get() != ADParallelWrapperTask.STATE_REQUEST) {
            AdLog.debug(
                TAG,
                "notifyUpdate: priority ${task.priority}, state ${task.state}, startShownTime ${task.startShowTime}, endShownTime ${task.endShowTime}, showTotalTime ${task.showTotalTime}, task $task"
            )
        }

        // STATE_REQUEST, STATE_RENDERING and any other state fall through with no handler.
        when (task.state.get()) {
            ADParallelWrapperTask.STATE_RESPONSE -> handleResponseState(task)

            ADParallelWrapperTask.STATE_SUCCESS -> handleSuccessState(task)

            ADParallelWrapperTask.STATE_FAILED -> handleFailedState(task)

            ADParallelWrapperTask.STATE_TIMEOUT -> handleTimeoutState(task)

        }

        checkAllTaskIsFinished()

    }

    /**
     * 检查是否还有超时或未启动的任务
     */
    @Synchronized
    private fun checkAllTaskIsFinished() {
        if (isEnd.get()) {
            return
        }
        val timedOutOrIdleTasks = mOrderedADParallelWrapperTasks.filter {
            (it.state.get() == ADParallelWrapperTask.STATE_TIMEOUT) || (it.state.get() == ADParallelWrapperTask.STATE_REQUEST)
        }
        if (timedOutOrIdleTasks.isEmpty()) {
            isEnd.set(false)
        }
    }


    /**
     * 结束策略，并回调广告展示结果
     */
    private fun onAdShow(isSuc: Boolean, task: ADParallelWrapperTask) {
        AdLog.debug(
            TAG,
            "onAdShow: isSucc $isSuc, IShowAd ${task.shownAd}, priority ${task.priority}, state ${task.state}, task $task"
        )
        isStarted.set(false)
        // isStarted is cleared and isEnd is set before the callback. Any update made from inside
        // the listener is therefore ignored, and startRunningStrategy can pass its guard again.
        isEnd.set(true)
        //  回调展示结果
        mShowAdListener?.onAdShow(isSuc, task)
    }

    /**
     * 当前优先级的任务已成功且有可展示的广告时，直接展示
     */
    @Synchronized
    private fun showAd(task: ADParallelWrapperTask): Boolean {

        if (task.state.get() == ADParallelWrapperTask.STATE_SUCCESS && task.shownAd != null) {

            // A success from a later tier returns false here and then goes to handleSuccessState,
            // which also waits until its tier is current.
            if (mCurrentPriority.get() == task.priority.get()) {
                onAdShow(isSuc = true, task)
                return true
            }
        }
        return false
    }

    /**
     * 判断当前时间是否已经超时，超时情况有：渲染超时，任务执行超时
     */
    private fun startRunningThread() {
        MainScope().launch {
            // The loop runs in an IO coroutine started from a main-scope coroutine. Neither scope
            // is kept, so the loop stops only when isEnd becomes true.
            CoroutineScope(Dispatchers.IO).launch {
                if (isEnd.get()) return@launch
                delay(50)
                // Every 50 ms, only the tasks of the current tier are checked.
                while (true) {
                    val curTime = System.currentTimeMillis()
                    val currentPriorityTasks: List<ADParallelWrapperTask>? =
                        mADParallelPriorityTaskMap[mCurrentPriority.get()]
                    currentPriorityTasks?.forEach { task ->
                        if (mLastPriority.get() != task.priority.get() && (task.endShowTime.get() < curTime) && (task.state.get() == ADParallelWrapperTask.STATE_REQUEST)) {
                            // A task still waiting after its window has passed is timed out,
                            // except on the last tier. notifyUpdate then advances the tier once
                            // all of its tasks are done.
                            AdLog.debug(
                                TAG,
                                "startRunningThread ADParallelWrapperTask.STATE_TIMEOUT: priority ${task.priority}, state ${task.state}, startShownTime ${task.startShowTime}, endShownTime ${task.endShowTime}, showTotalTime ${task.showTotalTime}, task $task"
                            )
                            task.state.set(ADParallelWrapperTask.STATE_TIMEOUT)
                            notifyUpdate(task)
                        }
                        //  判断等待渲染的任务是否渲染超时
                        if ((task.endRenderTime.get() < curTime) && (task.state.get() == ADParallelWrapperTask.STATE_RENDERING)) {
                            AdLog.debug(
                                TAG,
                                "startRunningThread ADParallelWrapperTask.STATE_RENDER_TIMEOUT: priority ${task.priority}, state ${task.state}, startRenderTime ${task.startRenderTime}, endRenderTime ${task.endRenderTime}, renderTotalTime ${task.renderTotalTime}, task $task"
                            )
                            // A render past its deadline becomes STATE_RENDER_TIMEOUT without
                            // going through notifyUpdate. handleRenderTimeoutOrFailed then frees
                            // rendering for the next responded task of that tier.
                            task.state.set(ADParallelWrapperTask.STATE_RENDER_TIMEOUT)
                            handleRenderTimeoutOrFailed(task)
                        }
                    }
                    if (isEnd.get()) {
                        return@launch
                    } else {
                        delay(50)
                    }
                }
            }
        }
    }


    /**
     * 更新任务的缓存数据：任务有缓存数据时清除脏标记。
     */
    @Synchronized
    private fun clearDirtyFlagIfCached(task: ADParallelWrapperTask) {
        // The dirty flag is cleared only when it is set and the slot bean already holds
        // adCacheData; otherwise nothing changes.
        if (!task.isDirty.get()) {
            return
        }

        val bean = task.adTask.jbdAdSlotBean
        val currentCacheData = bean.adCacheData
        if (currentCacheData == null) {
            return
        }
        task.isDirty.set(false)
    }

    @Synchronized
    override fun deleteCache(info: JbdAdSlotBean?) {
        // 仅记录要删除的缓存key
        info?.let {
            AdLog.debug(
                TAG,
                "deleteCache: cacheKey ${getCacheKey(it)}"
            )
        }
    }



    override fun <T> getAdCacheData(info: JbdAdSlotBean?): T? {
        return null
    }

    override fun setAdShownListener(listener: IAdParallelShowAdListener) {
        this@AdParallelStrategyImpl.mShowAdListener = listener
    }

    /**
     * 启动策略：初始化每个任务的展示时间，并启动超时检查，只会启动一次。
     */
    @Synchronized
    override fun startRunningStrategy() {
        // A second call does nothing until onAdShow clears isStarted.
        if (isStarted.get()) {
            return
        }
        isStarted.set(true)

        val curTime = System.currentTimeMillis()
        mOrderedADParallelWrapperTasks.forEach {
            // All tasks share one start time, so their windows are laid end to end from that
            // moment.
            initShownTime(curTime, it)
        }
        // Polling starts only after every window is set, since it compares endShowTime with the
        // clock.
        startRunningThread()
    }

    @Synchronized
    override fun updateAdTask(task: ADParallelWrapperTask) {
        AdLog.debug(
            TAG,
            "updateAdTask: priority ${task.priority}, state ${task.state}, task $task"
        )
        // After the strategy has ended, only responded tasks marked dirty get any work: their flag
        // is cleared in an IO coroutine.
        if (isEnd.get()) {
            AdLog.debug(TAG, "updateAdTask isEnd")
            //  结束后仍更新已响应任务的脏数据缓存
            if (task.state.get() == ADParallelWrapperTask.STATE_RESPONSE) {
                if (task.isDirty.get()) {
                    AdLog.debug(TAG, "updateAdTask isEnd: need update cache data")
                    CoroutineScope(Dispatchers.IO).launch {
                        clearDirtyFlagIfCached(task)
                    }
                }
            }
            return
        }
        // Otherwise the update takes the same notifyUpdate path used by the polling loop and by
        // tier changes.
        notifyUpdate(task)
    }

}
