/*
 * First photo-selection guide overlay, left only by tapping its content. The tap saves the
 * select-photos guide flag, sends a novice tracking event, starts the next guide through
 * startSelectPhototsSecondGuideActivity, and finishes this one, so the guides follow one after
 * another.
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
import com.zalrotia.layer_modules.databinding.ActivitySelectPhotosFristGuideBinding
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

class SelectPhototsGuideActivity: BaseActivity<ActivitySelectPhotosFristGuideBinding, SpaceViewModel>(){
    override fun getLayoutId(): Int {
        return R.layout.activity_select_photos_frist_guide
    }

    override fun initVariableId(): Int {
        return 3
    }

    override fun initView() {
        closeSwipeBackLayout()
        binding.clContent.onClickTrackCommand(BindingCommand<ItemClickTrackEntity>(BindingConsumer<ItemClickTrackEntity> { itemClickTrackEntity ->
            CYAppCache.saveSelectPhototsGUideState(true)
            CYTrackUtil.noviceExposureTrack(itemClickTrackEntity,"选择照片")
            // The next guide is started before finish, so the step is handed on within the same
            // tap; by then the flag above is already saved.
            CYRouter.startSelectPhototsSecondGuideActivity()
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
     * The page name identifies this screen as the guide for selecting photos and videos.
     */
    override fun getPageName(): String {
        return "选择照片视频_新手引导"
    }
}
