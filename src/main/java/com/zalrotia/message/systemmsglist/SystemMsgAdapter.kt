/*
 * Shows each SystemMsgBean as a row inflated from msg_item_system_msg through data binding; the
 * list starts empty and the screen supplies the data later.
 */
package com.zalrotia.message.systemmsglist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.appframework.repository.bean.SystemMsgBean
import com.zalrotia.message.R
import com.zalrotia.message.databinding.MsgItemSystemMsgBinding

class SystemMsgAdapter : BaseQuickAdapter<SystemMsgBean, BaseDataBindingHolder<MsgItemSystemMsgBinding>>(R.layout.msg_item_system_msg, arrayListOf()) {
    override fun convert(holder: BaseDataBindingHolder<MsgItemSystemMsgBinding>, item: SystemMsgBean) {
        // A null binding leaves the row unbound; otherwise the layout reads its content from the
        // item variable.
        holder.dataBinding?.setItem(item)
    }
}
