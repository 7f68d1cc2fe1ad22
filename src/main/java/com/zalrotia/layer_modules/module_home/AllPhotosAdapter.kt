/*
 * Shows the full photo grid. Each row loads its path into an image, shows a selection mark when
 * the entity is selected, and reports taps to onAddBtnClickListener with the path and position.
 */
package com.zalrotia.layer_modules.module_home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.module_home.entity.AllPhotosEntity
import com.zalrotia.layer_modules.pub.ext.loadDefault

class AllPhotosAdapter() : RecyclerView.Adapter<AllPhotosHolder>() {

    //所有的图
    @Volatile
    var data: MutableList<AllPhotosEntity> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onAddBtnClickListener: OnAddBtnClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllPhotosHolder {
        return AllPhotosHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_all_photos,parent,false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AllPhotosHolder, position: Int) {
        val adapterPosition = holder.adapterPosition
        val url = data[adapterPosition].allPhotosPath

        val isSelected = data[adapterPosition].isSelected
        // Both branches are needed because a recycled holder keeps the visibility it had for the
        // row it showed before.
        if(isSelected){
            holder.binding.imgSelectItemAllPhotos.visibility = View.VISIBLE
        }else{
            holder.binding.imgSelectItemAllPhotos.visibility = View.GONE
        }

        holder.binding.imgPhotosItemAllPhotos.loadDefault(url)

        // Passes the path and position as they were when this row was bound.
        holder.binding.root.setOnClickListener {
            onAddBtnClickListener?.onClick(it,url,position)
        }


    }


}
