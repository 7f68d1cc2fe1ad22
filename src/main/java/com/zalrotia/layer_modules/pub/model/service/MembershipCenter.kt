/*
 * Declares a Retrofit service for account and works calls: login, logout, login check, member
 * info, and listing, reading, creating and deleting works. Each method is a suspend POST returning
 * a BaseResponseEntity. Calls with a body take a prebuilt RequestBody, and the common headers,
 * including accessToken, come from CommonHeadersInterceptor.
 */
package com.zalrotia.layer_modules.pub.model.service

import com.zalrotia.layer_modules.pub.model.bean.CheckUserLoginBean
import com.zalrotia.layer_modules.pub.model.bean.CreateResult
import com.zalrotia.layer_modules.pub.model.bean.MemberInfoBean
import com.zalrotia.layer_modules.pub.model.bean.MineOpusListBean
import com.zalrotia.layer_modules.pub.model.bean.OpusDeleteBean
import com.zalrotia.layer_modules.pub.model.bean.OpusDetailBean
import com.zalrotia.layer_modules.pub.model.bean.UserLoginBean
import com.zalrotia.network.core.entity.BaseResponseEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths under /uapi/ums handle the user session and /api/opus the works; opusDetail and opusRead
 * call different paths yet both parse into OpusDetailBean.
 */
interface MembershipCenter {
    // 作品删除
    @POST("/api/opus/opusDel")
    suspend fun opusDelete(@Body rBody: RequestBody): BaseResponseEntity<OpusDeleteBean>

    //用户退出登录
    @POST("/uapi/ums/user/userLogout")
    suspend fun userLogout(): BaseResponseEntity<UserLoginBean>

    //创建作品
    @POST("/api/opus/opusCreate")
    suspend fun opusCreate(@Body rBody: RequestBody): BaseResponseEntity<CreateResult>

    /**
     * Login data travels in the body; the reply parses as UserLoginBean, the same type userLogout
     * returns.
     */
    @POST("/uapi/ums/user/userLogin")
    suspend fun userLogin(@Body rBody: RequestBody): BaseResponseEntity<UserLoginBean>


    //用户登录校验
    @POST("/uapi/ums/user/userGetByUtlId")
    suspend fun checkUserLogout(): BaseResponseEntity<CheckUserLoginBean>

    //会员中心的个人信息
    @POST("/api/member/memberInfo")
    suspend fun memberInfo(): BaseResponseEntity<MemberInfoBean>

    // 获取我的作品
    @POST("/api/opus/opusList")
    suspend fun fetchOpusList(@Body rBody: RequestBody): BaseResponseEntity<MineOpusListBean>

    // 作品详情
    @POST("/api/opus/opusContent")
    suspend fun opusDetail(@Body rBody: RequestBody): BaseResponseEntity<OpusDetailBean>

    // 作品阅读
    @POST("/api/opus/opusRead")
    suspend fun opusRead(@Body rBody: RequestBody): BaseResponseEntity<OpusDetailBean>

}
