package com.zalrotia.router.core.callback

/**
 * @Description: 拦截器回调, 告知路由框架是否继续执行
 */
interface InterceptorCallback {
    /**
     * 继续执行路由
     */
    fun onNext()

    /**
     * 取消本次路由
     */
    fun onCancel()
}
