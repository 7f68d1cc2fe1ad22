/*
 * Data binding adapters that let layouts load images and set bold and selected state from
 * attributes. The image adapters pass a non-null url to the imageload extensions. They use rounded
 * corners when a corner is bound and the default load otherwise. A null url leaves the view
 * untouched.
 */
package com.zalrotia.colorfulin.framework.ext

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zalrotia.colorfulin.framework.imageload.ImageLoadConfig
import com.zalrotia.colorfulin.framework.imageload.loadCircle
import com.zalrotia.colorfulin.framework.imageload.loadCorner
import com.zalrotia.colorfulin.framework.imageload.loadDefault
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 可复用的 扩展方法：DataBinding 直接 加载图片
 */

@BindingAdapter("loadImgCircle")
fun loadImageCircle(imageView: ImageView, url: String?) {
    url?.let { imageView.loadCircle(it) }
}


/**
 * requireAll = false lets either attribute appear alone, and an unbound corner arrives as null.
 * For example, corner 12 gives loadCorner(url, 12f, ALL) with the default error image and the
 * group placeholder.
 */
@BindingAdapter(requireAll = false, value = arrayOf("loadImgDefaultMsgGroup", "corner"))
fun loadImgCornerCropGourp(imageView: ImageView, url: String?, cornerPt: Int?) {
    if (cornerPt != null) {
        url?.let {
            imageView.loadCorner(
                it, cornerPt.toFloat(),
                RoundedCornersTransformation.CornerType.ALL,
                ImageLoadConfig.mDefaultError,
                ImageLoadConfig.mDefaultGroupholder
            )
        }
    } else {
        url?.let {
            imageView.loadDefault(it)
        }
    }
}

/**
 * Makes the same choice as the adapter above but leaves out the error and placeholder arguments.
 */
@BindingAdapter(requireAll = false, value = arrayOf("loadImgDefault", "corner"))
fun loadImgCornerCrop(imageView: ImageView, url: String?, cornerPt: Int?) {
    if (cornerPt != null) {
        url?.let { imageView.loadCorner(it, cornerPt.toFloat(), RoundedCornersTransformation.CornerType.ALL) }
    } else {
        url?.let {
            imageView.loadDefault(it)
        }
    }
}

/**
 * 可复用的 扩展方法：tv直接 加粗
 */
@BindingAdapter("fakeBoldText")
fun setTvFakeBold(textView: TextView, bold: Boolean?) {
    // A null value keeps the paint's current fake-bold setting.
    bold?.let { textView.paint.isFakeBoldText = it }
}

/**
 * 可复用的 扩展方法：通用的 选中态转变
 */
@BindingAdapter("selectedImg")
fun setImageSelected(imageView: ImageView, isSelected: Boolean) {
    // Drives state_selected in selector drawables.
    imageView.isSelected = isSelected
}

@BindingAdapter("selectedTv")
fun setTextViewSelected(textView: TextView, isSelected: Boolean) {
    textView.isSelected = isSelected
}
