/*
 * Hosts the three main tabs in one container and switches between them by hiding the previous
 * fragment and showing the chosen one. It also adds a bottom ad, a piggy-bank entry, update and
 * reward dialogs, and reactions to event-bus messages. initView fills mFragmentList before the
 * first selectedTab call, and that order matters because selectedFragment looks tabs up with a
 * non-null assertion. mLastFragmentName starts as "empty", which matches no key, so the first
 * selection shows a fragment without hiding one.
 */
package com.zalrotia.redmoney.main

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.appframework.BottomActivityAd
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.repository.bean.GetCunQianGuanBean
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.appframework.update.UpdateDialogFragment
import com.zalrotia.appframework.web.WebFragment
import com.zalrotia.colorfulin.framework.ui.setSingleClick
import com.zalrotia.message.msghome.MsgHomeFragment
import com.zalrotia.mine.rbmine.MineFragment
import com.zalrotia.redmoney.R
import com.zalrotia.redmoney.databinding.ActivityMainBinding
import com.zalrotia.redmoney.ui.dialog.ChunQianGuanDialogFragment
import com.zalrotia.redmoney.ui.dialog.ExitDialogFragment
import com.zalrotia.redmoney.ui.dialog.PiggyEndDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import java.util.HashMap

@AndroidEntryPoint
class MainActivity : BaseMvvmActivity() {
    companion object {
        private const val TAG = "MainActivity"

        const val TAB_MESSAGE = "信息"
        const val TAB_DZP = "大转盘"
        const val TAB_MINE = "我的"
    }

    private var mLastFragmentName: String = "empty"
    private val mFragmentList: HashMap<String, Fragment> = hashMapOf()

    /**
     * Relays beans from the "cunqianguan" event, and its observer shows the result dialog only
     * while this activity is at least started.
     */
    private val mChunQianGuanBean = MutableLiveData<GetCunQianGuanBean>()
    private val mChunQianGuanDialog by lazy { ChunQianGuanDialogFragment() }
    private val mExitDialog by lazy { ExitDialogFragment() }
    /**
     * The same dialog instance is reused each time. Its dismiss listener starts empty and is
     * replaced with a refresh callback before every show.
     */
    private val mResultDialog by lazy { PiggyEndDialogFragment().apply {
        onDismissClickListener { }
    } }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView(root: View) {
        super.initView(root)
        BottomActivityAd.loadBottomAd(this, mBinding.clContainer)
        mBinding.ivCloseAd.setSingleClick {
            mBinding.clContainer.visibility = View.GONE
            mBinding.ivCloseAd.visibility = View.GONE
        }
        initFragment()
        mBinding.apply {
            tabMsg.setOnClickListener { selectedTab(TAB_MESSAGE) }
            tabDzp.setOnClickListener { selectedTab(TAB_DZP) }
            tabMine.setOnClickListener { selectedTab(TAB_MINE) }
            ivPig.setOnClickListener { AppRouter.startWebActivity(AppRouter.H5URL.PIG_BANK, "存钱罐") }
        }
        // The hint stays visible only on a first launch. The next block clears the flag before
        // opening the guide, so the guide appears once.
        if (!DataSource.Cache.isFirstLaunch()) {
            mBinding.ivPingHint.visibility = View.GONE
        }
        if (DataSource.Cache.isFirstLaunch()) {
            DataSource.Cache.setFirstLaunch(false)
            AppRouter.startMainGuideAct()
        }
        selectedTab(TAB_MESSAGE)
        mBinding.viewModel = mViewModel
    }

    override fun onResume() {
        super.onResume()
        mViewModel.cancelJob()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.mGetCunQianGuan.observe(this) {
            mChunQianGuanDialog.show(supportFragmentManager, "存钱罐")
            mChunQianGuanDialog.setData(it)
        }
        mViewModel.mVersionCheckBean.observe(this) {
            LogUtils.iTag("app update entity $it")
            // Only an upgradeSwitch of 0 suppresses the dialog, so any other value shows it.
            if (it.upgradeSwitch != 0) {
                val fragment = UpdateDialogFragment.newInstance(it)
                fragment.show(supportFragmentManager, UpdateDialogFragment::class.java.name)
            }
        }
        mChunQianGuanBean.observe(this) {
            // The dismiss callback is set again on each event, so closing the result dialog
            // re-fetches the piggy-bank info.
            mResultDialog.onDismissClickListener {
                mViewModel.refreshCunQianGuanInfo()
            }
            mResultDialog.show(supportFragmentManager, "双倍红包")
            mResultDialog.setData(it)
        }

        // Any value on "DZP" switches to TAB_DZP, which also hides the piggy-bank bar.
        LiveEventBus.get<Any>("DZP").observe(this) {
            selectedTab(TAB_DZP)
        }
        LiveEventBus.get("cunqianguan", GetCunQianGuanBean::class.java).observe(
            this
        ) { mChunQianGuanBean.postValue(it) }
        LiveEventBus.get<Any>("JLRQAD").observe(this) {
            mViewModel.popularityDownloadAdd()
        }
        LiveEventBus.get<Any>("backstage").observe(this) {
            mViewModel.loadCPAD(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible again, so piggy-bank info is fetched anew
        // after any screen opened from here closes.
        mViewModel.refreshCunQianGuanInfo()
    }

    private fun selectedTab(tabName: String) {
        // Both selectable items are cleared first, and TAB_DZP selects neither of them, so
        // choosing it leaves no tab item showing its icon.
        mBinding.tabMsg.isSelected = false
        mBinding.tabMine.isSelected = false
        when (tabName) {
            TAB_MESSAGE -> {
                mBinding.tabMsg.isSelected = true
                mBinding.clPig.visibility = View.VISIBLE
            }
            TAB_DZP -> {
                mBinding.clPig.visibility = View.GONE
            }
            TAB_MINE -> {
                mBinding.clPig.visibility = View.GONE
                mBinding.tabMine.isSelected = true
            }
        }
        selectedFragment(tabName)
    }

    private fun initFragment() {
        mFragmentList[TAB_MESSAGE] = MsgHomeFragment()
        mFragmentList[TAB_DZP] = WebFragment()
        mFragmentList[TAB_MINE] = MineFragment()
    }

    private fun selectedFragment(tabName: String) {
        // Reselecting the visible tab returns early and builds no transaction.
        if (tabName == mLastFragmentName) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        val currentFragment = mFragmentList[tabName]!!
        val lastFragment = mFragmentList[mLastFragmentName]
        if (null != lastFragment) {
            transaction.hide(lastFragment)
        }
        mLastFragmentName = tabName
        // A fragment is added to fl_content only on its first selection. Later selections just
        // show it again, so each tab keeps its state while hidden.
        if (!currentFragment.isAdded) {
            transaction.remove(currentFragment)
            transaction.add(R.id.fl_content, currentFragment)
        }
        transaction.show(currentFragment)
        // Lets a switch triggered by an event after state is saved go ahead instead of throwing,
        // though that change may be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    override fun getBaseLoadingViewContainer(): ConstraintLayout? {
        return mBinding.clParent
    }

    /**
     * Back is not passed to super, so the activity does not close here, and the exit dialog is
     * shown instead.
     */
    override fun onBackPressed() {
        mExitDialog.show(supportFragmentManager, "退出弹窗")
    }
}
