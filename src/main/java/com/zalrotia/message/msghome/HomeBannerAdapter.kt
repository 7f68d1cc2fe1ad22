/*
 * Supplies the pages of the home banner carousel. Each page is inflated as its own data-bound
 * item, and each banner entry is passed to that binding's item variable so the layout can render
 * it.
 */
package com.zalrotia.message.msghome

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrotia.appframework.repository.bean.HomeBean
import com.zalrotia.message.R
import com.zalrotia.message.databinding.MsgItemHomeBannerBinding
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter : BannerAdapter<HomeBean.BannerResVo, HomeBannerAdapter.VH>(ArrayList()) {
    class VH(val view: MsgItemHomeBannerBinding) :
        RecyclerView.ViewHolder(view.root)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): VH {
        /**
         * parent is asserted non-null because its context is needed to inflate, and attachToRoot
         * is false because the holder's view is attached by the RecyclerView later.
         */
        val view = DataBindingUtil.inflate<MsgItemHomeBannerBinding>(
            LayoutInflater.from(parent!!.context),
            R.layout.msg_item_home_banner,
            parent,
            false
        )
        return VH(view)
    }

    override fun onBindView(holder: VH?, data: HomeBean.BannerResVo?, position: Int, size: Int) {
        // A null holder skips the bind, and a null entry sets the binding's item to null.
        holder?.view?.item = data
    }


}
