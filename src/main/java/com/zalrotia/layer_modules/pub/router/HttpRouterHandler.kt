/*
 * Opens an http link in the in-app web view. It keeps the part before "?", rebuilds the query from
 * the request extras with each value URL-encoded, and passes the result with a fixed title.
 */
package com.zalrotia.layer_modules.pub.router

import com.blankj.utilcode.util.EncodeUtils
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.router.core.handler.BaseHandler
import com.zalrotia.router.core.request.UriRequest

class HttpRouterHandler : BaseHandler() {
    override fun handleInternal(request: UriRequest) {
        var webUrl = ""
        val requestUrl = request.uri.toString()
        val listStr = requestUrl.split("?")
        webUrl += "${listStr[0]}?"
        request.extras.forEach {
            // Each value is URL-encoded, so the "?" and "&" inside "urls" stay in one parameter.
            webUrl += "${it.key}=${EncodeUtils.urlEncode(it.value.value.toString())}&"
        }
        // With no extras, the URL keeps its bare trailing "?".
        if (webUrl.endsWith("&")) {
            webUrl = webUrl.dropLast(1)
        }
        CYRouter.startCYWebViewActivity(null,"彩映", webUrl)
    }

    override fun shouldHandler(request: UriRequest): Boolean {
        return true
    }
}
