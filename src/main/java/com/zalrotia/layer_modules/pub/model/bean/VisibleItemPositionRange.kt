package com.zalrotia.layer_modules.pub.model.bean

/**
 *描述　　: 可见item位置范围   */
data class VisibleItemPositionRange(
    val firstVisibleItemPosition: Int,
    val lastVisibleItemPosition: Int
)
