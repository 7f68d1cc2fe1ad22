/*
 * Wraps Glide to prefetch image URLs into the disk cache and to show them in image views or as
 * view backgrounds. The cache methods call preload with DiskCacheStrategy.DATA, so the fetched
 * source bytes are stored without binding to any view. cacheUrl and setImageByUrl take the GIF
 * path only when the URL ends in the case-sensitive suffix gif. So a.gif goes to the GIF decoder,
 * while a.GIF or a.gif?x=1 is treated as a still image.
 */
package com.xy.dialog.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

@Keep
object ImageLoader {

    /**
     * 缓存图片
     */
    fun cacheImgUrl(context: Context, url: String) {
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .preload()
    }

    /**
     * 缓存GIF图片
     */
    fun cacheGifUrl(context: Context, url: String) {
        Glide.with(context)
            .asGif()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .preload()
    }

    /**
     * 以Bitmap形式缓存图片
     */
    fun cacheBmpUrl(context: Context, url: String) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .preload()
    }

    fun cacheUrl(context: Context, url: String) {
        when {
            url.endsWith("gif") -> cacheGifUrl(context, url)
            else -> cacheImgUrl(context, url)
        }
    }

    /**
     * Decoding as a bitmap means an animated source shows only a still frame.
     */
    fun loadImg(iv: ImageView, url: String) {
        Glide.with(iv)
            .asBitmap()
            .load(url)
            .into(iv)
    }

    fun loadGif(iv: ImageView, url: String) {
        Glide.with(iv)
            .asGif()
            .load(url)
            .into(iv)
    }

    fun <T : View> loadImgAsBg(view: T, url: String) {

        // Load failures and clears are ignored, so the view keeps whatever background it already
        // had.
        val target = object : CustomViewTarget<T, Bitmap>(view) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onResourceCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                view.background = BitmapDrawable(view.context.resources, resource)
            }

        }

        Glide.with(view)
            .asBitmap()
            .load(url)
            .into(target)
    }

    fun setImageByUrl(iv: ImageView, url: String) {
        if (url.endsWith("gif")) {
            loadGif(iv, url)
        } else {
            loadImg(iv, url)
        }
    }
}
