/*
 * Lists the ad lifecycle events, each tied to the lowercase string name used when it is reported.
 * eventName is a var, so reassigning it changes the name seen by every user of that entry.
 */
package com.torsavio.adcore.common.point

enum class JbdAdEvent(var eventName: String) {

    /**
     * 广告请求
     * */
    AD_REQUEST("ad_request"),

    /**
     * 广告请求返回
     * */
    AD_RESPONSE("ad_response"),

    /**
     * 广告渲染开始
     * */
    AD_RENDER("ad_render"),

    /**
     * 广告显示
     * */
    AD_SHOW("ad_show"),

    /**
     * 广告显示 扩展，强制一次回传
     * */
    AD_SHOW_EXT("ad_show_ext"),

    /**
     * 广告点击
     * */
    AD_CLICK("ad_click"),

    AD_CLICK_EXT("ad_click_ext"),

    /**
     * 广告加载失败
     * */
    AD_ERROR("ad_error"),

    AD_FLOW("ad_flow")


}
