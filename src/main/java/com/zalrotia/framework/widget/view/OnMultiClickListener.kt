/*
 * Throttles clicks: onClick passes a click on to the subclass's onMultiClick only when at least
 * 1000 ms have passed since the last click it passed on.
 */
package com.zalrotia.framework.widget.view

import android.view.View

/**
 * Description: 防止快速点击
 *
 */
abstract class OnMultiClickListener : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        // Clicks that are dropped leave lastClickTime unchanged, so the window counts from the
        // last accepted click, not from the last tap.
        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentClickTime
            onMultiClick(v)
        }
    }

    companion object {
        private const val MIN_CLICK_DELAY_TIME = 1000
    }

    abstract fun onMultiClick(v: View?)
}
