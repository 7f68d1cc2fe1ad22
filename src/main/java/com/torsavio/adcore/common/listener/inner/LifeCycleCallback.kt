package com.torsavio.adcore.common.listener.inner

/**
 * 用于客户端处理聚合view的生命周期
 */
interface LifeCycleCallback {
    //调用activity的resume方法
    fun resume()
    //调用广告renderView的onDestroy
    fun destroy()
}
