/*
 * Holds one page of template items with a total count, and each item also serves as a Room row.
 */
package com.zalrotia.layer_modules.pub.model.bean

import androidx.room.ColumnInfo
import androidx.room.Entity

data class TemplateListBean(
    val list: List<TemplateItem>,
    val total: Int
){
    /**
     * The key pairs id with the categoryId column, which stores requestCategoryId, so the same
     * template id can appear once under each requested category.
     */
    @Entity(primaryKeys = ["id", "categoryId"])
    data class TemplateItem(
        var localIndex:Int,
        @ColumnInfo(name = "categoryId") var requestCategoryId: Int,
        val id: Int,
        val cateIds: String,
        val imgUrl: String,
        val isOnly: Int,
        val name: String,
        val useCount: Int,
        val zipUrl: String?,
        val maxReplactCount:Int,
        var exposureTime:Long,
        var stopTime:Long,
    )
}
