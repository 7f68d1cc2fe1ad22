package com.zalrotia.message.redmsg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.appframework.repository.bean.RedBagDetail
import com.zalrotia.message.R
import com.zalrotia.message.databinding.MsgItemOpenRedbagBinding

class OpenRedBagAdapter : BaseQuickAdapter<RedBagDetail.RList, BaseDataBindingHolder<MsgItemOpenRedbagBinding>>(R.layout.msg_item_open_redbag,ArrayList()){
    override fun convert(holder: BaseDataBindingHolder<MsgItemOpenRedbagBinding>, item: RedBagDetail.RList) {
        holder.dataBinding?.run {
            this.item = item
        }
    }

}
