/*
 * Holds fixed pixel sizes and a default view width and height as compile-time constants.
 */
package com.torsavio.adcsj.consts

/**
 * 穿山甲标准尺寸选择，使用时请根据屏幕实际情况微调大小
 */
internal object CsjConsts {
    const val DIMEN_640 = 640

    const val DIMEN_320 = 320

    const val DEFAULT_VIEW_WIDTH = 1080

    const val DEFAULT_VIEW_HEIGHT = 1920
}
