/*
 * Lifecycle and UI helpers. They report whether a context is an activity that is finishing or
 * destroyed, run a block on the main thread, and test whether a touch lies inside a view's
 * on-screen bounds.
 */
@file:JvmName("LifeUtilKt")

package com.torsavio.adcore.uitls

import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.os.Looper
import android.view.MotionEvent
import android.view.View

internal fun isDestroy(mActivity: Context?): Boolean {
    if (mActivity is Activity) {
        // Non-activity contexts are never reported as destroyed.
        if (mActivity.isDestroyed || mActivity.isFinishing) {
            return true
        }
    }
    return false
}

internal inline fun Context.runOnUiThread(crossinline f: Context.() -> Unit) {
    // Runs f at once on the main thread; from any other thread it posts f, so f runs later.
    if (Looper.getMainLooper() == Looper.myLooper()) f() else ContextHelper.handler.post { f() }
}

/**
 * 点击位置是否在View内
 */
fun isClickCurrentView(view: View, event: MotionEvent): Boolean {
    val location = IntArray(2)
    view.getLocationOnScreen(location)

    // The view bounds and rawX/rawY are both screen coordinates, so the test holds wherever the
    // event was dispatched.
    return RectF(
        location[0].toFloat(),
        location[1].toFloat(),
        (location[0] + view.width).toFloat(),
        (location[1] + view.height).toFloat()
    ).contains(event.rawX, event.rawY)
}
