/*
 * Paging adapter for items implementing MultipleItem that keeps NedPagingAdapter's click handling;
 * view type lookup defers to the inherited default.
 */
package com.zalrotia.colorfulin.framework.adapter.multiple

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.colorfulin.framework.adapter.NedPagingAdapter

class NedPagingMultipleAdapter<T:MultipleItem, VH: RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) : NedPagingAdapter<T, VH>(diffCallback) {

    override fun getItemViewType(position: Int): Int {

        return super.getItemViewType(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        TODO("Not yet implemented")
    }

    /**
     * Calling super keeps the item and child click listeners attached during binding.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        super.onBindViewHolder(holder, position)

    }


}
