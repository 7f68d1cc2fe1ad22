package com.zalrotia.appframework.repository.net

import com.zalrotia.appframework.repository.bean.HomeBean
import com.zalrotia.appframework.repository.bean.SystemMsgList
import com.zalrotia.appframework.repository.db.bean.MessageItemVo
import com.zalrotia.colorfulin.framework.net.http.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * “消息”模块接口
 */
interface MsgService {

    /** 消息首页：banner、群列表、系统消息、聊天初始化 */
    @POST("message/home")
    suspend fun fetchHomeData(): ApiResponse<HomeBean>

    /** 在群里发一条消息 */
    @POST("message/send")
    suspend fun sendMessage(@Body body: RequestBody): ApiResponse<MessageItemVo?>

    @POST("message/systemList")
    suspend fun systemMsgList(@Body body: RequestBody): ApiResponse<SystemMsgList>
}
