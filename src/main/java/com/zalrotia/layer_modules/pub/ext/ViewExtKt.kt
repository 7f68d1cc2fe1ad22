/*
 * Drops clicks that arrive within ignoreTime ms of the previous click.
 */
package com.zalrotia.layer_modules.pub.ext

import android.view.View
import com.blankj.utilcode.util.LogUtils

fun View.setSingleClick(ignoreTime: Int = 1000, onclick: ((View) -> Unit)) {
    var lastClickMills = 0L
    setOnClickListener {
        val curMills = System.currentTimeMillis()

        LogUtils.i(curMills, lastClickMills)
        if (curMills - lastClickMills >= ignoreTime) {
            onclick.invoke(this)
        }
        // This is updated even for dropped clicks, so taps 800 ms apart with the default 1000
        // never pass after the first.
        lastClickMills = curMills
    }
}
