package com.zalrotia.layer_modules.pub.model.bean

/**
 * As a data class, equality and hashCode compare userId, id and name together.
 */
data class TplCateBean(
    val userId: Long,

    val id: Int,

    val name: String
)
