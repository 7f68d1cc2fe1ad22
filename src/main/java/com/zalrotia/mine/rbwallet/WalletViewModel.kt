/*
 * Holds the wallet screen's list of withdrawal amounts and the user's choice, and sends the
 * withdrawal request. onResume loads the amount list and sets withdrawalPosition from whichever
 * item arrives flagged as selected. The adapter's click listener, set in onCreate, moves that flag
 * and the position. withdrawal() then reads the position to pick the item id. Results reach the
 * screen through the two LiveData fields.
 */
package com.zalrotia.mine.rbwallet

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.repository.bean.WithdrawalAmountBean
import com.zalrotia.appframework.repository.bean.WithdrawalBean
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.colorfulin.framework.net.createRequestBody
import javax.inject.Inject

class WalletViewModel @Inject constructor() : AppViewModel() {

    var withdrawalAmountBean: WithdrawalAmountBean? = null
    var withdrawalPosition = 10000  // 10000 表示尚未选择提现金额
    val mWithdrawalAmountBean = MutableLiveData<WithdrawalAmountBean>()
    val mWithdrawalBean = MutableLiveData<WithdrawalBean>()

    val mAdapter by lazy { WalletAdapter() }

    override suspend fun onViewCreate() {

    }

    override fun onResume() {
        super.onResume()
        appLaunch {
            withdrawalAmountBean = DataSource.Net.mMineService.withdrawalAmountList().check()
            // indexOfFirst gives -1 when no item is flagged, and takeIf turns that into the 10000
            // no-choice value; for example, flags [false, true, false] give 1.
            withdrawalPosition = withdrawalAmountBean?.listResVos?.indexOfFirst { it.isSelect }
                ?.takeIf { it >= 0 } ?: 10000
            mWithdrawalAmountBean.postValue(withdrawalAmountBean)
        }
    }

    override fun onCreate() {
        super.onCreate()
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val list = withdrawalAmountBean?.listResVos
            // Items with status 0 cannot be picked, so clicks on them leave the current choice
            // unchanged; a null list also skips the block below.
            if (list?.get(position)?.status == 0) {
                return@setOnItemClickListener
            }
            if (list != null) {
                // Clears every old flag and refreshes only the rows that changed, so at most one
                // item stays selected.
                list.forEachIndexed { index, resVos ->
                    if (resVos.isSelect) {
                        resVos.isSelect = false
                        adapter.notifyItemChanged(index)
                    }
                }
                list[position].isSelect = true
                withdrawalPosition = position
                adapter.notifyItemChanged(position)
            }
        }
    }

    fun withdrawal() {
        if (withdrawalPosition == 10000) {
            ToastUtils.showLong("请先选择提现金额")
            return
        }
        // The ad screen is opened before the request coroutine starts.
        AppRouter.startWithdrawalADActivity(1)
        var list = withdrawalAmountBean?.listResVos
        appLaunch {
            val bean = DataSource.Net.mMineService.withdrawal(
                createRequestBody("id" to "${list?.get(withdrawalPosition)?.id}")
            ).check()
            mWithdrawalBean.postValue(bean)
        }
    }

}
