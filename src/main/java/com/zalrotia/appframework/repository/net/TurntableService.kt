package com.zalrotia.appframework.repository.net

import com.zalrotia.appframework.repository.bean.DoubleGoldBean
import com.zalrotia.appframework.repository.bean.LuckGiftRedMoneyBean
import com.zalrotia.colorfulin.framework.net.http.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * “转盘”模块接口
 */
interface TurntableService {

    /** 翻倍金币 */
    @POST("turntable/giveRedMoney")
    suspend fun createGiveRedMoney(@Body body: RequestBody): ApiResponse<DoubleGoldBean>

    /** 幸运礼包 */
    @POST("turntable/luckGiftRedMoney")
    suspend fun createLuckGiftRedMoney(@Body body: RequestBody): ApiResponse<LuckGiftRedMoneyBean>
}
