/*
 * Reuses the base share-list binding but draws each item's share-type label in the color passed to
 * the constructor.
 */
package com.zalrotia.layer_modules.module_mine.ui.adapter

import com.zalrotia.layer_modules.module_video.adapter.ShareAdapter
import com.zalrotia.layer_modules.module_video.adapter.ShareBean

class OpusShareAdapter(private val datas: MutableList<ShareBean>, val textcolor: Int) : ShareAdapter(datas) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.mBinding.tvShareType.setTextColor(textcolor)
    }

}
