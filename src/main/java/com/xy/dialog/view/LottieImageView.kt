package com.xy.dialog.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.xy.dialog.bean.DialogItem
import com.xy.dialog.utils.ImageLoader

/**
 * 图片或 Lottie 动图
 *
 * Shows either a plain image (still or gif) or a looping Lottie animation, by backgroundType.
 */
class LottieImageView(context: Context) : FrameLayout(context) {

    val imageView = ImageView(context)
    val lottieView = LottieAnimationView(context)

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        lottieView.visibility = View.GONE
        addView(lottieView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun init(context: Activity, data: DialogItem) {
        imageView.scaleType = ImageView.ScaleType.FIT_XY
    }

    fun setImage(backgroundType: String?, url: String?) {
        if (url == null) return
        if (backgroundType == BACKGROUND_TYPE_LOTTIE) {
            imageView.visibility = View.GONE
            lottieView.playLottieUrl(url)
        } else {
            lottieView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            ImageLoader.setImageByUrl(imageView, url)
        }
    }
}
