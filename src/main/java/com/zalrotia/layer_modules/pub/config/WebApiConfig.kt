package com.zalrotia.layer_modules.pub.config

import com.zalrotia.layer_modules.pub.model.repository.baseUrl
import com.zalrotia.network.core.NedNetworkManager

/**
 * H5 页面地址，与接口同一服务端
 */
object WebApiConfig {

    private fun page(path: String) = NedNetworkManager.serverUrl("$baseUrl/h5/$path")

    /** 隐私政策 */
    val privacyPolicy get() = page("privacyPolicy.html")

    /** 用户协议 */
    val userProtocol get() = page("userProtocol.html")

    /** 意见反馈 */
    val feed get() = page("feedback.html")

    /** 常见问题 */
    val help get() = page("help.html")

    /** 作品分享页，后接作品 id */
    val index get() = page("index.html?id=")

    /** 模板分享页，后接模板 id */
    val works get() = page("works.html?id=")
}
