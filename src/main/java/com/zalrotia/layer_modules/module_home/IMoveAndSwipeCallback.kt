/*
 * Callbacks for row drag and swipe gestures. onMove gives the old and new positions, and onSwiped
 * gives the swiped row's position.
 */
package com.zalrotia.layer_modules.module_home

import androidx.recyclerview.widget.RecyclerView

interface IMoveAndSwipeCallback {

    //当拖动进行时执行
    fun onMove(prePosition: Int, postPosition: Int)

    //取消选中状态
    fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder)

    //当item被选中时被调用
    fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder, actionState: Int)

    fun onSwiped(position: Int)
}
