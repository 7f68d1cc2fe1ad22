package com.zalrotia.layer_modules.module_home

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag support for the selected-photos strip: items are dragged sideways after a long press, and
 * moves, swipes and drag-state changes go to the IMoveAndSwipeCallback as positions.
 */
class ItemTouchHelperCallback : ItemTouchHelper.Callback() {

    private var iMoveAndSwipeCallback: IMoveAndSwipeCallback? = null

    fun setiMoveAndSwipeCallback(callback: IMoveAndSwipeCallback) {
        iMoveAndSwipeCallback = callback
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // The strip is a horizontal list: drag left and right, no swipe.
        val dragFlags = ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        iMoveAndSwipeCallback?.onMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        iMoveAndSwipeCallback?.onSwiped(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (viewHolder != null) {
            iMoveAndSwipeCallback?.onSelectedChanged(viewHolder, actionState)
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        iMoveAndSwipeCallback?.clearView(recyclerView, viewHolder)
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = false
}
