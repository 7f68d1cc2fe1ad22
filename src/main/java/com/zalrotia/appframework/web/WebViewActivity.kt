package com.zalrotia.appframework.web

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.appframework.R
import com.zalrotia.appframework.TurntableFullScreenVideoAd
import com.zalrotia.appframework.app.AppActivity
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.databinding.RbActivityWebBinding

/**
 * An H5 page of the app (route /app/web, extras "title" and "url"), talking to the page through
 * [WebViewViewModel].
 */
class WebViewActivity : AppActivity<RbActivityWebBinding, WebViewViewModel>() {

    override fun getLayoutId(): Int = R.layout.rb_activity_web

    override fun getBaseLoadingViewContainer(): ConstraintLayout? = null

    override fun initView(root: View) {
        super.initView(root)
        intent.getStringExtra("title")?.let { mBinding.tbvTitle.mBinding.tvTitle.text = it }
        mBinding.tbvTitle.mBinding.ivBack.setOnClickListener { onBackPressed() }
        mBinding.webview.openWith(mViewModel, intent.getStringExtra("url") ?: "")
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.mGoBack.observe(this) { onBackPressed() }
        mViewModel.mBarVisible.observe(this) {
            mBinding.tbvTitle.visibility = if (it) View.VISIBLE else View.GONE
        }
        mViewModel.needLoadFullScreenVideoAd.observe(this) {
            appLaunch { TurntableFullScreenVideoAd.loadAd(this@WebViewActivity, 0L, "") }
        }
    }

    override fun onBackPressed() {
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        mBinding.webview.destroy()
        super.onDestroy()
    }
}
