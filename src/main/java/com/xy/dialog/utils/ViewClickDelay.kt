package com.xy.dialog.utils

/**
 * 防抖点击记录
 *
 * The last clicked view (by hash code) and when it was clicked; the same view fires again only
 * after SPACE_TIME milliseconds.
 */
object ViewClickDelay {
    const val SPACE_TIME: Long = 500
    var hash: Int = 0
    var lastClickTime: Long = 0
}
