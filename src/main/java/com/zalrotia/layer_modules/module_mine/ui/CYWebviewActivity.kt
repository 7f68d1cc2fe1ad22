package com.zalrotia.layer_modules.module_mine.ui

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.ActivityWebViewLayoutBinding
import com.zalrotia.layer_modules.module_mine.viewmodel.CYWebviewViewModel
import com.zalrotia.layer_modules.pub.cy.CYActivity
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig

/**
 * 自定义Web界面（路由 /mine/CYWebviewActivity）：标题栏显示传入的标题，WebView 打开传入的地址
 */
class CYWebviewActivity : CYActivity<ActivityWebViewLayoutBinding, CYWebviewViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_web_view_layout

    override fun initVariableId(): Int = 111

    override fun getPageName(): String {
        return "Web页面"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding.tbvTitle.mBinding.tvTitle.text = viewModel.title
        binding.tbvTitle.mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.webView.settings.javaScriptEnabled = true
        // Links open inside this page, not in an outside browser.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        binding.webView.loadUrl(viewModel.url)
    }

    override fun getBaseLoadingViewConfig(): CYBaseViewConfig? {
        return null
    }

    override fun onBackPressed() {
        // Back walks the page's own history first; with none left it closes the page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
