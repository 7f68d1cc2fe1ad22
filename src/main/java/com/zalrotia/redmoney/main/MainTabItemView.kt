/*
 * A tab item view that inflates its own icon-and-label layout and takes its label text from a
 * styled attribute. It shows the icon only while the item is selected.
 */
package com.zalrotia.redmoney.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.redmoney.R

class MainTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private var mName = "item"
    lateinit var mIvItem: ImageView

    lateinit var mTvItem: TextView

    init {
        initAttr(context, attrs)
    }

    private fun initAttr(
        context: Context?,
        attrs: AttributeSet?,
    ) {
        // In the layout editor nothing is inflated, and both lateinit views stay unset.
        if (isInEditMode) {
            return
        }
        if (null == context) {
            throw IllegalStateException("context can not be null!")
        }
        LayoutInflater.from(context).inflate(R.layout.item_tab_main, this)
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.MainTabItemView)
            // Index 0 is the first attribute of the MainTabItemView styleable. A missing value
            // falls back to "Item", not the initial "item".
            mName = array.getString(0) ?: "Item"
            array.recycle()
        }
        mIvItem = findViewById(R.id.iv_tab)
        mTvItem = findViewById(R.id.tv_tab)
        mTvItem.text = mName
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // INVISIBLE keeps the icon's space in the layout when the item is deselected.
        mIvItem.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
