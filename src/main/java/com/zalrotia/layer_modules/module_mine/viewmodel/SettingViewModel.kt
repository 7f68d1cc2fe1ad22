/*
 * Handles the settings screen's actions. Four entries open web pages through
 * CYRouter.startWebViewActivity with indexes 0 to 3. Logout posts the server's response code to
 * mCode, and the version check either shows a toast or posts the result to mVersionCheckBean.
 */
package com.zalrotia.layer_modules.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalrotia.framework.toast.ToastUtils
import com.zalrotia.layer_modules.module_home.repository.HomeRepository
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.cy.CYViewModel
import com.zalrotia.layer_modules.pub.ext.launch
import com.zalrotia.layer_modules.pub.model.bean.VersionCheckBean
import com.zalrotia.layer_modules.pub.model.repository.CYRepository

class SettingViewModel : CYViewModel<HomeRepository>() {

    var mVersionCheckBean = MutableLiveData<VersionCheckBean>()
    var mCode = MutableLiveData<Int>()
    override suspend fun onViewCreate() {

    }


    /**
     * 用户协议 按钮点击事件
     */
    fun onUserAgreementClick() {
        CYRouter.startWebViewActivity(0)
    }

    /**
     * 隐私政策 按钮点击事件
     */
    fun onPrivacyPolicyClick() {
        CYRouter.startWebViewActivity(1)
    }

    /**
     * 意见反馈 按钮点击事件
     */
    fun onCommentProblemClick() {
        CYRouter.startWebViewActivity(2)
    }

    /**
     * 用户反馈 按钮点击事件
     */
    fun onUserFeedbackClick() {
        CYRouter.startWebViewActivity(3)
    }

    /**
     * 退出登录 按钮点击事件
     */
    fun onLoginOutClick() {

        launch {
            CYRepository.mMembershipCenterService.userLogout().apply {
                // The code is posted without check(), so observers receive it whether or not the
                // logout succeeded and must judge it themselves.
                mCode.postValue(code)
            }
        }
    }

    /**
     * 请求 app 版本检查
     */
    fun checkAppVersion() {
        launch {
            CYRepository.mCommonService.appVersionCheck().check().let {
                // When no update is needed only a toast is shown and mVersionCheckBean is left
                // unchanged, so observers see only results that call for an update.
                if (it.isNotNeedUpdate) {
                    ToastUtils.show("当前是最新版本")
                } else {
                    mVersionCheckBean.postValue(it)
                }
            }
        }
    }
}
