/*
 * Shows the user's works in a paged vertical list with pull-to-refresh, and lets each item be
 * opened, shared or deleted. Paging data from the view model is collected in the fragment's
 * lifecycle scope and submitted to the view model's adapter. Pull-to-refresh, a delete result and
 * two event-bus messages all make that adapter reload. Sharing picks a target in a dialog, stores
 * it in shareType and asks the view model to fetch the video; the observed workPath is then passed
 * to the matching share helper.
 */
package com.zalrotia.layer_modules.module_mine.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.FragmentMienOpuslistPagingBinding
import com.zalrotia.layer_modules.module_mine.ui.dialog.MineFragmentShareDialogFragment
import com.zalrotia.layer_modules.module_mine.ui.dialog.MineWorksDeleteDialogFragment
import com.zalrotia.layer_modules.module_mine.viewmodel.MineOpusListPagingViewModel
import com.zalrotia.layer_modules.module_video.ui.dialog.CYProgressDialogFragment
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.cy.CYFragment
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig
import com.zalrotia.layer_modules.pub.model.bean.MineOpusListBean
import com.zalrotia.layer_modules.pub.share.ShareUtil
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MineOpusListPagingFragment :
    CYFragment<FragmentMienOpuslistPagingBinding, MineOpusListPagingViewModel>() {
    /**
     * 0 selects Douyin and 1 selects Kuaishou. It is set before the fetch and read only when
     * workPath emits, so the value held at that moment decides the target.
     */
    private var shareType = 0

    override fun getLayoutId(): Int = R.layout.fragment_mien_opuslist_paging

    override fun initVariableId(): Int = 111

    /**
     * Built once on first use, when initViewObservable binds it to the view model's progress and
     * visibility data.
     */
    private val mProgressDialog: CYProgressDialogFragment by lazy {
        CYProgressDialogFragment.Factory.create("作品下载中", false)
    }

    override fun initView() {
        binding.rvOpuslistPaging.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvOpuslistPaging.adapter = viewModel.mAdapter

        lifecycleScope.launch {
            viewModel.getPagingData().collect {
                viewModel.mAdapter.submitData(it)
            }
        }

        binding.srlOpuslistPaging.setOnRefreshListener {
            // The refresh indicator is closed at once, before the adapter's reload finishes.
            it.finishRefresh()
            viewModel.mAdapter.refresh()
        }


        viewModel.mAdapter.mItemClickListener = {
            CYRouter.startOpusDetail(it.id)
        }
        viewModel.mAdapter.mShareClickListener = { opusList: MineOpusListBean.OpusList ->
            activity?.let { ac ->
                MineFragmentShareDialogFragment.newInstance(opusList)
                    .show(ac.supportFragmentManager, MineFragmentShareDialogFragment::class.java.name)
                // These callbacks are set on the dialog class after show, and each share click
                // replaces them with ones that capture the current item.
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
        viewModel.mAdapter.mDeleteClickListener = { opusList: MineOpusListBean.OpusList ->
            activity?.let { ac ->
                MineWorksDeleteDialogFragment.newInstance(opusList)
                    .show(ac.supportFragmentManager, MineWorksDeleteDialogFragment::class.java.name)
                MineWorksDeleteDialogFragment.setOnDetermineClick {
                    viewModel.deleteWorks(opusList.id)
                }
            }
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.deleteCode.observe(this) {
            viewModel.mAdapter.refresh()
        }

        viewModel.workPath.observe(this) {
            // Any value other than 0 falls through to Kuaishou.
            if (shareType == 0) {
                activity?.let { ac -> ShareUtil.shareToDouYin(ac, it) }
            } else {
                activity?.let { ac -> ShareUtil.shareKuaiShou(ac, it) }
            }
        }
        // The dialog follows the view model's progress value and visibility flag.
        mProgressDialog.observer(
            viewModel.mDialogProgress,
            viewModel.mProgressDialogVisible,
            activity as AppCompatActivity
        )


        LiveEventBus.get("userLogin", String::class.java).observe(this) {
            // A login event refreshes the list only when its payload is "homeTab", while any
            // "madeWorks" event refreshes it whatever the payload.
            if (it == "homeTab") {
                viewModel.mAdapter.refresh()
            }
        }
        LiveEventBus.get("madeWorks", String::class.java).observe(this) {
            viewModel.mAdapter.refresh()
        }

    }

    override fun getBaseLoadingViewConfig(): CYBaseViewConfig {
        // The empty-state action posts "toMakeWorks" with this fragment's name as the payload.
        return CYBaseViewConfig.Factory.createMeFragment(binding.clContainer) {
            LiveEventBus.get<String>("toMakeWorks").post("MineOpusListPagingFragment")
        }
    }

    override fun getPageName(): String {
        return "我的作品列表"
    }
}
