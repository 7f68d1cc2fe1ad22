package com.zalrotia.router.core.interceptor

import com.zalrotia.router.core.callback.InterceptorCallback
import com.zalrotia.router.core.request.UriRequest

/**
 * 路由拦截器接口
 *
 * 开发者业务拦截器请实现此接口, 实现[onIntercept]方法
 */
interface BaseRouterInterceptor {

    /**
     * 拦截后的实现方法
     * @param request 当前路由
     * @param callBack callBack回调是否告知路由框架继续执行下一个路由
     */
    fun onIntercept(request: UriRequest, callBack: InterceptorCallback)
}
