/*
 * Adds spacing around items of a RecyclerView that uses a GridLayoutManager. Horizontal padding is
 * split in halves between neighbouring columns, with nothing at the outer left and right edges.
 * Vertical padding is split between rows, and the first and last rows get the top and bottom
 * margins instead. Offsets are computed for each item from its layout position and the adapter's
 * item count. The parent must have a GridLayoutManager and an adapter, otherwise the cast or the
 * !! throws.
 */
package com.zalrotia.layer_modules.pub.uikit.rvitemdecoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Both public constructors delegate here, so any field they don't set stays at 0.
 */
class GridDecoration private constructor() : RecyclerView.ItemDecoration(){

    companion object{
        const val TAG = "GridDecoration"
    }

    private var mHorizontalPadding = 0
    private var mVerticalPadding = 0
    private var mTopMargin = 0
    private var mBottomMargin = 0


    /**
     * GridRecyclerView的 间隔线 自定义 边距属性
     */
    constructor (horizontalPadding: Int, verticalPadding: Int): this(){
        // With this constructor the top and bottom margins stay 0.
        this.mHorizontalPadding = horizontalPadding
        this.mVerticalPadding = verticalPadding
    }

    /**
     * GridRecyclerView的 间隔线 自定义 边距属性
     */
    constructor (mHorizontalPadding: Int, mVerticalPadding: Int, mTopMargin: Int, mBottomMargin: Int ): this(){
        this.mHorizontalPadding = mHorizontalPadding
        this.mVerticalPadding = mVerticalPadding
        this.mTopMargin = mTopMargin
        this.mBottomMargin = mBottomMargin
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {


        var layoutManager = parent.layoutManager as GridLayoutManager

        //获取一页列
        var spanCount = layoutManager.spanCount
        //获取一页所有
        var pageTotal = parent.adapter!!.itemCount

        val layoutParams = view.layoutParams as RecyclerView.LayoutParams

        //获取当前view 在当前页面 开始位置 为0
        val position = layoutParams.viewLayoutPosition
        // The column is derived from the position alone, which assumes each item spans one column.
        // For example, with spanCount 3, position 7 falls in column 1, a middle column.
        val column = position % spanCount


        // 处理 左右边距
        var left = 0
        var right=0
        // With spanCount 1 every item takes this branch and gets only the right half padding.
        if(column == 0){//最左侧
            right = mHorizontalPadding / 2
        }else if(column == spanCount - 1){//最右侧
            left = mHorizontalPadding / 2
        }else{//中间
            left = mHorizontalPadding / 2
            right = mHorizontalPadding / 2
        }


        //当前页总行数
        val rowCount = pageTotal / spanCount + if (pageTotal % spanCount != 0) 1 else 0

        //当前itemView 在当前页面 哪一行
        val lineCount = position / spanCount

        var top = 0
        var bottom = 0
        // pageTotal 7 with spanCount 3 gives rowCount 3, so position 6 is on row 2, the last row.
        // With a single row this branch wins, and mBottomMargin is not applied.
        if( lineCount == 0 ) {//第一行
            top = mTopMargin
            bottom = mVerticalPadding / 2
        }  else if (lineCount == rowCount - 1) {//最后一行
            top = mVerticalPadding / 2
            bottom = mBottomMargin
        } else {
            top = mVerticalPadding / 2
            bottom = mVerticalPadding / 2
        }

        // Kotlin's indexed set operator here calls Rect.set(left, top, right, bottom).
        outRect[left, top, right] = bottom


    }
}
