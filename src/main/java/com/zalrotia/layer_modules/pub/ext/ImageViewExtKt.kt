/*
 * Glide helpers that load a URL into an ImageView with center-crop, rounded corners or circle
 * crop, all sharing one error and placeholder drawable.
 */
package com.zalrotia.layer_modules.pub.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.zalrotia.layer_modules.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import me.jessyan.autosize.utils.AutoSizeUtils

fun ImageView.loadDefault(url: String?) {
    Glide.with(this)
        .load(url)
        .apply(createRequestOptions())
        .into(this)
}

fun ImageView.loadCorner(url: String?, radiusPt: Float, type: RoundedCornersTransformation.CornerType) {
    // The radius is given in AutoSize pt units and converted to pixels for the current screen.
    val radius = AutoSizeUtils.pt2px(context, radiusPt)
    // CenterCrop runs before rounding so the corners clip the cropped image, and the corner margin
    // is zero.
    val options = MultiTransformation(
        CenterCrop(),
        RoundedCornersTransformation(radius, 0, type)
    ).let { RequestOptions.bitmapTransform(it) }
    Glide.with(this)
        .load(url)
        .apply(createRequestOptions(options))
        .into(this)
}

fun ImageView.loadCircle(url: String?) {
    Glide.with(this)
        .load(url)
        .apply(createRequestOptions(RequestOptions.circleCropTransform()))
        .into(this)
}

/**
 * With no argument the options center-crop; passed options replace that default, so circle and
 * corner loads get no extra crop.
 */
private fun createRequestOptions(requestOptions: RequestOptions = RequestOptions().centerCrop()): RequestOptions {
    return requestOptions.error(R.drawable.icon_glide_load_failed)
        .placeholder(R.drawable.icon_glide_load_failed)
}
