package com.zalrotia.appframework.repository.net

import com.zalrotia.appframework.repository.bean.GameEndBean
import com.zalrotia.appframework.repository.bean.RedBagCreatedBean
import com.zalrotia.appframework.repository.bean.RedBagDetail
import com.zalrotia.colorfulin.framework.net.http.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 红包接口
 */
interface RedBagService {

    @POST("redBag/create")
    suspend fun createRedBag(@Body body: RequestBody): ApiResponse<RedBagCreatedBean>

    @POST("redBag/detail")
    suspend fun getRedBagDetail(@Body body: RequestBody): ApiResponse<RedBagDetail>

    /** 游戏红包结束，返回奖励 */
    @POST("redBag/endGame")
    suspend fun endGame(@Body body: RequestBody): ApiResponse<GameEndBean>
}
