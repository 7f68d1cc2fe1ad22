/*
 * Carries what one ad request needs: the loader, slot, listener wrapper, host activity and
 * container, plus atomic finished and success flags and a delay value.
 */
package com.torsavio.adcore.proxy.bean

import android.app.Activity
import android.view.ViewGroup
import com.torsavio.adcore.JbdAdLoader
import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.listener.inner.InternalAdListenerWrapper
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

class ADTask() {
    var adLoader: JbdAdLoader? = null
    var name: String = "" //广告期数
    var delay: AtomicLong = AtomicLong(0) //并行请求时，记录超时的时间，
    var thread: Thread? = null  //记录该任务所在的线程
    /**
     * These lateinit fields must be set before a proxy such as SplashProxy reads them, or the read
     * throws.
     */
    lateinit var internalAdListener: InternalAdListenerWrapper
    lateinit var jbdAdSlotBean: JbdAdSlotBean
    var container: ViewGroup? = null    //容器
    var activity: Activity? = null  //上下文
    var finished: AtomicBoolean = AtomicBoolean(false) //标记该任务是否 完成
    var success: AtomicBoolean = AtomicBoolean(false) //标记该任务是否 成功

    /**
     * Only delay, name and thread are printed, not the slot or the flags.
     */
    override fun toString(): String {
        return "ADTask(delay=$delay, name='$name', thread=$thread)"
    }
}
