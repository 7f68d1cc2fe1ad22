package com.zalrotia.layer_modules.pub.model.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * As a data class, equality and hashCode compare userId, id and name together.
 */
@Entity(tableName = "tpl_cate")
data class TplCateBean(
    val userId: Long,

    @PrimaryKey val id: Int,

    val name: String
)
