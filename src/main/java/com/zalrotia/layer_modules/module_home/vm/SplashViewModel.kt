/*
 * Runs the app's startup requests behind the splash screen, but only while CheckInitSensors
 * reports that initialization has not happened yet. initStartUp first gets an access token if none
 * is stored, then always calls getUserFirstAccessFlag. That method turns the server's first-access
 * data into tracking super properties and records the first-access state in CYAppCache.
 */
package com.zalrotia.layer_modules.module_home.vm

import android.app.Application
import com.zalrotia.framework.base.model.SpaceModel
import com.zalrotia.framework.utils.DeviceIDUtil
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.pub.cy.CYViewModel
import com.zalrotia.layer_modules.pub.model.AppConfig
import com.zalrotia.layer_modules.pub.model.bean.StartUpBean
import com.zalrotia.layer_modules.pub.model.bean.UserFirstAccessBean
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import com.zalrotia.layer_modules.pub.util.CYTrackUtil
import com.zalrotia.layer_modules.pub.util.CheckInitSensors
import com.zalrotia.layer_modules.pub.util.DeviceUtil
import org.json.JSONObject

class SplashViewModel : CYViewModel<SpaceModel>() {
    override suspend fun onViewCreate() {
        if (!CheckInitSensors.getInitState(getApplication<Application>())) {
            initStartUp()
        }
    }

    /**
     * 启动初始化：没有 token 时先获取 token，然后上报首次访问属性
     */
    suspend fun initStartUp() {
        // The body is built before the token check but is only sent by appStart.
        val params = createRequestBody(
            Pair("imeiNum", DeviceIDUtil.getIMEI()),
            Pair("imsiNum", DeviceIDUtil.getImsi())
        )
        // A stored non-blank token skips the network call and is reused.
        if (AppConfig.token.isBlank()) {
            val startUp = CYRepository.mCommonService.appStart(params)
            startUp.check().let { it: StartUpBean ->
                AppConfig.token = it.accessToken
            }
        }
        getUserFirstAccessFlag()
    }

    /**
     * 获取是否为首次登陆，并向神策注册该属性
     */
    suspend fun getUserFirstAccessFlag() {
        // Failures are printed here instead of propagating to initStartUp.
        try {
            val flag = CYRepository.mCommonService.userFirstAccessFlag()
            flag.check().let { it: UserFirstAccessBean ->
                val super_json = JSONObject().apply {
                    // The backslash keeps Kotlin from reading $ as a string template, so each key
                    // begins with a literal $.
                    put("\$first_time_app", it.userCreateTime)
                    // The boolean flags are sent as strings such as "true".
                    put("\$is_first", it.first.toString())
                    put("\$is_first_app", it.firstApp.toString())
                    put("\$carrier", DeviceUtil.getCarrierName(getApplication<Application>()))
                }
                CYTrackUtil.registerSuperProperties(super_json)
                // This is reached only after the properties are registered without an exception.
                CYAppCache.saveIsFristState(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
