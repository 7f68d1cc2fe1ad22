/*
 * A ConstraintLayout whose onTouchEvent returns true for every event. Touches that its children
 * leave unhandled are consumed here instead of being passed up to parent views. Dispatch itself
 * follows the standard path.
 */
package com.zalrotia.layer_modules.module_home

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class MyConstraintLayout : ConstraintLayout {

    private lateinit var mContext: Context


    constructor(context: Context) : super(context) {
        mContext = context
    }


    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if(event.action == MotionEvent.ACTION_MOVE){
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if(event.action == MotionEvent.ACTION_MOVE){
        }
        // Returning true also keeps this layout receiving the rest of a gesture after ACTION_DOWN.
        return true
    }


}
