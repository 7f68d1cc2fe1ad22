package com.zalrotia.appframework.web

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.appframework.R
import com.zalrotia.appframework.app.AppFragment
import com.zalrotia.appframework.databinding.RbFragmentWebBinding
import com.zalrotia.appframework.router.AppRouter

/**
 * The 大转盘 tab: the lucky wheel H5 page, talking to the page through [WebViewViewModel].
 */
class WebFragment : AppFragment<RbFragmentWebBinding, WebViewViewModel>() {

    override fun getLayoutId(): Int = R.layout.rb_fragment_web

    override fun getBaseLoadingViewContainer(): ConstraintLayout? = null

    override fun initView(root: View) {
        super.initView(root)
        mBinding.tbvTitle.mBinding.ivBack.visibility = View.GONE
        mBinding.webview.openWith(mViewModel, AppRouter.H5URL.WHEEL)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.mGoBack.observe(viewLifecycleOwner) {
            if (mBinding.webview.canGoBack()) mBinding.webview.goBack()
        }
        mViewModel.mBarVisible.observe(viewLifecycleOwner) {
            mBinding.tbvTitle.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        mBinding.webview.destroy()
        super.onDestroyView()
    }
}
