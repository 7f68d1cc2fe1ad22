package com.zalrotia.redmoney.ui.dialog

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.appframework.Ad
import com.zalrotia.appframework.OrdinaryDialogAd
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.repository.bean.GetCunQianGuanBean
import com.zalrotia.colorfulin.framework.net.createRequestBody
import com.zalrotia.colorfulin.framework.ui.setSingleClick
import com.zalrotia.redmoney.R
import com.zalrotia.redmoney.databinding.DialogChunqianguanBinding

/**
 * 存钱罐：the coins collected in the piggy bank; doubling them takes a reward video, after which the
 * doubled result is posted as "cunqianguan" for the main screen to show.
 */
class ChunQianGuanDialogFragment : RBFragmentDialog<DialogChunqianguanBinding>() {

    private val mData = MutableLiveData<GetCunQianGuanBean>()

    override fun getLayoutId(): Int = R.layout.dialog_chunqianguan

    fun setData(data: GetCunQianGuanBean) {
        mData.value = data
    }

    override fun initView(root: View) {
        super.initView(root)
        activity?.let { OrdinaryDialogAd.loadOrdinaryDialogAd(it, mBinding.adContainer) }
        mBinding.ivClose.setSingleClick { dismissAllowingStateLoss() }
        mBinding.tvClose.setSingleClick { dismissAllowingStateLoss() }
        mBinding.ivDouble.setSingleClick {
            val activity = activity ?: return@setSingleClick
            appLaunch {
                if (Ad.openRedBagAd(activity, 0L) != -1L) {
                    DataSource.Net.mCommonService.getcunQianGuanInfo(createRequestBody()).data?.let {
                        LiveEventBus.get("cunqianguan", GetCunQianGuanBean::class.java).post(it)
                    }
                }
                dismissAllowingStateLoss()
            }
        }
        mData.observe(this) {
            mBinding.tvGold.text = it.gold.toString()
            mBinding.tvDoubleGold.text = (it.gold * 2).toString()
            mBinding.tvPopularity.text = it.popularity.toString()
        }
    }
}
