package com.zalrotia.appframework.router

import com.blankj.utilcode.util.EncodeUtils
import com.zalrotia.router.core.handler.BaseHandler
import com.zalrotia.router.core.request.UriRequest

/**
 * 将http请求拼接参数后用web页面打开
 */
class HttpRouterHandler : BaseHandler() {
    /**
     * Keeps the text before the first "?" and appends each extra as key=value, each value
     * URL-encoded; e.g. extras {id=5, urls="a?b"} give "...?id=5&urls=a%3Fb".
     */
    override fun handleInternal(request: UriRequest) {
        var params = request.uri.toString()
        var url = params.split("?")[0] + "?"
        request.extras.forEach {
            url += it.key + "=" + EncodeUtils.urlEncode(it.value.value.toString()) + "&"
        }
        // Drops the final "&"; with no extras the URL keeps its trailing "?".
        url = if (url.endsWith("&")) {
            url.dropLast(1)
        } else {
            url
        }
        AppRouter.startWebActivity(url)
    }

    /**
     * Accepts every request routed here.
     */
    override fun shouldHandler(request: UriRequest): Boolean {
        return true
    }
}
