package com.zalrotia.appframework.router

import com.blankj.utilcode.util.EncodeUtils
import com.zalrotia.router.core.handler.BaseHandler
import com.zalrotia.router.core.request.UriRequest

/**
 * 将https请求拼接参数后用web页面打开
 */
class HttpsRouterHandler : BaseHandler() {
    /**
     * The same rebuild as the http handler: the original query is dropped, and each value is
     * URL-encoded.
     */
    override fun handleInternal(request: UriRequest) {
        var params = request.uri.toString()
        var url = params.split("?")[0] + "?"
        request.extras.forEach {
            url += it.key + "=" + EncodeUtils.urlEncode(it.value.value.toString()) + "&"

        }
        // With no extras the trailing "?" stays.
        url = if (url.endsWith("&")) {
            url.dropLast(1)
        } else {
            url
        }
        AppRouter.startWebActivity(url)
    }

    override fun shouldHandler(request: UriRequest): Boolean {
        return true
    }
}
