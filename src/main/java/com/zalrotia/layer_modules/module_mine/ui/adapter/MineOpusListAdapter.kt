/*
 * Paging adapter that renders the user's works list, one ItemFragmentMineBinding row per OpusList
 * item. Each bind sets the unread badge from the server's hadRead flag, with a local cache able to
 * hide it. It also sets a date header that is driven by the isShow and isFrist flags already on
 * the item, then routes delete, share and row taps to three optional callbacks set by the owner.
 * DiffUtil treats rows with the same id as the same item and redraws them when equals differs.
 */
package com.zalrotia.layer_modules.module_mine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.ItemFragmentMineBinding
import com.zalrotia.layer_modules.pub.ext.loadCorner
import com.zalrotia.layer_modules.pub.model.bean.MineOpusListBean
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class MineOpusListAdapter : PagingDataAdapter<MineOpusListBean.OpusList, MineOpusListAdapter.VH>(
    COMPARATOR
) {
    /**
     * Each callback is nullable; a tap whose callback was not set does nothing.
     */
    var mItemClickListener: ((MineOpusListBean.OpusList) -> Unit)? = null
    var mShareClickListener: ((MineOpusListBean.OpusList) -> Unit)? = null
    var mDeleteClickListener: ((MineOpusListBean.OpusList) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItem returns null for placeholders that are not loaded yet; such a holder is left
        // with whatever it showed last.
        val item = getItem(position)
        item?.let {
            holder.binding.imgUrl.loadCorner(item.imgUrl, 4f, RoundedCornersTransformation.CornerType.ALL)
            // The badge shows unless hadRead is exactly 1, so both null and 0 show it.
            if (item.hadRead == null || item.hadRead != 1) {
                holder.binding.ivRead.visibility = View.VISIBLE
            } else {
                holder.binding.ivRead.visibility = View.GONE
            }
            // A true value cached locally under the item id as a string hides the badge even when
            // the server still reports the item as unread.
            if (CYAppCache.getMineWorksState(item.id.toString())) {
                holder.binding.ivRead.visibility = View.GONE
            }
            // isShow marks the first item of a date group; isFrist hides the top spacer above the
            // very first group.
            if (item.isShow) {
                holder.binding.tvTime.text = item.createDate
                holder.binding.tvTime.visibility = View.VISIBLE
                if (item.isFrist) {
                    holder.binding.viewTop.visibility = View.GONE
                } else {
                    holder.binding.viewTop.visibility = View.VISIBLE
                }
            } else {
                holder.binding.tvTime.visibility = View.GONE
            }
            holder.binding.tvCatename.text = item.name
            holder.binding.tvLikescount.text = item.likesCount
            holder.binding.tvWatchcount.text = item.watchCount
            holder.binding.tvSharecount.text = item.shareCount
            // These listeners capture this bind's item and are replaced on every rebind, so a
            // recycled row never reports a previous item.
            holder.binding.ivDelete.setOnClickListener {
                mDeleteClickListener?.invoke(item)
            }
            holder.binding.btnShare.setOnClickListener {
                mShareClickListener?.invoke(item)
            }
            holder.binding.root.setOnClickListener {
                mItemClickListener?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ItemFragmentMineBinding>(
            inflater,
            R.layout.item_fragment_mine,
            parent,
            false
        )
        return VH(binding)
    }

    companion object {
        private val COMPARATOR =
            object : DiffUtil.ItemCallback<MineOpusListBean.OpusList>() {
                // Matching ids mean the same row, which can animate as a move or change instead of
                // a remove and insert.
                override fun areItemsTheSame(
                    oldItem: MineOpusListBean.OpusList,
                    newItem: MineOpusListBean.OpusList
                ) =
                    oldItem.id == newItem.id

                // Relies on OpusList's equals; a changed count or a changed hadRead value triggers
                // a rebind.
                override fun areContentsTheSame(
                    oldItem: MineOpusListBean.OpusList,
                    newItem: MineOpusListBean.OpusList
                ) =
                    oldItem == newItem
            }
    }

    class VH(val binding: ItemFragmentMineBinding) : RecyclerView.ViewHolder(binding.root)
}
