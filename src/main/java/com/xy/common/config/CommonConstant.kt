/*
 * Lists the library's modules, each with a name string; DeviceInfo uses BASE_INFO to fetch its
 * module configuration.
 */
package com.xy.common.config

/**
 * 通用常量
 * */
enum class CommonConstant constructor(var moduleName: String) {
    BASE_INFO("BaseInfo"),
    TRACK_INSTALL("TrackInstall"),
    AB_TEST("AbTest"),
    AD_CORE("AdCore"), //广告核心库
    AD_BRAND("AdBrand"),
    AD_CSJ("AdCsj"),  //穿山甲广告
    XY_AD("XyAd"),

    ANALYTICS("Analytics"),
    APP("App"),
    DIALOG("Dialog"),

}
