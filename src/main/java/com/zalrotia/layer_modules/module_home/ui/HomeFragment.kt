package com.zalrotia.layer_modules.module_home.ui

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.zalrotia.layer_modules.BR
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.FragmentHomeBinding
import com.zalrotia.layer_modules.module_home.vm.HomeViewModel
import com.zalrotia.layer_modules.pub.cy.CYFragment
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig
import com.zalrotia.layer_modules.pub.ext.loadDefault
import com.zalrotia.layer_modules.pub.model.bean.HomeBean
import com.zalrotia.router.core.NedRouter
import com.zalrotia.router.core.request.UriRequestBuilder

/**
 * 首页：模板分类标签与各分类的模板列表，顶部为运营位，点击按其链接跳转
 */
class HomeFragment : CYFragment<FragmentHomeBinding, HomeViewModel>() {

    private var mTabMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initVariableId(): Int = BR.viewModel

    override fun getPageName(): String = "首页"

    override fun getBaseLoadingViewConfig(): CYBaseViewConfig {
        return CYBaseViewConfig.Factory.create(binding.clContainer) {
            viewModel.onCreate()
        }
    }

    override fun initViewObservable() {
        viewModel.mHomeInfo.observe(viewLifecycleOwner) { showHome(it) }
    }

    /**
     * The cached home data shows first and the fresh data replaces it, so the tabs are rebuilt.
     */
    private fun showHome(homeBean: HomeBean) {
        mTabMediator?.detach()
        val categories = homeBean.tplCateList
        binding.vpTemplate.adapter = TemplateSlidePagerAdapter(this, categories)
        mTabMediator = TabLayoutMediator(binding.tlTemplateCate, binding.vpTemplate) { tab, position ->
            tab.text = categories[position].name
        }.also { it.attach() }

        val sourceData = homeBean.sourceData
        binding.ivBanner.visibility = if (sourceData == null) View.GONE else View.VISIBLE
        sourceData?.let { banner ->
            binding.ivBanner.loadDefault(banner.imgUrl)
            binding.ivBanner.setOnClickListener {
                NedRouter.startUri(UriRequestBuilder(context, banner.jumpUrl).build())
            }
        }
    }
}
