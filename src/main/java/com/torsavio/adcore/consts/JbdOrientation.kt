package com.torsavio.adcore.consts

/**
 * 视频广告方向
 */
enum class JbdOrientation {
    //横屏
    HORIZONTAL,

    //竖屏
    VERTICAL
}
