/*
 * Hosts the splash ad. After the base view setup, it passes itself and the binding's adContainer
 * to the view model's startAD. It closes once the view model's isFinish LiveData emits.
 */
package com.zalrotia.redmoney.ad

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.redmoney.R
import com.zalrotia.redmoney.databinding.ActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RBAdvertisementActivity :
    BaseActivity<ActivitySplashBinding, RBAdvertisementViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getBaseLoadingViewContainer(): ConstraintLayout? {
        return  null
    }
    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun initView(root: View) {
        super.initView(root)
        mViewModel.startAD(this, mBinding.adContainer)
    }

    override fun initObserver() {
        super.initObserver()
        // Any posted value ends the activity; the string itself is ignored.
        mViewModel.isFinish().observe(this, {
            finish()
        })
    }
}
