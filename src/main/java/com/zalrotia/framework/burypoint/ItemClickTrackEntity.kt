/*
 * Mutable holder for one item click tracking record: the page, the clicked item's id, type,
 * position and text, plus free-form attributes. Every field can be set after construction.
 */
package com.zalrotia.framework.burypoint

class ItemClickTrackEntity {
    /**
     * 页面
     */
    var page: String? = null

    /**
     * 页面名称
     */
    var page_code: String? = null

    /**
     * 位置ID
     */
    var item_id: String? = null

    /**
     * 位置类型
     */
    var item_type: String? = null

    /**
     * 坐标
     */
    var item_position: Int? = null

    /**
     * 文案
     */
    var item_content: String? = null

    /**
     * 属性
     */
    var item_attr: MutableMap<String, Any?> = mutableMapOf()

    /**
     * Prints every field in declaration order, with item_attr shown through the map's own
     * toString.
     */
    override fun toString(): String {
        return "ItemClickTrackEntity(page=$page, page_code=$page_code, item_id=$item_id, item_type=$item_type, item_position=$item_position, item_content=$item_content, item_attr=$item_attr)"
    }


}
