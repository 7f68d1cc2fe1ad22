/*
 * Declares a Retrofit service for app-wide calls such as the first-use flag, the version check,
 * startup, the oss config, and the retention and VE license configs. Each method is a suspend POST
 * whose reply is wrapped in BaseResponseEntity. The headers listed below are attached by
 * CommonHeadersInterceptor, not per method. Three methods share one path and differ only in the
 * type the reply is parsed into, so the body a caller builds decides which config comes back.
 */
package com.zalrotia.layer_modules.pub.model.service

import com.zalrotia.layer_modules.pub.model.bean.ConfigBean
import com.zalrotia.layer_modules.pub.model.bean.RetainRule
import com.zalrotia.layer_modules.pub.model.bean.StartUpBean
import com.zalrotia.layer_modules.pub.model.bean.UserFirstAccessBean
import com.zalrotia.layer_modules.pub.model.bean.VELicenseBean
import com.zalrotia.layer_modules.pub.model.bean.VersionCheckBean
import com.zalrotia.network.core.entity.BaseResponseEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 头信息：
 * appPackage:包名
 * sysVersion:系统版本
 * platform:android
 * utdId:设备标识
 * accessToken:登录的用户需要携带
 * secondChannel:渠道
 */
interface Common {

    //用户首次使用标识
    @POST("/uapi/ums/user/userFirstAccessFlag")
    suspend fun userFirstAccessFlag(): BaseResponseEntity<UserFirstAccessBean>

    //检测版本更新
    @POST("/api/app/appVersionCheck")
    suspend fun appVersionCheck(): BaseResponseEntity<VersionCheckBean>

    /**
     * Startup call; the RequestBody is sent unchanged and the reply parses as StartUpBean.
     */
    @POST("/api/app/startup")
    suspend fun appStart(@Body rBody: RequestBody): BaseResponseEntity<StartUpBean>


    //oss配置
    @POST("/api/template/yunconfig")
    suspend fun ossConfig(): BaseResponseEntity<String>

    //模板列表留存策略配置
    @POST("/api/app/getConfigGetConfigList")
    suspend fun templateListRetainRuleConfig(@Body rBody: RequestBody): BaseResponseEntity<ConfigBean<RetainRule>>

    //模板详情留存策略配置
    @POST("/api/app/getConfigGetConfigList")
    suspend fun templateDetailRetainRuleConfig(@Body rBody: RequestBody): BaseResponseEntity<ConfigBean<RetainRule>>

    //VE授权配置
    @POST("/api/app/getConfigGetConfigList")
    suspend fun veConfig(@Body rBody: RequestBody): BaseResponseEntity<ConfigBean<VELicenseBean>>

}
