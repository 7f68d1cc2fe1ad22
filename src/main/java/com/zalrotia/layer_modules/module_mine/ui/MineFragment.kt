/*
 * Shows the member's profile header and a paged list of their works, with share and delete actions
 * on each item. The view model owns the paging adapter, member info and progress state. The
 * fragment links adapter callbacks to dialogs, and dialog callbacks to view-model calls whose
 * results come back through LiveData observers. Event-bus messages clear needLogin so that
 * onResume skips one reload after an event has already refreshed the data. A share first records
 * shareType and then requests the work's file; the workPath observer reads shareType to pick the
 * share target.
 */
package com.zalrotia.layer_modules.module_mine.ui

import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.FragmentMineBinding
import com.zalrotia.layer_modules.module_mine.ui.dialog.MineFragmentShareDialogFragment
import com.zalrotia.layer_modules.module_mine.ui.dialog.MineWorksDeleteDialogFragment
import com.zalrotia.layer_modules.module_mine.viewmodel.MineViewModel
import com.zalrotia.layer_modules.module_video.ui.dialog.CYProgressDialogFragment
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.cy.CYFragment
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig
import com.zalrotia.layer_modules.pub.ext.loadCircle
import com.zalrotia.layer_modules.pub.ext.setSingleClick
import com.zalrotia.layer_modules.pub.share.ShareUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MineFragment : CYFragment<FragmentMineBinding, MineViewModel>() {
    /**
     * 0 selects ShareUtil.shareToDouYin and any other value selects shareKuaiShou when workPath
     * emits; it holds the last choice made in the share dialog.
     */
    var shareType = 0
    private val mProgressDialog: CYProgressDialogFragment by lazy {
        CYProgressDialogFragment.Factory.create("作品下载中", false)
    }
    /**
     * When false, the next onResume skips its reload once and sets this back to true.
     */
    private var needLogin = true

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initVariableId(): Int = 111

    override fun getPageName(): String {
        return "我的"
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            setStatusBarColor(it, Color.parseColor("#FB554B"))
        }


        // For example, after a homeTab login event the data has already been reloaded, so the
        // following resume only resets the flag instead of fetching twice.
        if (needLogin) {
            viewModel.getMemberInfoData()
            viewModel.mAdapter.refresh()
        } else {
            needLogin = true
        }
    }


    override fun initView() {

        binding.llSetting.setSingleClick {
            viewModel.toSettingActivity()
        }

        binding.rvOpuslistPaging.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvOpuslistPaging.adapter = viewModel.mAdapter
        // Each emitted PagingData is handed to the view model's adapter; collection is cancelled
        // when the lifecycle scope ends.
        lifecycleScope.launch {
            viewModel.getPagingData().collect {
                viewModel.mAdapter.submitData(it)
            }
        }

        // The pull indicator is closed at once; the list reload then runs through the adapter's
        // own refresh, not through this layout's state.
        binding.srlOpuslistPaging.setOnRefreshListener {
            it.finishRefresh()
            viewModel.mAdapter.refresh()
        }
        binding.srlOpuslistPaging.setDragRate(1f)

        viewModel.mAdapter.mItemClickListener = {
            CYRouter.startOpusDetail(it.id)
        }

        viewModel.mAdapter.mShareClickListener = { opusList ->
            activity?.let { activity ->
                //分享底部弹框
                val mWorksShareDialogFragment =
                    MineFragmentShareDialogFragment.newInstance(opusList)
                val fragmentManager = activity.supportFragmentManager
                mWorksShareDialogFragment.show(
                    fragmentManager,
                    MineFragmentShareDialogFragment::class.java.name
                )

                // The handlers are set on the dialog class, not the instance, so each share click
                // replaces them with handlers bound to the clicked item's mp4Url.
                MineFragmentShareDialogFragment.setOnShareDouYin {
                    shareType = 0
                    viewModel.fetchWorksSource(opusList.mp4Url)
                }
                MineFragmentShareDialogFragment.setOnShareKuaiShou {
                    shareType = 1
                    viewModel.fetchWorksSource(opusList.mp4Url)
                }
            }

        }

        viewModel.mAdapter.mDeleteClickListener = { opusList ->
            activity?.let { activity ->
                val deleteDialog =
                    MineWorksDeleteDialogFragment.newInstance(opusList)
                val fragmentManager = activity.supportFragmentManager
                deleteDialog.show(
                    fragmentManager,
                    MineWorksDeleteDialogFragment::class.java.name
                )
                // Registered after show, like the share handlers; confirming deletes the clicked
                // item by id, and deleteCode then triggers a reload.
                MineWorksDeleteDialogFragment.setOnDetermineClick {
                    viewModel.deleteWorks(opusList.id)
                }
            }

        }

        // Fills the header from cached profile data so it is not blank before getMemberInfoData
        // answers through mMemberInfo.
        if (CYAppCache.personalInfo != null) {
            binding.ivHeadPortrait.loadCircle(CYAppCache.personalInfo?.imgUrl)
            binding.tvMembername.text = CYAppCache.personalInfo?.memberName
            binding.tvLikescount.text = CYAppCache.personalInfo?.likesCount.toString()
            binding.tvOpuscount.text = CYAppCache.personalInfo?.opusCount.toString()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mMemberInfo.observe(this) {
            binding.ivHeadPortrait.loadCircle(it.imgUrl)
            binding.tvMembername.text = it.memberName
            binding.tvLikescount.text = it.likesCount.toString()
            binding.tvOpuscount.text = it.opusCount.toString()
        }
        // Any emission resets the header to guest values with a local drawable, whatever value was
        // emitted.
        viewModel.loginCode.observe(this) {
            binding.ivHeadPortrait.setImageDrawable(
                resources.getDrawable(R.drawable.icon_set_logo)
            )
            binding.tvMembername.text = "彩映游客"
            binding.tvLikescount.text = "0"
            binding.tvOpuscount.text = "0"
        }

        viewModel.deleteCode.observe(this) {
            viewModel.getMemberInfoData()
            viewModel.mAdapter.refresh()
        }

        viewModel.workPath.observe(this) {
            if (shareType == 0) {
                activity?.let { hostActivity -> ShareUtil.shareToDouYin(hostActivity, it) }
            } else {
                activity?.let { hostActivity -> ShareUtil.shareKuaiShou(hostActivity, it) }
            }
        }

        /*
        加载框弹窗
        */
        mProgressDialog.observer(
            viewModel.mDialogProgress,
            viewModel.mProgressDialogVisible,
            activity as AppCompatActivity
        )


        LiveEventBus.get("userLogin", String::class.java).observe(this) {
            if (it == "homeTab") {
                viewModel.getMemberInfoData()
                viewModel.mAdapter.refresh()
                needLogin = false
            }
        }

        LiveEventBus.get("userUnLogin", String::class.java).observe(this) {
            needLogin = false
        }

    }

    /**
     * The loading view is bound to clContainer; its callback is empty.
     */
    override fun getBaseLoadingViewConfig(): CYBaseViewConfig {
        return CYBaseViewConfig.Factory.createMeFragment(binding.clContainer) {

        }
    }
}
