/*
 * Adds a click listener to Android views that drops clicks coming too soon after the previous one.
 */
package com.zalrotia.colorfulin.framework.ui

import android.view.View
import com.blankj.utilcode.util.LogUtils

/**
 * 防两次点击事件,
 * ignoreTime 默认防连续点击间隔为1秒钟
 */
fun View.setSingleClick(ignoreTime: Int = 1000, onclick: (View) -> Unit) {
    var lastClickMills = 0L
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        LogUtils.i(currentTimeMillis, lastClickMills)
        if (currentTimeMillis - lastClickMills >= ignoreTime) {
            onclick(this)
        }
        // This is updated even for ignored clicks, so taps at t, t+900 and t+1800 ms fire only the
        // first, because each gap is under 1000.
        lastClickMills = currentTimeMillis
    }
}
