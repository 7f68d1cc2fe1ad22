/*
 * Hilt-injected screen that inflates rb_activity_jlrq through the base activity with
 * RbActivityJlrqBinding and RBJLRQViewModel, provides no loading-view container, and attaches a
 * click listener to textView6 after the base view setup.
 */
package com.zalrotia.redmoney.ad

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.appframework.databinding.RbActivityJlrqBinding
import com.zalrotia.redmoney.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JLRQActivity : BaseActivity<RbActivityJlrqBinding, RBJLRQViewModel>() {

    override fun getLayoutId(): Int = R.layout.rb_activity_jlrq

    override fun getBaseLoadingViewContainer(): ConstraintLayout? {
        return  null
    }
    override fun initView(root: View) {
        super.initView(root)
        mBinding.textView6.setOnClickListener({

        })
    }
}
