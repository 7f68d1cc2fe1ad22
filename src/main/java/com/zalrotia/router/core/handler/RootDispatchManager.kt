/*
 * Routes a UriRequest to an activity, a static method or a scheme handler, or builds a fragment
 * for it, using four mapping tables built from the given scheme and host. dispatch first
 * classifies the request with getRouterType, then the matching helper looks the target up again in
 * the same table. Lookup keys join UriUtils.schemeHost with the URI path; method keys pass the
 * path through appendSlash, fragment keys do not. Failures reach the request's callback as
 * HTTP-like codes.
 */
package com.zalrotia.router.core.handler

import androidx.fragment.app.Fragment
import com.zalrotia.router.core.fragment.EmptyRouterFragment
import com.zalrotia.router.core.launch.ActivityLauncher
import com.zalrotia.router.core.mapping.RouterActivityMapping
import com.zalrotia.router.core.mapping.RouterFragmentMapping
import com.zalrotia.router.core.mapping.RouterHandlerMapping
import com.zalrotia.router.core.mapping.RouterMethodMapping
import com.zalrotia.router.core.request.UriRequest
import com.zalrotia.router.core.utils.UriUtils

/**
 * @Description: 路由器最终分发管理器
 */
class RootDispatchManager(scheme: String?, host: String?) {

    private val activityMapping = RouterActivityMapping(scheme, host)
    private val handlerMapping = RouterHandlerMapping()
    private val methodMapping = RouterMethodMapping(scheme ?: "", host ?: "")
    private val fragmentMapping = RouterFragmentMapping(scheme ?: "", host ?: "")


    /**
     * The order of checks sets priority: an activity for the scheme-host and path beats a method
     * with the same key, which beats a scheme-wide handler; a blank path is never routed.
     */
    private fun getRouterType(request: UriRequest): Int {
        val path = request.uri.path
        val schemeHost = UriUtils.schemeHost(request.uri)
        if (path.isNullOrBlank()) {
            //path为空, 视为未找到路由信息
            return RouterType.ROUTER_NO_FOUND
        }
        val activityMap = activityMapping.schemeMaps[schemeHost]
        if (null != activityMap && activityMap.containsKey(path)) {
            //优先查询activity,是否存在该path的路由信息
            return RouterType.ROUTER_ACTIVITY
        }
        val methodMap = methodMapping.methodMaps
        if (methodMap.containsKey(schemeHost + UriUtils.appendSlash(path))) {
            //其次查询是否存在该path的method
            return RouterType.ROUTER_METHOD
        }
        val handlerMap = handlerMapping.schemeMaps
        // Handlers match by scheme alone, so one handler gets every path under that scheme not
        // claimed above.
        if (handlerMap.containsKey(request.uri.scheme)) {
            //最后查询是否有该scheme对应的handler
            return RouterType.ROUTER_HANDLER
        }
        return RouterType.ROUTER_NO_FOUND
    }

    /**
     * 路由分发
     */
    fun dispatch(request: UriRequest) {
        // Path and schemeHost are recomputed here because getRouterType returns only the type.
        val path = request.uri.path
        val schemeHost = UriUtils.schemeHost(request.uri)
        val routerType = getRouterType(request)
        when (routerType) {
            RouterType.ROUTER_ACTIVITY -> {
                //分发给对应的activity
                dispatchActivity(schemeHost, path, request)
            }

            RouterType.ROUTER_METHOD -> {
                //分发给对应的方法
                dispatchMethod(schemeHost, path, request)
            }

            RouterType.ROUTER_HANDLER -> {
                //分发给对应的handler
                dispatchHandler(request)
            }

            // This is the only branch of dispatch that calls the callback itself.
            RouterType.ROUTER_NO_FOUND -> {
                //未找到路由信息,请检查项目里面是否有配置了该路由
                request.requestCallBack?.onError(404, "未找到路由信息,请检查项目里面是否有配置了该路由")
            }
        }
    }

    /**
     * 分发到一个Activity里面, 打开Activity页面
     */
    private fun dispatchActivity(schemeHost: String?, path: String?, request: UriRequest) {
        val activityMap = activityMapping.schemeMaps[schemeHost]
        val activityTarget = activityMap?.get(path)
        // The class name is set on the request before it is passed to
        // ActivityLauncher.startActivity.
        activityTarget?.let {
            //设置跳转的类名
            request.activityClassName = it.activityClassName
            //启动activity
            ActivityLauncher.startActivity(request, it)
        }
    }

    /**
     * 分发路由, 调用静态方法
     */
    private fun dispatchMethod(schemeHost: String?, path: String?, request: UriRequest) {
        methodMapping.methodMaps[schemeHost + UriUtils.appendSlash(path)]?.apply {
            invokeMethod(request)
        }
    }

    /**
     * 直接分发到对应的Handler
     */
    private fun dispatchHandler(request: UriRequest) {
        val handler = handlerMapping.schemeMaps[request.uri.scheme]
        handler?.apply {
            handle(request)
        }
    }


    /**
     * Builds a fragment synchronously; every failure returns an EmptyRouterFragment so callers
     * never get null, reporting 400 for a blank path, 404 for an unregistered key and 500 when
     * creation returns null. onSuccess fires only when a real instance is returned.
     */
    fun fragmentBuild(request: UriRequest): Fragment {
        val path = request.uri.path
        val schemeHost = UriUtils.schemeHost(request.uri)
        if (path.isNullOrBlank()) {
            //path为空, 返回400错误
            request.requestCallBack?.onError(400, "path不能为空!!")
            return EmptyRouterFragment()
        }
        val fragmentTarget =
            fragmentMapping.fragmentMaps[schemeHost + path]
        if (null == fragmentTarget) {
            request.requestCallBack?.onError(404, "该fragment没有注册!!")
            return EmptyRouterFragment()
        } else {
            //创建fragment实例对象
            val fragmentInstance = fragmentTarget.createFragmentInstance(request)
            if (null == fragmentInstance) {
                request.requestCallBack?.onError(500, "fragment实例创建失败!!")
                return EmptyRouterFragment()
            } else {
                request.requestCallBack?.onSuccess()
                return fragmentInstance
            }
        }
    }
}
