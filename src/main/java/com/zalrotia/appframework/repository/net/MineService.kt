package com.zalrotia.appframework.repository.net

import com.zalrotia.appframework.repository.bean.MemberInfoBean
import com.zalrotia.appframework.repository.bean.UserLoginBean
import com.zalrotia.appframework.repository.bean.WithdrawalAmountBean
import com.zalrotia.appframework.repository.bean.WithdrawalBean
import com.zalrotia.colorfulin.framework.net.http.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * “我的”模块接口
 */
interface MineService {

    @POST("member/info")
    suspend fun memberInfo(): ApiResponse<MemberInfoBean>

    @POST("member/login")
    suspend fun userLogin(@Body body: RequestBody): ApiResponse<UserLoginBean>

    @POST("member/changeSex")
    suspend fun changeSex(@Body body: RequestBody): ApiResponse<Any?>

    /** 人气值：下载 */
    @POST("member/popularity/downloadAdd")
    suspend fun popularityDownloadAdd(): ApiResponse<Any>

    @POST("withdrawal/amountList")
    suspend fun withdrawalAmountList(): ApiResponse<WithdrawalAmountBean>

    @POST("withdrawal/apply")
    suspend fun withdrawal(@Body body: RequestBody): ApiResponse<WithdrawalBean>
}
