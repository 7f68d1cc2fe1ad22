package com.zalrotia.layer_modules.pub.util.lottie.covert

import android.graphics.Bitmap
import android.graphics.Canvas
import com.airbnb.lottie.LottieDrawable

/**
 * File-private, so only code in FrameCreator.kt sees this width.
 */
private const val VIDEO_WIDTH_PX = 720f

/**
 * Draws a Lottie animation into bitmaps VIDEO_WIDTH_PX wide (height by the composition's aspect
 * ratio), one for every 1/FRAME_RATE second of the animation, for Recorder.
 */
class FrameCreator(private val lottieDrawable: LottieDrawable) {

    private val composition = lottieDrawable.composition
    private val scale = VIDEO_WIDTH_PX / composition.bounds.width()
    private val width = VIDEO_WIDTH_PX.toInt() and 1.inv()
    private val height = (composition.bounds.height() * scale).toInt() and 1.inv()
    private val frameCount = Math.max(1, (composition.duration / 1000f * FRAME_RATE).toInt())
    private var frame = 0

    /**
     * The next frame; [listener] gets the number of frames drawn so far and the total.
     */
    fun generateFrame(listener: ((current: Int, max: Int) -> Unit)?): Bitmap {
        lottieDrawable.scale = scale
        lottieDrawable.setBounds(0, 0, width, height)
        lottieDrawable.progress = frame.toFloat() / frameCount
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        lottieDrawable.draw(Canvas(bitmap))
        frame++
        listener?.invoke(frame, frameCount)
        return bitmap
    }

    fun hasEnded(): Boolean = frame >= frameCount
}
