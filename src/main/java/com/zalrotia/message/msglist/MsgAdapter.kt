/*
 * Renders a group chat's messages in a RecyclerView with one of four layouts, chosen by each
 * message's type constant. The init block maps each type to a layout. The two-argument convert
 * binds the inflated view with the matching data-binding class, sets its message variable and
 * loads the avatar. All four branches share one helper that loads the avatar with rounded corners
 * and a default person image.
 */
package com.zalrotia.message.msglist

import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.appframework.repository.db.bean.MessageItemVo
import com.zalrotia.appframework.repository.db.bean.TYPE_GAME
import com.zalrotia.appframework.repository.db.bean.TYPE_RED_BAG
import com.zalrotia.appframework.repository.db.bean.TYPE_SELF_TEXT
import com.zalrotia.appframework.repository.db.bean.TYPE_TEXT
import com.zalrotia.colorfulin.framework.imageload.loadCorner
import com.zalrotia.message.R
import com.zalrotia.message.databinding.MsgItemOtherGameBinding
import com.zalrotia.message.databinding.MsgItemOtherMsgBinding
import com.zalrotia.message.databinding.MsgItemOtherRedbagBinding
import com.zalrotia.message.databinding.MsgItemSelfMsgBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class MsgAdapter : BaseMultiItemQuickAdapter<MessageItemVo, BaseViewHolder>(ArrayList()) {
    /**
     * A type must be registered here before items of that type reach the adapter, because the view
     * type decides which layout is inflated.
     */
    init {

        addItemType(TYPE_TEXT, R.layout.msg_item_other_msg)
        addItemType(TYPE_RED_BAG, R.layout.msg_item_other_redbag)
        addItemType(TYPE_SELF_TEXT, R.layout.msg_item_self_msg)
        addItemType(TYPE_GAME, R.layout.msg_item_other_game)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: MessageItemVo,
        payloads: List<Any>
    ) {
        LogUtils.iTag(TAG,item)
    }

    override fun convert(holder: BaseViewHolder, item: MessageItemVo) {
        LogUtils.iTag(TAG,item)

        // The view type comes from the registered layouts, so each binding class matches the
        // inflated layout. A view type with no branch here leaves the view unbound.
        when (holder.itemViewType) {
            TYPE_SELF_TEXT -> {
                // DataBindingUtil.bind returns the binding already attached to a recycled view, or
                // creates one. A null result skips the whole block.
                DataBindingUtil.bind<MsgItemSelfMsgBinding>(holder.itemView)?.apply {
                    message = item
                    loadSpecialImageView(imageView, item)
                }
            }
            TYPE_TEXT -> {
                DataBindingUtil.bind<MsgItemOtherMsgBinding>(holder.itemView)?.apply {
                    message = item
                    loadSpecialImageView(imageView, item)
                }
            }
            TYPE_RED_BAG -> {
                DataBindingUtil.bind<MsgItemOtherRedbagBinding>(holder.itemView)?.apply {
                    message = item
                    loadSpecialImageView(imageView, item)
                }

            }
            TYPE_GAME -> {
                DataBindingUtil.bind<MsgItemOtherGameBinding>(holder.itemView)?.apply {
                    message = item
                    loadSpecialImageView(imageView, item)
                }
            }
        }
    }


    //加载自己或对方头像
    private fun loadSpecialImageView(
        imageView: ImageView,
        item: MessageItemVo
    ) {
        // Loads the avatar URL from item.userItemVo at radius 8 on all corners, with the default
        // person drawable passed for both fallback drawables.
        imageView.loadCorner(
            item.userItemVo.img,
            8f,
            RoundedCornersTransformation.CornerType.ALL,
            R.drawable.msg_ic_default_person,
            R.drawable.msg_ic_default_person

        )
    }

    companion object {

        /**
         * Tag used by both convert overloads when logging each item.
         */
        const val TAG ="MsgAdapter"

    }
}
