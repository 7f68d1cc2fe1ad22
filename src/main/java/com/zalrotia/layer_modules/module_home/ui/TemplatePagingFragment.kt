/*
 * Shows one category of templates as a two-column paged grid whose adapter, loading, progress and
 * "not found" state all live in TemplatePagingViewModel. The fragment wires views to that view
 * model in initView, then subscribes to its LiveData in initViewObservable. Pull-to-refresh, the
 * loading-view retry and a login event all trigger reloads or fetches on the view model. A
 * RecyclerViewExposureHelper, fed by scroll events, stamps start and stop times on each template
 * item and sends a tracking event whenever an item becomes exposed.
 */
package com.zalrotia.layer_modules.module_home.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.framework.binding.getTrackAttr
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.FragmentTemplatePagingBinding
import com.zalrotia.layer_modules.module_home.vm.TemplatePagingViewModel
import com.zalrotia.layer_modules.module_video.ui.dialog.CYProgressDialogFragment
import com.zalrotia.layer_modules.module_video.ui.dialog.NotFoundTemplateDialogFragment
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.cy.CYFragment
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig
import com.zalrotia.layer_modules.pub.model.bean.TemplateListBean
import com.zalrotia.layer_modules.pub.uikit.rvitemdecoration.GridDecoration
import com.zalrotia.layer_modules.pub.util.CYTrackUtil
import com.zalrotia.layer_modules.pub.util.IExposureStateChangeListener
import com.zalrotia.layer_modules.pub.util.RecyclerViewExposureHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import me.jessyan.autosize.utils.AutoSizeUtils
import android.view.View

class TemplatePagingFragment : CYFragment<FragmentTemplatePagingBinding, TemplatePagingViewModel>() {
    private var mTypeId: Int = 0
    /**
     * Both dialogs are created lazily on first use and then reused for the fragment's lifetime.
     */
    private val mProgressDialog by lazy { CYProgressDialogFragment.Factory.create("模板更新中", false) }
    private val mNotFoundDialog: NotFoundTemplateDialogFragment by lazy {
        NotFoundTemplateDialogFragment().apply {
            // The first callback only closes the dialog; the second opens a web view through
            // CYRouter with the argument 3.
            registerCallBack({ dismiss() }, { CYRouter.startWebViewActivity(3) })
        }
    }

    override fun getPageName(): String {
        // mTypeId is only filled in initView, so a call made before that yields the name with 0.
        return "模板列表${mTypeId}"
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_template_paging
    }

    override fun initVariableId(): Int {
        return 111
    }

    override fun initView() {
        binding.rvTemplate.layoutManager = GridLayoutManager(context, 2)
        binding.rvTemplate.addItemDecoration(
            GridDecoration(
                AutoSizeUtils.pt2px(context, 11f),
                AutoSizeUtils.pt2px(context, 10f),
                AutoSizeUtils.pt2px(context, 11f),
                AutoSizeUtils.pt2px(context, 11f)
            )
        )
        binding.rvTemplate.adapter = viewModel.mAdapter
        // 初始化类型编号
        mTypeId = arguments?.getInt("template_type") ?: 0
        // 设置刷新
        binding.srlTemplate.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The refresh indicator is closed at once rather than after loading, and the
                // paging adapter then reloads from its first page.
                refreshLayout.finishRefresh()
                viewModel.mAdapter.refresh()
            }
        })
        recyclerViewExposureHelper =
            RecyclerViewExposureHelper(binding.rvTemplate, 50, exposureListener = object :
                IExposureStateChangeListener<TemplateListBean.TemplateItem> {
                override fun onExposureStateChange(
                    bindExposureData: TemplateListBean.TemplateItem,
                    position: Int,
                    inExposure: Boolean
                ) {
                    if (inExposure) {
                        // Dividing nanoseconds by 100,000,000 gives tenths of a second, e.g.
                        // 2,500,000,000 ns becomes 25; exposure and stop times share this unit so
                        // they can be subtracted.
                        val start = System.nanoTime() / 100000000
                        bindExposureData.exposureTime = start

                        // A tracking event is sent on each transition into exposure, so an item
                        // that scrolls out and back in is reported again.
                        CYTrackUtil.templateExposureTrack(
                            getTrackAttr(binding.rvTemplate),
                            bindExposureData.id.toString(),
                            bindExposureData.cateIds
                        )
                    } else {
                        val end = System.nanoTime() / 100000000
                        bindExposureData.stopTime = end
                    }

                    val d = bindExposureData.stopTime
                    val s = bindExposureData.exposureTime


                }

            }, lifecycleOwner = this)
        // Each scroll asks the helper to recompute which items are visible; without it, exposure
        // state would not change while scrolling.
        binding.rvTemplate.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            recyclerViewExposureHelper.onScroll()

        })

    }
    /**
     * Assigned in initView, so any access before initView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewExposureHelper: RecyclerViewExposureHelper<in TemplateListBean.TemplateItem>


    override fun initViewObservable() {
        super.initViewObservable()
        // 显示进度条框
        mProgressDialog.observer(
            viewModel.mDialogProgress,
            viewModel.mProgressDialogVisible,
            activity as AppCompatActivity
        )
        // Every emission shows the dialog, whatever value it carries.
        viewModel.mIsShowRetain.observe(this, Observer {
            mNotFoundDialog.show(childFragmentManager, "找不到想要的模板")
        })

        LiveEventBus.get<String>("userLogin", String::class.java).observe(this, Observer {
            // Only the "homeMakeWorks" value of the login event starts the zip check and fetch;
            // other values are ignored.
            if (it.equals("homeMakeWorks")) {
                viewModel.checkAndFetchZipSource()
            }
        })

    }

    override fun getBaseLoadingViewConfig(): CYBaseViewConfig {
        // The loading view's retry action reloads the same paging adapter as pull-to-refresh.
        return CYBaseViewConfig.Factory.create(binding.clContainer) {
            viewModel.mAdapter.refresh()
        }
    }

    companion object {
        const val TAG = "TemplatePagingFragment"
    }
}
