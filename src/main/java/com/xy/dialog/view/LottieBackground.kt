package com.xy.dialog.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.xy.dialog.bean.DialogItem
import com.xy.dialog.utils.ImageLoader
import com.xy.dialog.utils.ViewCreator

/**
 * backgroundType "2": the background image is a Lottie animation, played in a loop.
 */
internal const val BACKGROUND_TYPE_LOTTIE = "2"

/**
 * Loads a looping Lottie animation from the url into the view and shows it.
 */
internal fun LottieAnimationView.playLottieUrl(url: String) {
    visibility = View.VISIBLE
    repeatCount = LottieDrawable.INFINITE
    setAnimationFromUrl(url)
    playAnimation()
}

/**
 * Colour and corner radius of an element's background; a background image that is not a Lottie
 * animation is loaded over it.
 */
internal fun applyElementBackground(context: Activity, view: View, data: DialogItem) {
    data.backgroundColor?.let { color ->
        val drawable = GradientDrawable()
        drawable.setColor(Color.parseColor(color))
        data.backgroundRadius?.let {
            drawable.cornerRadius = ViewCreator.dpAdapt(context, it.toFloat())
        }
        view.background = drawable
    }
    if (data.backgroundType != BACKGROUND_TYPE_LOTTIE) {
        data.backgroundImage?.let { ImageLoader.loadImgAsBg(view, it) }
    }
}
