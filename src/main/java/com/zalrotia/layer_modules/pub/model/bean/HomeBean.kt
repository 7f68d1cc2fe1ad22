package com.zalrotia.layer_modules.pub.model.bean

/**
 * sourceData may be null, while tplCateList is non-null but may be empty.
 */
data class HomeBean(
    val sourceData: SourceDataBean?,
    val tplCateList: List<TplCateBean>
)
