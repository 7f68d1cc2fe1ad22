/*
 * Holds an access token with its Int expireIn and a list of keyed config entries.
 */
package com.zalrotia.appframework.repository.bean

data class StartUpBean(
    val accessToken: String,
    val configList: List<ConfigBean>,
    val expireIn: Int
) {
    data class ConfigBean(
        val configExtend: ConfigExtendBean,
        val configKey: String
    ){
        /**
         * Each entry's setting is held as a String in this one-field wrapper.
         */
        data class ConfigExtendBean(
            val value: String
        )
    }
}
