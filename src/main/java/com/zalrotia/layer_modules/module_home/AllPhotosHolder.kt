/*
 * Binds the inflated all-photos row view once, so the adapter can reach its image views directly.
 */
package com.zalrotia.layer_modules.module_home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.layer_modules.databinding.ItemAllPhotosBinding

class AllPhotosHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemAllPhotosBinding.bind(itemView)

}
