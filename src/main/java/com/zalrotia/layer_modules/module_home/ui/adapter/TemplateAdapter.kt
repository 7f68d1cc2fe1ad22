/*
 * Shows a paged list of template cards in a RecyclerView, fed by PagingData and diffed by item id.
 * Each bind fills the cover, title and use count from one TemplateItem. It also wires two tracked
 * clicks, on the submit button and on the whole card; each logs an analytics event and then calls
 * the matching listener with that item. Listeners are read when a click happens, so they can be
 * assigned after the list is shown.
 */
package com.zalrotia.layer_modules.module_home.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.ItemRvTemplateBinding
import com.zalrotia.layer_modules.pub.ext.loadCorner
import com.zalrotia.layer_modules.pub.model.bean.TemplateListBean
import com.zalrotia.layer_modules.pub.util.CYTrackUtil
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class TemplateAdapter : PagingDataAdapter<TemplateListBean.TemplateItem, TemplateAdapter.VH>(COMPARATOR) {

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<TemplateListBean.TemplateItem>() {
            override fun areItemsTheSame(
                oldItem: TemplateListBean.TemplateItem,
                newItem: TemplateListBean.TemplateItem
            ): Boolean {
                // Identity is the id alone, so an item whose other fields change but keeps its id
                // is updated in place rather than removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: TemplateListBean.TemplateItem,
                newItem: TemplateListBean.TemplateItem
            ): Boolean {
                // Relies on TemplateItem's equals; a false result makes the row rebind.
                return oldItem == newItem
            }
        }
    }

    /**
     * While null, a click only logs its track event.
     */
    var mItemClickListener: ((TemplateListBean.TemplateItem) -> Unit)? = null
    var mSubmitClickListener: ((TemplateListBean.TemplateItem) -> Unit)? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet; the recycled row then
        // keeps whatever it showed before.
        getItem(position)?.run {
            holder.binding.exposureRoot.exposureBindData = this
            // Only the top two corners are rounded, with radius 4.
            holder.binding.ivCover.loadCorner(imgUrl, 4f, RoundedCornersTransformation.CornerType.TOP)
            holder.binding.tvTitle.text = name
            holder.binding.tvUsecount.text = "${useCount}人在使用"
            holder.binding.tvSubmit.onClickTrackCommand(BindingCommand<ItemClickTrackEntity>{
                //点击跟我一起做
                CYTrackUtil.clickTrack(it,"选照片做同款",id.toString(),cateIds)
                mSubmitClickListener?.invoke(this)
            }, true)
            //item
            holder.binding.root.onClickTrackCommand(BindingCommand {
                CYTrackUtil.templateTrack(it,id.toString(), cateIds)
                mItemClickListener?.invoke(this)
            }, true)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView attaches the row itself; the cast assumes the
        // layout generates ItemRvTemplateBinding.
        val binding = DataBindingUtil
            .inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_rv_template,
                parent,
                false
            ) as ItemRvTemplateBinding
        return VH(binding)
    }

    class VH(val binding: ItemRvTemplateBinding) : RecyclerView.ViewHolder(binding.root)
}
