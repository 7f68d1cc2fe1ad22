/*
 * Shows up to maxCount chosen photos, each with a delete button and an optional drag start on
 * touch. Deletes and drag starts are reported to the two listeners, and changing the list is left
 * to their owner.
 */
package com.zalrotia.layer_modules.module_home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.module_home.entity.SelectPhotosEntity
import com.zalrotia.layer_modules.pub.ext.loadDefault

class SelectedPhotosAdapter(var maxCount:Int) : RecyclerView.Adapter<SelectedPhotosHolder>() {

    @Volatile
    var data: MutableList<SelectPhotosEntity> = mutableListOf()
        set(value) {
            // Keeps only the first maxCount entries. For example, with maxCount 9 and 12 paths,
            // the first 9 are kept.
            field = if (value.size > maxCount){//对数据进行保护
                value.take(maxCount).toMutableList()
            }else{
                value
            }
            notifyDataSetChanged()
        }

    var onRemoveBtnClickListener: OnRemoveBtnClickListener? = null

    var dragOverListener: DragOverListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedPhotosHolder {
        return SelectedPhotosHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_selected_photos,parent,false)
        )
    }

    override fun getItemCount(): Int {
        // Caps the count again because maxCount is a var and can be lowered after data was set.
        return if (data.size <= maxCount){//对数据进行保护
            data.size
        }else{
            maxCount
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: SelectedPhotosHolder, position: Int) {
        val adapterPosition = holder.adapterPosition
        val selectPhotosEntity = data[adapterPosition]

        holder.binding.imgPhotosItemSelectedPhotos.loadDefault(
            selectPhotosEntity.selectPhotosPath
        )

        holder.binding.tvDelete.setOnClickListener {
            // Reads the holder's position at tap time, so it reflects moves made since binding. It
            // also passes the entity's inAllPhotosPosition.
            onRemoveBtnClickListener?.onClick(it,selectPhotosEntity.selectPhotosPath,holder.adapterPosition,
            selectPhotosEntity.inAllPhotosPosition)
        }

        holder.funcUrl = selectPhotosEntity.selectPhotosPath

        // An empty listener still marks the root as clickable.
        holder.binding.root.setOnClickListener {}

        // Only holders bound while a listener is set get this touch handler.
        if (dragOverListener != null) {
            holder.binding.root.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    dragOverListener?.startDragItem(holder)
                }
                // Returning false lets the touch continue to the view's normal handling.
                false
            }
        }
    }
}
