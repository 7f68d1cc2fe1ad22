/*
 * Guide overlay for the step after photos are chosen, dismissed only by tapping its content. The
 * tap stores the make-works guide flag as true, sends a novice tracking event labelled for that
 * step, and finishes without opening another screen.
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
import com.zalrotia.layer_modules.databinding.ActivitySelectPhotosSecondGuideBinding
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

class SelectPhotosCompleteGuideActivity: BaseActivity<ActivitySelectPhotosSecondGuideBinding, SpaceViewModel>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_select_photos_second_guide
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initView() {
        closeSwipeBackLayout()
        binding.clContent.onClickTrackCommand(BindingCommand<ItemClickTrackEntity>(BindingConsumer<ItemClickTrackEntity> { itemClickTrackEntity ->
            CYAppCache.saveMakeWorksGuideState(true)
            CYTrackUtil.noviceExposureTrack(itemClickTrackEntity,"选好照片")
            finish()
        }),true)

    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    // Back is ignored so the guide can only be left by tapping it
    override fun onBackPressed() {

    }

    /**
     * The page name identifies this screen as the guide for selected photos and videos.
     */
    override fun getPageName(): String {
        return "已选择照片视频_新手引导"
    }
}
