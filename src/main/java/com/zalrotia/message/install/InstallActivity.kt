/*
 * Shows the install screen from msg_activity_install with its view model injected by Hilt. The
 * back icon just finishes the activity, and the screen turns off system-window fitting and
 * supplies no loading-view container.
 */
package com.zalrotia.message.install

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalrotia.message.R
import com.zalrotia.message.databinding.MsgActivityInstallBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstallActivity : BaseActivity<MsgActivityInstallBinding, InstallViewModel>(){
    override fun getLayoutId(): Int = R.layout.msg_activity_install

    override fun initView(root: View) {
        super.initView(root)
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }


    override fun getBaseLoadingViewContainer(): ConstraintLayout? = null
}
