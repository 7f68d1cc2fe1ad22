/*
 * Turns a routed request into a WeChat mini program page path and launches it through the WeChat
 * SDK. The text between "://" and "?" becomes the page, and the extras become its query. Only the
 * "urls" value is URL-encoded, so an embedded link cannot split the path's parameters.
 */
package com.zalrotia.layer_modules.pub.router

import com.blankj.utilcode.util.LogUtils
import com.zalrotia.framework.base.BaseApplication
import com.zalrotia.router.core.handler.BaseHandler
import com.zalrotia.router.core.request.UriRequest
import com.blankj.utilcode.util.EncodeUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 将路由请求转为微信小程序页面路径并拉起小程序
 */
class WXRouterHandler : BaseHandler() {
    override fun handleInternal(request: UriRequest) {
        var routerTo = ""
        val miniPath = request.uri.toString()
        val listRouterTo = miniPath.split("://")

        val listStr = listRouterTo[1].split("?")
        routerTo += listStr[0]
        routerTo += "?"
        request.extras.forEach {
            if (it.key == "urls") {
                routerTo += "${it.key}=${EncodeUtils.urlEncode(it.value.value.toString())}&"
            } else {
                // Non-"urls" values go in unencoded, so a "&" or "=" inside them would add extra
                // parameters.
                routerTo += "${it.key}=${it.value.value}&"
            }
        }
        if (routerTo.endsWith("&")) {
            routerTo = routerTo.dropLast(1)
        }
        val api = WXAPIFactory.createWXAPI(
            BaseApplication.application,
            "YOUR_WECHAT_APP_ID", true
        )
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = routerTo //拉起小程序页面路径
        LogUtils.dTag("WXRouterHandler",routerTo)
        // The release build of the mini program is opened, not a development or trial build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    override fun shouldHandler(request: UriRequest): Boolean {
        return true
    }
}
