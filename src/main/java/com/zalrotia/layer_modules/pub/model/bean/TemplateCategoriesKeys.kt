package com.zalrotia.layer_modules.pub.model.bean

/**
 * Paging keys for one categoriesId; prevKey and nextKey may be null.
 */
data class TemplateCategoriesKeys(
    val categoriesId: Int,
    val prevKey: Int?,
    val nextKey: Int?
)
