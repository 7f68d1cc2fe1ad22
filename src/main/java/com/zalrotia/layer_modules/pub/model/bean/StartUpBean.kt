/*
 * Startup data: an access token, its expireIn value, and config entries that each pair a key with
 * a nested string value.
 */
package com.zalrotia.layer_modules.pub.model.bean

data class StartUpBean(
    val accessToken: String,
    val configList: List<ConfigBean>,
    val expireIn: Int,
) {
    data class ConfigBean(
        val configExtend: ConfigExtendBean,
        val configKey: String,
    ) {
        data class ConfigExtendBean(
            val value: String
        )
    }
}
