/*
 * Data binding adapters that load a URL into an ImageView, circle-cropped or with defaults; a null
 * URL leaves the view untouched.
 */
package com.zalrotia.layer_modules.pub.ext

import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("circleLoadUrl")
fun ImageView.loadImage(url: String?) {
    url?.let { loadCircle(it) }
}

@BindingAdapter("imageUrl")
fun ImageView.loadImageDefault(url: String?) {
    url?.let {
        loadDefault(url)
    }
}
