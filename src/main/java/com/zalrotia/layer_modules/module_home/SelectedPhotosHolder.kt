/*
 * Holds the row binding and the photo path last bound to it. funcUrl stays empty until
 * onBindViewHolder runs.
 */
package com.zalrotia.layer_modules.module_home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.layer_modules.databinding.ItemSelectedPhotosBinding

class SelectedPhotosHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var funcUrl = ""

    val binding = ItemSelectedPhotosBinding.bind(itemView)

}
