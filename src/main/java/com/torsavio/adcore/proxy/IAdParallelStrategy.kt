package com.torsavio.adcore.proxy

import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.proxy.bean.ADParallelWrapperTask

/**
 * 用于实现并行的策略的接口
 */
interface IAdParallelStrategy {

    /**
     * 设置广告展示从策略的监听器
     */
    fun setAdShownListener(listener: IAdParallelShowAdListener)

    /**
     * 开启策略的执行
     */
    fun startRunningStrategy()

    /**
     * 更新ADTask的数据
     */
    fun updateAdTask(task: ADParallelWrapperTask)

    /** 删除缓存 */
    fun deleteCache(jbdAdSlotBean: JbdAdSlotBean?)

    /**
     * 获取广告的缓存数据
     */
    fun <T> getAdCacheData(jbdAdSlotBean: JbdAdSlotBean?): T?

}
