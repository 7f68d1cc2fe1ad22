/*
 * Shows a full-screen first-use guide over the template details page: one tap on the content area
 * records the guide as seen, sends a tracking event and closes the screen, and the back key is
 * ignored so the tap is the only way out.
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
import com.zalrotia.layer_modules.databinding.ActivityTemplateDetailsGuideBinding
import com.zalrotia.layer_modules.pub.util.CYTrackUtil

class TemplateGuideActivity : BaseActivity<ActivityTemplateDetailsGuideBinding, SpaceViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_template_details_guide
    }

    override fun initView() {
        closeSwipeBackLayout()

        val content = binding.clContent
        // The trailing true is handed to onClickTrackCommand along with the command; the consumer
        // receives the click's ItemClickTrackEntity, which is forwarded unchanged to the tracking
        // call.
        content.onClickTrackCommand(BindingCommand(object : BindingConsumer<ItemClickTrackEntity> {
            override fun call(t: ItemClickTrackEntity) {
                // The seen flag is saved before finish(), so it is stored even though the activity
                // closes right after.
                CYAppCache.saveTemplateGuideState(true)
                CYTrackUtil.noviceExposureTrack(t, "替换照片")
                finish()
            }

        }), true)
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "普通模板详情页_新手引导"
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    /**
     * Back presses do nothing, so the guide can only be dismissed by the content tap.
     */
    override fun onBackPressed() {

    }

    override fun initVariableId(): Int {
        return 3
    }


}
