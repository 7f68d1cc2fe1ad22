package com.xy.dialog.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.xy.dialog.bean.DialogItem

/**
 * 带 Lottie 背景的文本
 *
 * A text over an optional looping Lottie animation; gravity places the text.
 */
class LottieTextView(context: Context) : FrameLayout(context) {

    val lottieView = LottieAnimationView(context)
    val textView = TextView(context)

    var gravity: Int
        get() = textView.gravity
        set(value) {
            textView.gravity = value
        }

    init {
        lottieView.visibility = View.GONE
        addView(lottieView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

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
