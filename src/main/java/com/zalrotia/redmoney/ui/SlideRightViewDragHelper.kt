package com.zalrotia.redmoney.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * A layout whose first child slides to the right under the finger: released past half the width it
 * leaves and [OnReleasedListener.onReleased] is told, else it goes back.
 */
class SlideRightViewDragHelper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnReleasedListener {
        fun onReleased()
    }

    private var mListener: OnReleasedListener? = null
    private var mOriginLeft = 0

    fun setOnReleasedListener(listener: OnReleasedListener) {
        mListener = listener
    }

    private val mDragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = child == getChildAt(0)

        override fun onViewCaptured(capturedChild: View, activePointerId: Int) {
            mOriginLeft = capturedChild.left
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(mOriginLeft, width)

        override fun getViewHorizontalDragRange(child: View): Int = width

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            if (releasedChild.left - mOriginLeft > width / 2) {
                mDragHelper.settleCapturedViewAt(width, releasedChild.top)
                mListener?.onReleased()
            } else {
                mDragHelper.settleCapturedViewAt(mOriginLeft, releasedChild.top)
            }
            invalidate()
        }
    })

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = mDragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        mDragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (mDragHelper.continueSettling(true)) invalidate()
    }
}
