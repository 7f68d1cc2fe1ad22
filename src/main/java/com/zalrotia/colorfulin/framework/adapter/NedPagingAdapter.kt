/*
 * Base paging adapter that adds item and child-view click handling to PagingDataAdapter. Callers
 * register listeners and child view ids, and onBindViewHolder attaches view listeners from
 * whatever is registered at bind time. Each click re-reads the holder's current position and item,
 * so placeholders and detached holders are skipped.
 */
package com.zalrotia.colorfulin.framework.adapter

import android.view.View
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class NedPagingAdapter<T : Any, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, VH>(diffCallback) {

    private var mOnItemClickListener: ((adapter: NedPagingAdapter<T, VH>, position: Int, item: T) -> Unit?)? =
        null
    private var mOnItemLongClickListener: ((adapter: NedPagingAdapter<T, VH>, position: Int, item: T) -> Unit?)? =
        null
    private var mOnItemChildClickListener: ((adapter: NedPagingAdapter<T, VH>, view: View, position: Int, item: T) -> Unit?)? =
        null
    private var mOnItemChildLongClickListener: ((adapter: NedPagingAdapter<T, VH>, view: View, position: Int, item: T) -> Unit?)? =
        null
    /**
     * Ids of descendant views that get the child click listener. As a set, adding the same id
     * twice has no effect. Ids must be added before binding, since they are only read in
     * onBindViewHolder.
     */
    private val childClickViewIds = mutableSetOf<Int>()
    /**
     * Same as childClickViewIds, but for long clicks.
     */
    private val childLongClickViewIds = mutableSetOf<Int>()

    fun addChildClickViewIds(vararg viewIds: Int) {
        for (viewId in viewIds) {
            childClickViewIds.add(viewId)
        }
    }

    fun addChildLongClickViewIds(vararg viewIds: Int) {
        for (viewId in viewIds) {
            childLongClickViewIds.add(viewId)
        }
    }

    /**
     * Takes effect for holders bound after the call; views already bound keep the listener
     * attached at their last bind.
     */
    fun setOnItemClickListener(
        listener: ((adapter: NedPagingAdapter<T, VH>, position: Int, item: T) -> Unit)?,
    ) {
        mOnItemClickListener = listener
    }

    fun setOnItemLongClickListener(
        listener: ((adapter: NedPagingAdapter<T, VH>, position: Int, item: T) -> Unit)?,
    ) {
        mOnItemLongClickListener = listener
    }

    fun setOnItemChildClickListener(listener: ((adapter: NedPagingAdapter<T, VH>, view: View, position: Int, item: T) -> Unit)?) {
        mOnItemChildClickListener = listener
    }

    fun setOnItemChildLongClickListener(listener: ((adapter: NedPagingAdapter<T, VH>, view: View, position: Int, item: T) -> Unit)?) {
        mOnItemChildLongClickListener = listener
    }


    /**
     * Overridable hook; by default it asks PagingDataAdapter to reload from a fresh PagingSource.
     */
    open fun customRefresh() {
        refresh()
    }

    /**
     * Attaches listeners only and binds no item data, so subclasses that override it must call
     * super to keep click handling.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {

        // Set up item click listener
        mOnItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                // Read at click time instead of using the bind parameter, because the item may
                // have moved since binding; NO_POSITION means the holder no longer maps to an
                // adapter slot.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // getItem returns null for placeholders, in which case the listener is skipped.
                getItem(position)?.let { item ->
                    listener.invoke(
                        this,
                        position,
                        item
                    )
                }
            }
        }

        // Set up item long click listener
        mOnItemLongClickListener?.let { listener ->
            holder.itemView.setOnLongClickListener {
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                getItem(position)?.let { item ->
                    listener.invoke(
                        this,
                        position,
                        item
                    )
                }
                // Returns true whenever a position exists, consuming the long press even if the
                // item was a null placeholder.
                true
            }
        }

        // set up child click listener
        mOnItemChildClickListener?.let { listener ->
            for (id in childClickViewIds) {
                // Ids missing from this item layout are skipped, so one id set can serve several
                // layouts.
                val childView = holder.itemView.findViewById<View>(id) ?: continue
                if (childView.isClickable.not()) {
                    childView.isClickable = true
                }
                // The clicked child view v is passed on, so one listener can tell the registered
                // ids apart.
                childView.setOnClickListener { v ->
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    if (position < 0) return@setOnClickListener
                    getItem(position)?.let { item ->
                        listener.invoke(
                            this,
                            v,
                            position,
                            item
                        )
                    }
                }
            }
        }

        // set up child long click listener
        mOnItemChildLongClickListener?.let { listener ->
            for (id in childLongClickViewIds) {
                val childView = holder.itemView.findViewById<View>(id) ?: continue
                if (childView.isLongClickable.not()) {
                    childView.isLongClickable = true
                }
                childView.setOnLongClickListener { v ->
                    val position = holder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                    if (position < 0) return@setOnLongClickListener false
                    getItem(position)?.let { item ->
                        listener.invoke(
                            this,
                            v,
                            position,
                            item
                        )
                    }
                    true
                }
            }
        }
    }
}
