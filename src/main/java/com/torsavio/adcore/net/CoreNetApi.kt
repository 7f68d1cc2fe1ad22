/*
 * Retrofit service for three POST endpoints: app ad configuration, the ad info list for one
 * position, and the custom rule for one position. Each is a suspend call that takes caller-built
 * headers and a raw request body and returns the payload wrapped in BaseResponse.
 */
package com.torsavio.adcore.net

import com.torsavio.adcore.bean.BaseResponse
import com.torsavio.adcore.bean.JbdAdConfigBean
import com.torsavio.adcore.bean.JbdAdPosBean
import com.torsavio.adcore.bean.JbdAdRuleBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * CoreNetManager creates the instance; every path starts with a slash, so it resolves against the
 * root of the base URL.
 */
interface CoreNetApi {

    // 广告配置
    @POST("/api/sdk/strategy/configure")
    suspend fun getAdConfigure(
        @HeaderMap headerMap: MutableMap<String, String>,
        @Body body: RequestBody
    ): BaseResponse<JbdAdConfigBean>

    // 广告信息列表
    @POST("/api/sdk/strategy/infoList")
    suspend fun getAdInfoList(
        @HeaderMap headerMap: MutableMap<String, String>,
        @Body body: RequestBody
    ): BaseResponse<JbdAdPosBean>

    // 广告策略规则
    @POST("/api/sdk/strategy/findPositionCustomRule")
    suspend fun getAdRule(
        @HeaderMap headerMap: MutableMap<String, String>,
        @Body body: RequestBody
    ): BaseResponse<JbdAdRuleBean>
}
