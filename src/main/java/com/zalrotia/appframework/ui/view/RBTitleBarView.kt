/*
 * Builds a title bar by inflating a data-bound layout into itself, wiring the back icon to finish
 * the hosting Activity and filling the title from the custom title XML attribute. All four
 * constructors funnel into initConfig, which reads the attribute before inflating and skips all
 * setup in the layout editor.
 */
package com.zalrotia.appframework.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.zalrotia.appframework.R
import com.zalrotia.appframework.databinding.RbTitlebarViewBinding

class RBTitleBarView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initConfig(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initConfig(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initConfig(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initConfig(context,attrs)
    }

    lateinit var mBinding: RbTitlebarViewBinding

    fun initConfig(context: Context, attrs: AttributeSet?) {
        // In edit mode mBinding stays uninitialized, so touching it there would throw.
        if (isInEditMode) {
            return
        }
        var title: String? =null
        if (attrs != null) {
            val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RBTitleBarView)
            title = obtainStyledAttributes.getString(R.styleable.RBTitleBarView_title)
            obtainStyledAttributes.recycle()
        }

        // With attachToRoot true, the inflated layout becomes the children of this
        // ConstraintLayout.
        mBinding =  DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.rb_titlebar_view,
            this,
            true
        )

        // Requires the view's context to be an Activity; the cast throws otherwise.
        mBinding.ivBack.setOnClickListener {
            (context as Activity).finish()
        }

        // Without the attribute, the text set in the layout stays.
        if (title != null) {
            mBinding.tvTitle.text = title
        }
    }

}
