/*
 * Settings screen that forwards each row tap to SettingViewModel and reacts to two LiveData
 * results it publishes. A version-check result either shows an up-to-date toast or opens
 * UpdateDialogFragment. A logout result that equals BaseResponseEntity.SUCCESS_CODE hides the
 * logout button and broadcasts two LiveEventBus events. It then clears the cached login state and
 * user ID, records a tracking event and closes the screen. The logout button's first visibility
 * comes from the cached login state, so a logged-out user never sees it.
 */
package com.zalrotia.layer_modules.module_mine.ui

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.framework.toast.ToastUtils
import com.zalrotia.framework.utils.LoggerUtils
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.databinding.ActivitySettingBinding
import com.zalrotia.layer_modules.module_mine.ui.dialog.UpdateDialogFragment
import com.zalrotia.layer_modules.module_mine.viewmodel.SettingViewModel
import com.zalrotia.layer_modules.pub.cy.CYActivity
import com.zalrotia.layer_modules.pub.cyconfig.loading.CYBaseViewConfig
import com.zalrotia.layer_modules.pub.ext.setSingleClick
import com.zalrotia.layer_modules.pub.util.CYTrackUtil
import com.zalrotia.network.core.entity.BaseResponseEntity

class SettingActivity : CYActivity<ActivitySettingBinding, SettingViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initVariableId(): Int = 111
    override fun getPageName(): String {
        return "设置"
    }

    override fun initView() {
        setTitle("设置")
        binding.tbvTitle.mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvCheckversion.setSingleClick {
            viewModel.checkAppVersion()
        }
        binding.tvPrivacypolicy.setSingleClick {
            viewModel.onPrivacyPolicyClick()
        }
        binding.tvUseragreement.setSingleClick {
            viewModel.onUserAgreementClick()
        }
        binding.tvUserfeedback.setSingleClick {
            viewModel.onUserFeedbackClick()
        }
        binding.tvCommentproblem.setSingleClick {
            viewModel.onCommentProblemClick()
        }
        binding.btnLoginOutActivitySetting.setSingleClick {
           viewModel.onLoginOutClick()
        }
        // The version label is the fixed text "V1.0.1" and is not read from the installed package.
        binding.tvCheckversion.setDesc("V" + "1.0.1")
        viewModel.mVersionCheckBean.observe(this) { it ->
            LoggerUtils.LOGV("app update entity $it")
            // Only an upgradeSwitch of exactly 0 counts as up to date; any other value, such as 1
            // or 2, opens the update dialog, tagged with the dialog's class name.
            if (it.upgradeSwitch == 0) {
                ToastUtils.show("当前已经是最新版本")
            } else {
                val updateDialogFragment = UpdateDialogFragment.newInstance(it)
                updateDialogFragment.show(supportFragmentManager, UpdateDialogFragment::class.java.name)
            }
        }
        viewModel.mCode.observe(this) {
            // A null code or any code other than SUCCESS_CODE is ignored here, so a failed logout
            // leaves the button visible and the screen open.
            if (it != null) {
                if (BaseResponseEntity.SUCCESS_CODE == it) {
                    binding.btnLoginOutActivitySetting.visibility = View.GONE
                    // Other screens subscribed to these two keys are told about the logout; the
                    // cache is cleared afterwards, so a later getUserLoginState() returns false.
                    LiveEventBus.get<String>("userLoginOut").post("userLoginOut")
                    LiveEventBus.get<String>("userUnLogin").post("userUnLogin")
                    ToastUtils.show("退出登录成功！")
                    CYAppCache.saveUserLoginState(false)
                    CYAppCache.removeUserID()
                    CYTrackUtil.loginOutTrack()
                    finish()
                }
            }
        }
        // This is read once per initView, so a login state that changes while the screen is open
        // is not reflected until the logout observer hides the button.
        if (CYAppCache.getUserLoginState()) {
            binding.btnLoginOutActivitySetting.visibility = View.VISIBLE
        } else {
            binding.btnLoginOutActivitySetting.visibility = View.GONE
        }
    }

    override fun getBaseLoadingViewConfig(): CYBaseViewConfig {
        return CYBaseViewConfig.Factory.create(binding.clContainer) {

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
