/*
 * Entry point for running a set of ad requests; doSplashPlanB does nothing unless it is
 * overridden.
 */
package com.torsavio.adcore.proxy

/**
 * 广告请求任务的代理接口
 */
interface IAdProxyTask {

    fun doTask()

    fun doSplashPlanB() {
        //Splash开屏负责处理，其他不管
    }

}
