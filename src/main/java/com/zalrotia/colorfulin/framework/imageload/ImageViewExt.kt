/*
 * Extension functions that start Glide loads of a URL into an ImageView. Each one except
 * loadWrapContent builds its options through createRequestOptions, which adds error and
 * placeholder drawables (by default from ImageLoadConfig) on top of a crop transformation. The
 * same crop is also registered with optionalTransform for WebpDrawable, so that animated WebP
 * results, which a Bitmap transformation alone does not cover, are cropped the same way as still
 * images. loadWrapContent skips the shared options and instead resizes the view to the loaded
 * drawable's intrinsic size.
 */
package com.zalrotia.colorfulin.framework.imageload

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 默认图片加载
 */
fun ImageView.loadDefault(url: String?){
    // The options here come from createRequestOptions' defaults: centerCrop plus the configured
    // error and placeholder drawables.
    Glide.with(this).load(url).apply(
        createRequestOptions().optionalTransform(
            WebpDrawable::class.java,
            WebpDrawableTransformation(CenterCrop())
        )
    ).into(this)
}

/**
 * 图片加载(指定圆角)
 * @param radiusPt 圆角半径 单位点
 */
fun ImageView.loadCorner(url: String?,
                         @FloatRange(from = 0.0) radiusPt: Float,
                         type: RoundedCornersTransformation.CornerType,
                         @DrawableRes mErrorRes: Int = ImageLoadConfig.mDefaultError,
                         @DrawableRes mPlaceHolder: Int = ImageLoadConfig.mDefaultPlaceholder){
    // Converts the radius from AutoSize pt units into pixels for this context, so the same pt
    // value gives a larger pixel radius on denser screens.
    val radius = AutoSizeUtils.pt2px(context, radiusPt)
    // Order matters: CenterCrop runs first so that the corners are rounded on the final cropped
    // bitmap. A margin of 0 and the type argument select which corners are rounded.
    val multi = MultiTransformation<Bitmap>(
        CenterCrop(),
        RoundedCornersTransformation(radius, 0, type)
    )

    Glide.with(this)
        .load(url)
        //error图、占位图
        .apply(
            createRequestOptions(
                RequestOptions.bitmapTransform(multi),
                mErrorRes = mErrorRes,
                mPlaceHolder = mPlaceHolder
            ).optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(multi)
            )
        )
        .into(this)
}

/**
 * 图片加载(圆形)
 */
fun ImageView.loadCircle(url: String?,
                         @DrawableRes mErrorRes: Int = ImageLoadConfig.mDefaultError,
                         @DrawableRes mPlaceHolder: Int = ImageLoadConfig.mDefaultPlaceholder){

    // Circle cropping uses circleCropTransform for bitmaps and CircleCrop wrapped for WebP, with
    // the same error and placeholder handling as loadCorner.
    Glide.with(this)
        .load(url)
        //占位图，在图片未加载出来前显示
        .apply(
            createRequestOptions(
                RequestOptions.circleCropTransform(),
                mErrorRes = mErrorRes, mPlaceHolder = mPlaceHolder).optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(CircleCrop())
            ))
        .into(this)
}

/**
 * 图片加载(控件宽高适应图片尺寸)
 */
fun ImageView.loadWrapContent(url: String?){
    // No error or placeholder drawable is set on this request, and fitCenter scales the image
    // within whatever size the listener gives the view.
    Glide.with(this)
        .load(url)
        .listener(object: RequestListener<Drawable> {
            // Runs after decoding and before Glide sets the drawable. It sizes the view to the
            // drawable's intrinsic size in pixels, so a 300×200 drawable makes the view 300×200
            // px.
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                val drawableWidth = resource?.intrinsicWidth
                //根据drawable尺寸设置控件宽高
                layoutParams.apply {
                    height = resource!!.intrinsicHeight
                    width = resource.intrinsicWidth
                    // Assigning layoutParams back to the view requests a new layout; only changing
                    // fields on the existing object would not.
                    this@loadWrapContent.layoutParams = this
                }
                // Returning false lets Glide continue and put the drawable into the ImageView.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false leaves failure handling to Glide's normal path.
                return false
            }
        })
        .apply(RequestOptions().fitCenter())
        .into(this)
}

/**
 * Adds the error and placeholder drawables to the given base options; callers pass their own base
 * options to swap out the default centerCrop.
 */
private fun createRequestOptions(requestOptions: RequestOptions = RequestOptions().centerCrop(),
                                 @DrawableRes mErrorRes: Int = ImageLoadConfig.mDefaultError,
                                 @DrawableRes mPlaceHolder: Int = ImageLoadConfig.mDefaultPlaceholder): RequestOptions{
    return requestOptions
        .error(mErrorRes)
        .placeholder(mPlaceHolder)
}
