/*
 * Lets the selected-photos adapter tell its owner to start dragging a row.
 */
package com.zalrotia.layer_modules.module_home

import androidx.recyclerview.widget.RecyclerView

interface DragOverListener {

    /**
     * 手指按下item触发事件
     */
    fun startDragItem(holder: RecyclerView.ViewHolder)

}
