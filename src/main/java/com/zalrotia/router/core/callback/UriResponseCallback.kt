package com.zalrotia.router.core.callback

/**
 * @description:路由响应结果的callback
 */
interface UriResponseCallback {

    /**
     * 请求成功了，准备拿到数据
     */
    fun onSuccess(map: Map<String, Any?>)

    /**
     * 请求失败，拿到响应code和失败信息
     */
    fun onFailed(code: String, message: String)
}
