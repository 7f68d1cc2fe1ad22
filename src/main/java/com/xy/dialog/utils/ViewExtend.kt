/*
 * Debounces clicks using the last view hash and click time held in the shared ViewClickDelay
 * state.
 */
package com.xy.dialog.utils

import android.view.View

/**
 * 防抖点击事件
 */
fun View.clickDelay(clickAction: () -> Unit) {
    this.setOnClickListener {
        // A click on a different view runs at once, while a repeat on the same view runs only
        // after more than SPACE_TIME milliseconds.
        if (this.hashCode() != ViewClickDelay.hash) {
            ViewClickDelay.hash = this.hashCode()
            ViewClickDelay.lastClickTime = System.currentTimeMillis()
            clickAction()
        } else {
            if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > ViewClickDelay.SPACE_TIME) {
                ViewClickDelay.lastClickTime = System.currentTimeMillis()
                clickAction()
            }
        }
    }
}
