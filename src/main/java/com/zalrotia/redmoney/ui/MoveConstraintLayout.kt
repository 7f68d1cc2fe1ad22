package com.zalrotia.redmoney.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A layout the finger can drag around inside its parent; a tap still reaches its click listener.
 */
class MoveConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mDownX = 0f
    private var mDownY = 0f
    private var mMoved = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.rawX
                mDownY = ev.rawY
                mMoved = false
            }
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.rawX - mDownX) > mTouchSlop || Math.abs(ev.rawY - mDownY) > mTouchSlop) {
                mMoved = true
            }
        }
        return mMoved
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = event.rawX
                mDownY = event.rawY
                mMoved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - mDownX
                val dy = event.rawY - mDownY
                if (mMoved || Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                    mMoved = true
                    val parentView = parent as? android.view.View
                    val maxX = ((parentView?.width ?: width) - width).toFloat().coerceAtLeast(0f)
                    val maxY = ((parentView?.height ?: height) - height).toFloat().coerceAtLeast(0f)
                    x = (x + dx).coerceIn(0f, maxX)
                    y = (y + dy).coerceIn(0f, maxY)
                    mDownX = event.rawX
                    mDownY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> if (!mMoved) performClick()
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
