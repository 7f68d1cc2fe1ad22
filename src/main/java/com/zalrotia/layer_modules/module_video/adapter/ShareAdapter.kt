/*
 * Supplies share-option rows to a RecyclerView. Each row is inflated from item_rv_share through
 * data binding and shows the bean's image resource and label text. When a listener has been set,
 * the row root gets a tracked click command. That command passes the tracking entity, row position
 * and bean to the listener. The listener is read during binding, so it must be set before rows
 * bind.
 */
package com.zalrotia.layer_modules.module_video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.binding.command.BindingConsumer
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.ItemRvShareBinding

open class ShareAdapter(val mDatas: MutableList<ShareBean>) :
    RecyclerView.Adapter<ShareAdapter.VH>() {

    /**
     * Item点击事件监听器(banding事件拦截不能从外部对象直接拦截，只能由内部拦截后实现外部监听)
     * 直接利用banding中的拦截事件
     */
    private var mItemClickListener: ((ItemClickTrackEntity, Int, ShareBean) -> Unit)? = null

    /**
     * Rows bound before this call get no click command until they are rebound.
     */
    fun setOnItemClickListener(listener: (ItemClickTrackEntity, Int, ShareBean) -> Unit) {
        mItemClickListener = listener
    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    /**
     * 创建viewHolder
     */
    class VH(val mBinding: ItemRvShareBinding) : RecyclerView.ViewHolder(mBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_rv_share,
            parent, false
        )
        /**
         * The cast relies on item_rv_share generating ItemRvShareBinding; any other binding type
         * would throw ClassCastException.
         */
        return VH(binding as ItemRvShareBinding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.mBinding.ivShare.setImageResource(mDatas[position].imgRes)
        holder.mBinding.tvShareType.text = mDatas[position].shareType

        //利用轨迹埋点实现Item点击事件拦截，并且不能影响轨迹埋点数据的收集
        mItemClickListener?.let {
            // The consumer looks up mDatas[position] when the row is clicked, not when it is
            // bound.
            holder.mBinding.root.onClickTrackCommand(
                BindingCommand(
                    BindingConsumer<ItemClickTrackEntity> { clickTrackEntity ->
                        it.invoke(clickTrackEntity, position, mDatas[position])
                    }
                ), isAutoPoint = true
            )
        }
    }
}
