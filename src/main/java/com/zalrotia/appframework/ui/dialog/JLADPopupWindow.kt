/*
 * Shows a full-width popup with the rb_activity_jlrq layout at the bottom of an activity's window.
 */
package com.zalrotia.appframework.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zalrotia.appframework.R

object JLADPopupWindow {
    fun initPopWindow(
        activity: Activity
    ) {
        // Without window focus nothing is inflated or shown.
        if (activity.hasWindowFocus()) {
            val view = activity.layoutInflater.inflate(R.layout.rb_activity_jlrq, null)
            val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // With touch disabled the popup takes no touches, so they reach the activity window
            // beneath it.
            window.isTouchable = false;
            //设置popupWindow的显示位置，此处是在手机屏幕底部
            window.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0);
        }


    }


}
