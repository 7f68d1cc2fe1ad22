package com.zalrotia.router.core.callback

/**
 * @Description: 路由请求回调
 */
interface UriRequestCallBack {
    /**
     * 请求成功
     */
    fun onSuccess()

    /**
     * 请求失败状态
     * @param code 失败原因code
     * @param message 失败原因说明
     */
    fun onError(code: Int, message: String)

    /**
     * Kept apart from onError, so a cancelled request carries no code or message.
     */
    fun onCancel()
}
