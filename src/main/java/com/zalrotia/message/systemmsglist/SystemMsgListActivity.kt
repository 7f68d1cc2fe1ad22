/*
 * Screen that lists system messages. initView wires a vertical RecyclerView to SystemMsgAdapter,
 * adds a bottom ad and makes the back button finish the screen. initObserver watches the view
 * model's mMsgData and replaces the adapter's whole list on each emission. The adapter is created
 * with the activity, so it exists before either hook runs.
 */
package com.zalrotia.message.systemmsglist

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrotia.appframework.BottomActivityAd
import com.zalrotia.appframework.mvvm.BaseActivity
import com.zalrotia.message.R
import com.zalrotia.message.databinding.MsgActivitySystemMsgListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SystemMsgListActivity : BaseActivity<SystemMsgListViewModel, MsgActivitySystemMsgListBinding>() {
    private val mAdapter = SystemMsgAdapter()
    override fun getLayoutId(): Int = R.layout.msg_activity_system_msg_list

    override fun fitsSystemWindows(): Boolean = false

    override fun initView(root: View) {
        super.initView(root)
        BottomActivityAd.loadBottomAd(this, mBinding.clContainer)
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mBinding.rvList.adapter = mAdapter
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.mMsgData.observe(this){
            // The copy is needed because setNewInstance takes a MutableList; earlier rows are
            // dropped rather than appended to.
            mAdapter.setNewInstance(it.toMutableList())
        }

    }

    override fun getBaseLoadingViewContainer(): ConstraintLayout? = null
}
