/*
 * Binds withdrawal options (ResVos) into grid cells through data binding. convert sets the cell's
 * wallet variable and the remaining-count label. onBindViewHolder calls super first, which runs
 * convert, and then repaints the frame and text colors. Because of that order, the selection and
 * status styling is applied on every bind, including payload binds, after convert's work.
 */
package com.zalrotia.mine.rbwallet

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.appframework.repository.bean.ResVos
import com.zalrotia.mine.R
import com.zalrotia.mine.databinding.ItemRvWithdrawalBinding

class WalletAdapter :
    BaseQuickAdapter<ResVos, BaseViewHolder>(R.layout.item_rv_withdrawal) {

    override fun convert(holder: BaseViewHolder, item: ResVos) {
        DataBindingUtil.bind<ItemRvWithdrawalBinding>(holder.itemView)?.let {
            it.wallet=item
        }

        DataBindingUtil.bind<ItemRvWithdrawalBinding>(holder.itemView)?.let {

            // A count of 0 hides the label; a count of 3 shows "剩余3次".
            if (item.count==0){
                it.tvCount.visibility=View.GONE
            }else{
                it.tvCount.visibility=View.VISIBLE
                it.tvCount.text="剩余" + item.count.toString() + "次"
            }

        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        DataBindingUtil.bind<ItemRvWithdrawalBinding>(holder.itemView)?.let {
            // Selected items get the highlight frame and text color; the others get the neutral
            // ones.
            if (getItem(position).isSelect){
                it.ivFrame.setImageResource(R.drawable.mine_bg_ff1d9ffb_radius_5)
                it.textView17.setTextColor(Color.parseColor("#FFFF650F"))
                it.textView16.setTextColor(Color.parseColor("#FFFF650F"))
            }else{
                it.ivFrame.setImageResource(R.drawable.mine_bg_fff5f5f5_radius_5)
                it.textView17.setTextColor(Color.parseColor("#FF1C1C1C"))
                it.textView16.setTextColor(Color.parseColor("#FF1C1C1C"))
            }
            // Runs after the selection branch, so status 0 overrides the text colors even when the
            // item is selected, while the frame still follows isSelect.
            if(getItem(position).status==0){
                it.textView17.setTextColor(Color.parseColor("#FFF5F5F5"))
                it.textView16.setTextColor(Color.parseColor("#FFF5F5F5"))
            }
        }
    }
}
