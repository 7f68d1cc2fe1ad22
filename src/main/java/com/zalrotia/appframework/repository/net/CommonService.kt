package com.zalrotia.appframework.repository.net

import com.zalrotia.appframework.repository.bean.AppConfigBean
import com.zalrotia.appframework.repository.bean.CunQianGuanBean
import com.zalrotia.appframework.repository.bean.GetCunQianGuanBean
import com.zalrotia.appframework.repository.bean.UserFirstAccessBean
import com.zalrotia.appframework.repository.bean.VersionCheckBean
import com.zalrotia.colorfulin.framework.net.http.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 公共接口：配置、版本、存钱罐
 */
interface CommonService {

    @POST("common/appConfig")
    suspend fun appConfig(): ApiResponse<AppConfigBean>

    @POST("common/appVersionCheck")
    suspend fun appVersionCheck(): ApiResponse<VersionCheckBean>

    @POST("common/deviceCreateTime")
    suspend fun getDeviceCreateTime(): ApiResponse<UserFirstAccessBean>

    /** 存钱罐信息 */
    @POST("piggyBank/info")
    suspend fun cunQianGuanInfo(@Body body: RequestBody): ApiResponse<CunQianGuanBean>

    /** 领取存钱罐 */
    @POST("piggyBank/receive")
    suspend fun getcunQianGuanInfo(@Body body: RequestBody): ApiResponse<GetCunQianGuanBean>
}
