/*
 * Builds the message home tab: a banner carousel, a group list whose adapter lives in the view
 * model, shortcut clicks that open other screens, and the member balance. initView sets up the
 * adapters and click handlers. initObserver binds the view model and feeds its group and banner
 * LiveData into the adapters. Member info updates the balance text and the cached login state and
 * user ID. Each time the fragment becomes visible, it asks the view model to refresh system
 * messages.
 */
package com.zalrotia.message.msghome

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.repository.cache.RBAppCache
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.message.BR
import com.zalrotia.message.R
import com.zalrotia.message.databinding.MsgFragmentMsgHomeBinding
import com.zalrotia.router.core.NedRouter
import com.zalrotia.router.core.request.UriRequestBuilder
import com.youth.banner.indicator.CircleIndicator

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsgHomeFragment: BaseFragment<MsgFragmentMsgHomeBinding, MsgHomeViewModel>() {

    /**
     * Created lazily on first access in initView, so the banner click listener is attached once
     * for the adapter's whole lifetime.
     */
    val mBannerAdapter:HomeBannerAdapter by lazy {
        HomeBannerAdapter().apply {
            setOnBannerListener { vo, i ->
                // "method:dzp" is posted on the event bus instead of being routed
                if (vo.jumpUrl=="method:dzp"){
                    LiveEventBus.get<Any>("DZP").post(Unit)
                }else{
                    NedRouter.startUri(UriRequestBuilder(vo.jumpUrl).build())
                }
            }
        }
    }

    /**
     * Makes onFragmentVisible add its balance observer only on the first visible call instead of
     * on every call.
     */
    private var mBalanceObserved = false

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        mViewModel.refreshSystemMsg()
        if (!mBalanceObserved) {
            mBalanceObserved = true
            DataSource.GlobalData.mMemberInfo.observe(this){
                mBinding.tvBalance.text=it.rmbAmount
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.msg_fragment_msg_home


    override fun initView(root: View) {
        super.initView(root)
        mBinding.rvMsgBanner.apply {
            setAdapter(mBannerAdapter)
            addBannerLifecycleObserver(this@MsgHomeFragment)
            setIndicator(CircleIndicator(context))
        }
        mBinding.rvMsgList.setAdapter(mViewModel.mGroupAdapter)
        mBinding.rvMsgList.setAnimation(null)
        mBinding.ivLingqu.setOnClickListener { AppRouter.startInstallActivity() }
        mBinding.clMsg.setOnClickListener {
            // Marks system messages as read before the list screen opens.
            mViewModel.readSystemMsg()
            AppRouter.startSystemMsgList()
        }
        mBinding.clWallet.setOnClickListener {
            AppRouter.startMineWalletAct()
        }
        mBinding.ivYaoqing.setOnClickListener {
            AppRouter.startWebActivity(AppRouter.H5URL.YAO_QING)
        }
    }

    override fun initObserver() {
        super.initObserver()
        mBinding.setVariable(BR.viewModel,mViewModel)
        mViewModel.mGroupData.observe(this){
            // Each emission replaces the adapter's whole list with a new mutable copy.
            mViewModel.mGroupAdapter.setNewInstance(it.toMutableList())
        }
        mViewModel.mBannerData.observe(this){
            mBannerAdapter.setDatas(it.toMutableList())
        }
        DataSource.GlobalData.mMemberInfo.observe(this){
            mBinding.tvBalance.text=it.rmbAmount
            // Only isLoginUser equal to 1 counts as logged in. Any other value saves the login
            // state as false and stores an empty user ID.
            if (it.isLoginUser==1){
                RBAppCache.saveUserLoginState(true)
                RBAppCache.saveUserID(it.deviceId.toString())
            } else{
                RBAppCache.saveUserLoginState(false)
                RBAppCache.saveUserID("")
            }
        }
    }

    override fun getBaseLoadingViewContainer(): ConstraintLayout = mBinding.clContainer

}
