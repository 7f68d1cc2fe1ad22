/*
 * Runs the main screen's startup and resume work in coroutines started by launch. onCreate calls
 * initConfig, which waits one second and, only when AppConfig.token is non-blank, fetches two
 * retain-dialog rule configs for CYRules.RetainDialogRule. onResume reports first-access
 * properties to CYTrackUtil until CYAppCache records success. checkAppVersion posts to
 * mVersionCheckBean or mCode depending on the result, so observers need both.
 */
package com.zalrotia.colorfulin.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zalrotia.framework.base.model.SpaceModel
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.pub.CYRules
import com.zalrotia.layer_modules.pub.cy.CYViewModel
import com.zalrotia.layer_modules.pub.ext.launch
import com.zalrotia.layer_modules.pub.model.AppConfig
import com.zalrotia.layer_modules.pub.model.bean.VersionCheckBean
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import com.zalrotia.layer_modules.pub.util.CYTrackUtil
import com.zalrotia.layer_modules.pub.util.DeviceUtil

import kotlinx.coroutines.delay

import org.json.JSONObject

class MainViewModel : CYViewModel<SpaceModel>() {
    var mVersionCheckBean: MutableLiveData<VersionCheckBean> = MutableLiveData()
    var mCode: MutableLiveData<String> = MutableLiveData()
    override suspend fun onViewCreate() {

    }

    override fun onCreate() {
        super.onCreate()
        initConfig()
    }

    override fun onResume() {
        super.onResume()
        // The flag is saved only after a successful report, so a failed one is retried on each
        // later resume.
        if (!CYAppCache.getIsFristState()){
            launch {
                getUserFirstAccessFlag()
            }
        }
    }

    fun initConfig() {
        launch {
            //一秒后初始化以下规则
            delay(1000)
            val userToken: String? = AppConfig.token
            // Without a token nothing is fetched.
            if (!userToken.isNullOrBlank()) {
                //模板内页插屏规则
                val response =
                    CYRepository.mCommonService.templateDetailRetainRuleConfig(createRequestBody("key" to "load_template"))
                // A null result or null configValue skips the rule.
                response.checkOrNull()?.configValue?.let {
                    CYRules.RetainDialogRule.initTemplateDetailRetainRule(it)
                }
                //模板列表插屏规则
                val templateListRetainRule =
                    CYRepository.mCommonService.templateListRetainRuleConfig(createRequestBody("key" to "retain"))
                templateListRetainRule.checkOrNull()?.configValue?.let {
                    CYRules.RetainDialogRule.initTemplateListRetainRule(it)
                }
            } else {
                return@launch
            }
        }
    }

    /**
     * 检查更新
     */
    fun checkAppVersion() {
        launch {
            val version = CYRepository.mCommonService.appVersionCheck().check()
            // When no update is needed, the check API is called a second time and only that
            // response's code is posted.
            if (version.isNotNeedUpdate) {
                val response = CYRepository.mCommonService.appVersionCheck()
                mCode.postValue(response.code.toString())
            } else {
                mVersionCheckBean.postValue(version)
            }
        }
    }

    /**
     * 获取用户首次进入标识
     */
    suspend fun getUserFirstAccessFlag() {
        // Any exception from the request, check() or JSON building is printed and swallowed, so
        // saveIsFristState is skipped.
        try {
            val result = CYRepository.mCommonService.userFirstAccessFlag()
            val userFirstAccessBean = result.check()
            val jsonObject = JSONObject()
            jsonObject.apply {
                // The backslash only stops Kotlin reading a template; each key keeps its literal
                // dollar sign.
                jsonObject.put("\$first_time_app", userFirstAccessBean.userCreateTime)
                jsonObject.put("\$is_first", userFirstAccessBean.first.toString())
                jsonObject.put("\$is_first_app", userFirstAccessBean.firstApp.toString())
                jsonObject.put("\$carrier", DeviceUtil.getCarrierName(getApplication()))
            }
            CYTrackUtil.registerSuperProperties(jsonObject)
            // Placed last so the state is set only once the super properties are registered.
            CYAppCache.saveIsFristState(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
