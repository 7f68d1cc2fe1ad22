/*
 * Lists chat groups on the message home screen. A full bind hands the whole entry to the data
 * binding. A payload bind changes only a few views in place.
 */
package com.zalrotia.message.msghome

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.appframework.repository.bean.HomeBean
import com.zalrotia.message.R
import com.zalrotia.message.databinding.MsgItemHomeGroupBinding

class MsgGroupAdapter : BaseQuickAdapter<HomeBean.QunItemResVo, BaseDataBindingHolder<MsgItemHomeGroupBinding>>(R.layout.msg_item_home_group) {
    override fun convert(holder: BaseDataBindingHolder<MsgItemHomeGroupBinding>, item: HomeBean.QunItemResVo) {
        holder.dataBinding?.item=item
    }

    /**
     * Payload updates refresh only the counters, subtitle, hints and time, not the whole binding.
     */
    override fun convert(
        holder: BaseDataBindingHolder<MsgItemHomeGroupBinding>,
        item: HomeBean.QunItemResVo,
        payloads: List<Any>
    ) {
        // Unread counts above 99 are shown as the text 99+, so 150 shows 99+ and 42 shows 42.
        holder.setText(R.id.tv_read_num, if (item.noReadNum>99) {
            "99+"
        } else {
            item.noReadNum.toString()
        })
        holder.setVisible(R.id.tv_read_num,item.noReadNum!=0)
        holder.setText(R.id.tv_subTitle,item.subTitle)
        // Both hint views are removed from the layout unless the entry is a red bag.
        holder.setGone(R.id.tv_hint_1,!item.isRedBag)
        holder.setGone(R.id.tv_hint_2,!item.isRedBag)
        // A zero timestamp leaves the earlier time text as it was instead of formatting it as a
        // time span.
        if (item.cteateTime!=0L){
            holder.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.cteateTime))
        }
    }
}
