/*
 * Wraps one ADTask for the parallel strategy. It keeps the task's shower, its priority, its
 * request, render and show timestamps with totals, and a state code taken from the companion
 * constants. Each field except adTask is volatile and held in an atomic wrapper.
 */
package com.torsavio.adcore.proxy.bean

import com.torsavio.adcore.common.function.IShowAd
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
logic:并行策略的包裹类
 */
class ADParallelWrapperTask() {
    /**
     * These are the values stored in state; the initial value 0 means a new wrapper starts as
     * STATE_REQUEST.
     */
    companion object {
        const val STATE_REQUEST = 0     //请求中
        const val STATE_RESPONSE = 1    //拿到响应
        const val STATE_RENDERING = 2   //渲染中
        const val STATE_RENDER_TIMEOUT = 3   //渲染超时
        const val STATE_SUCCESS = 4     //渲染成功
        const val STATE_FAILED = 5      //渲染失败
        const val STATE_TIMEOUT = 6     //请求超时
    }

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var adTask: ADTask  //广告任务
    @Volatile
    var shownAd: IShowAd? = null    //展示器

    @Volatile
    var priority: AtomicInteger = AtomicInteger(0)  //优先级

    @Volatile
    var startShowTime: AtomicLong = AtomicLong(0)   //开始展示时间

    @Volatile
    var endShowTime: AtomicLong = AtomicLong(0)     //结束展示时间

    @Volatile
    var showTotalTime: AtomicLong = AtomicLong(0)   //总展示总时长

    @Volatile
    var startRequestTime: AtomicLong = AtomicLong(0)//开始请求时间

    @Volatile
    var state: AtomicInteger = AtomicInteger(0)     //此时请求的状态

    @Volatile
    var isDirty: AtomicBoolean = AtomicBoolean(false)

    @Volatile
    var startRenderTime: AtomicLong = AtomicLong(0) //开始渲染时间

    @Volatile
    var endRenderTime: AtomicLong = AtomicLong(0)   //结束渲染时间

    @Volatile
    var renderTotalTime: AtomicLong = AtomicLong(0) //总渲染时间

}
