/*
 * Declares a Retrofit service for template data: the home page summary, a template list and one
 * template's content, each a suspend POST wrapped in BaseResponseEntity.
 */
package com.zalrotia.layer_modules.pub.model.service

import com.zalrotia.layer_modules.pub.model.bean.HomeBean
import com.zalrotia.layer_modules.pub.model.bean.TemplateDetailBean
import com.zalrotia.layer_modules.pub.model.bean.TemplateListBean
import com.zalrotia.network.core.entity.BaseResponseEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The list and detail calls take a RequestBody with their query fields, while fetchHomeInfo sends
 * no body and carries only the common headers.
 */
interface TemplateService {

    //模板列表信息
    @POST("/api/template/templateList")
    suspend fun fetchTemplateList(@Body rBody: RequestBody): BaseResponseEntity<TemplateListBean>

    //模板详情信息
    @POST("/api/template/templateContent")
    suspend fun fetchTemplate(@Body rBody: RequestBody): BaseResponseEntity<TemplateDetailBean>

    //首页信息
    @POST("/api/common/indexTopData")
    suspend fun fetchHomeInfo(): BaseResponseEntity<HomeBean>

}
