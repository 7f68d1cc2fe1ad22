/*
 * Nested config listing assets, each with an optional ui carrying an int type.
 */
package com.zalrotia.layer_modules.pub.model.bean

data class VEConfigBean(
    val assets: List<AssetBean>
){
    data class AssetBean(
        val ui: UiBean?
    ){
        data class UiBean(
            val type: Int
        )
    }
}
