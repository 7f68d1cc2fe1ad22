/*
 * Immutable record of five non-null fields, one a nested JumpParam.
 */
package com.zalrotia.appframework.repository.bean

data class BannerResVo(
    val imgUrl: String,
    val jumpParam: JumpParam,
    val jumpUrl: String,
    val protocolName: String,
    val protocolParam: String
)
