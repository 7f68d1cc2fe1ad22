package com.zalrotia.layer_modules.pub.model.bean

import androidx.room.Relation

/**
 * sourceData may be null, while tplCateList is non-null but may be empty.
 */
data class HomeBean(
    @Relation(parentColumn = "userId", entityColumn = "userId")
    val sourceData: SourceDataBean?,
    @Relation(parentColumn = "userId", entityColumn = "userId")
    val tplCateList: List<TplCateBean>
) {
    /**
     * The user the cached categories belong to; read from tpl_cate to join the two tables.
     */
    var userId: Long = 0
}
