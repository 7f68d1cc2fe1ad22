/*
 * Full-screen guide overlay that closes only when its content is tapped. The tap stores the
 * main-guide flag as true, sends a novice tracking event built from the tap's
 * ItemClickTrackEntity, and finishes. SplashActivity reads the same flag through getMainGuideState
 * to choose the argument it passes to startMainActivity.
 */
package com.zalrotia.layer_modules.module_home.ui

import com.zalrotia.framework.base.BaseActivity
import com.zalrotia.framework.base.viewmodel.SpaceViewModel
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.binding.command.BindingConsumer
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.framework.binding.onClickTrackCommand
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.ActivityMainGuideBinding
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

class MainGuideActivity: BaseActivity<ActivityMainGuideBinding, SpaceViewModel>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_main_guide
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun initView() {
        closeSwipeBackLayout()
        binding.clContent.onClickTrackCommand(BindingCommand<ItemClickTrackEntity>(BindingConsumer<ItemClickTrackEntity> { itemClickTrackEntity ->
            CYAppCache.saveMainGuideState(true)
            // Tracked with the label for tapping the template; each guide screen passes its own
            // label to noviceExposureTrack.
            CYTrackUtil.noviceExposureTrack(itemClickTrackEntity,"点击模板")
            finish()
        }),true)
    }

    override fun getPageName(): String {
        return "首页_新手引导"
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    // Back is ignored so the guide can only be left by tapping it
    override fun onBackPressed() {

    }
}
