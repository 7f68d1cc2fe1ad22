/*
 * Holds one parsed item: its main_file, a type code, and an adapt_type attribute.
 */
package com.zalrotia.layer_modules.pub.model.bean

data class VEReplaceJsonItemBean(
    val attr: AttrBean,
    val main_file: String,
    val type: Int
){
    data class AttrBean(
        val adapt_type: Int
    )
}
