/*
 * Room row in table remote_keys: nullable previous and next keys, one row per categoriesId (column
 * categoryId).
 */
package com.zalrotia.layer_modules.pub.model.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "remote_keys")
data class TemplateCategoriesKeys(
    @PrimaryKey @ColumnInfo(name = "categoryId") val categoriesId: Int,
    val prevKey: Int?,
    val nextKey: Int?
)
