package com.xy.dialog.view

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.xy.dialog.bean.DialogItem

/**
 * 带 Lottie 背景的按钮
 *
 * A button text over an optional looping Lottie animation.
 */
class LottieButtonView(context: Context) : FrameLayout(context) {

    val lottieView = LottieAnimationView(context)
    val button = TextView(context)

    init {
        lottieView.visibility = View.GONE
        addView(lottieView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        button.gravity = Gravity.CENTER
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Starts the element's Lottie background, when it has one.
     */
    fun init(context: Activity, data: DialogItem) {
        val url = data.backgroundImage
        if (data.backgroundType == BACKGROUND_TYPE_LOTTIE && url != null) {
            lottieView.playLottieUrl(url)
        }
    }

    fun setBg(context: Activity, data: DialogItem) {
        applyElementBackground(context, this, data)
    }
}
