package com.torsavio.adcore.common.adtype

/**
 * 广告形式枚举
 *
 */
enum class JbdAdType(
    var adType: String //广告类型
) {
    //开屏
    AD_TYPE_SPLASH("open_screen"),

    //banner
    AD_TYPE_BANNER("banner"),

    //信息流
    AD_TYPE_INFO_FLOW("infoFlow"),

    //激励视频
    AD_TYPE_REWARD_VIDEO("rewardVideo"),

    //全屏视频
    AD_TYPE_FULL_VIDEO("fullVideo"),

    //插屏广告
    AD_TYPE_INTERACTION("interaction"),

    //沉浸式广告
    AD_TYPE_DRAW_VIDEO("drawVideo");

}
