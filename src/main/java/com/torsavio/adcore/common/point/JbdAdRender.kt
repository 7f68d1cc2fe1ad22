/*
 * Render type strings for ad reporting: template, self-rendered, or none when unknown.
 */
package com.torsavio.adcore.common.point

enum class JbdAdRender(var renderType: String) {

    /**
     * 模版
     * */
    REN_TYPE_TEMPLATE("template"),

    /**
     * 自渲染
     * */
    REN_TYPE_SELF("self"),

    /**
     * 未知渲染类型
     * */
    REN_TYPE_NONE("none")
}
