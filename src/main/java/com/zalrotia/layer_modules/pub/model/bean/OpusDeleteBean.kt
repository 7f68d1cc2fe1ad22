package com.zalrotia.layer_modules.pub.model.bean

/**
 * 删除作品返回：被删除作品的 id
 */
data class OpusDeleteBean(
    val id: Int
)
