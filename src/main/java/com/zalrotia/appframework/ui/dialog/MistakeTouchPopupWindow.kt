/*
 * PopupWindow form of the same ad layout, which inflates rb_dialog_mistake_touch, centres it over
 * the activity and loads the ad into its container. While the popup is up, the activity window's
 * alpha is set to 0. The dismiss listener sets it back to 1 and clears FLAG_DIM_BEHIND, so every
 * close has to go through window.dismiss to restore the activity. Outside taps do not close the
 * popup.
 */
package com.zalrotia.appframework.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import com.zalrotia.appframework.MistakeTouchDialogAd
import com.zalrotia.appframework.R
import com.zalrotia.colorfulin.framework.ui.setSingleClick

object MistakeTouchPopupWindow {


    fun initPopWindow(
        activity: Activity
    ) {
        // As in JLADPopupWindow, nothing is inflated or shown without window focus.
        if (activity.hasWindowFocus()) {
            //获取PopupWindow显示的View
            val view = activity.layoutInflater.inflate(R.layout.rb_dialog_mistake_touch, null)

            //声明一个popup
            //引入window窗体布局，并设置宽高
            //为弹出框设定自定义的布局
            val window = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            //置点击窗口外的popupWindow不会消失
            window.isOutsideTouchable = false


            activity.window.attributes.alpha = 0.0f
            window.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0);


            // Both the ad loader's callback and the close icon end in window.dismiss, which runs
            // the restore listener below.
            MistakeTouchDialogAd.loadMistakeTouchDialogAd(
                activity,
                view.findViewById(R.id.ad_container)
            ) {
                window.dismiss()
            }

            view.findViewById<ImageView>(R.id.iv_close).setSingleClick {
                window.dismiss()
            }

            //dismiss的时候，让透明度再次回到原来
            window.setOnDismissListener {
                // The alpha is changed on the current attributes and then written back, which
                // makes the restored opacity take effect.
                val attributes: WindowManager.LayoutParams = activity.window.attributes
                attributes.alpha = 1.0f
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                activity.window.attributes = attributes
            }

        }


    }


}
