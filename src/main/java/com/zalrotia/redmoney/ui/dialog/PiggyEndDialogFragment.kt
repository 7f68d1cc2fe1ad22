/*
 * Shows the piggy-bank end dialog with the gold amount and cumulative totals from a
 * GetCunQianGuanBean. Both buttons run the optional dismiss callback and then dismiss.
 */
package com.zalrotia.redmoney.ui.dialog

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.zalrotia.appframework.repository.bean.GetCunQianGuanBean
import com.zalrotia.redmoney.R
import com.zalrotia.redmoney.databinding.DialogPiggyEndBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述：快去存钱弹窗
 */
@AndroidEntryPoint
class PiggyEndDialogFragment : RBFragmentDialog<DialogPiggyEndBinding>() {

    /**
     * Null until onDismissClickListener is called, so the buttons then only dismiss.
     */
    private var mDismissListener: (() -> Unit)? = null
    /** 弹窗消失回调点击事件 */
    fun onDismissClickListener(onDismiss: (() -> Unit)) {
        mDismissListener = onDismiss
    }
    override fun getLayoutId(): Int = R.layout.dialog_piggy_end

    private val mData = MutableLiveData<GetCunQianGuanBean>()
    fun setData(data: GetCunQianGuanBean) {
        // Stored in LiveData, so setData may run before initView. The latest value is shown once
        // observation starts. Assigning value must happen on the main thread.
        mData.value = data
    }

    override fun initView(root: View) {
        super.initView(root)
        mBinding.ivBack.setOnClickListener {
            mDismissListener?.invoke()
            dismissAllowingStateLoss()
        }
        mBinding.ivGet.setOnClickListener {
            mDismissListener?.invoke()
            dismissAllowingStateLoss()
        }
        // The fragment itself is the lifecycle owner, so updates are delivered only while it is
        // active.
        mData.observe(this) { data ->
            mBinding.tvGold.text = data.gold.toString()
            mBinding.tvDescribe.text = "累计红包币${data.sumAccountGold}≈${data.sumAccountGoldRmb}"
        }
    }
}
