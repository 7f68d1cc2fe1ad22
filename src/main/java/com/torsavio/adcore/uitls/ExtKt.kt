/*
 * Loads an image URL into an ImageView with Glide. It skips destroyed activities and detached
 * fragments, and any exception thrown while starting the load is swallowed.
 */
@file:JvmName("ExtKt")

package com.torsavio.adcore.uitls

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide

fun ImageView.loadUrl(url: String?) {
    // Glide.with rejects a destroyed activity, so these checks return early instead of starting a
    // load.
    if (this.context is Activity && (this.context as Activity).isDestroyed) return
    if (this.context is FragmentActivity && (this.context as FragmentActivity).isDestroyed) return
    if (this.context is Fragment && (this.context as Fragment).isDetached) return
    try {
        Glide.with(this.context).load(url).into(this)
    } catch (e: Exception) {

    }
}
