/*
 * Names the property keys attached to ad events. Each entry holds the snake_case key string
 * written into an event's JSON properties. The keys cover placement and source identifiers, batch,
 * sequence and sort numbers, render and material details, error step, code and message, price,
 * fill status and plan id. As with the event enum, property is a var, so a reassignment changes
 * the key for all callers at once.
 */
package com.torsavio.adcore.common.point

enum class JbdAdProperty(var property: String) {

    /**
     * 广告位key
     * */
    AD_POSITION("ad_position"),

    /**
     * 广告code
     * */
    AD_CODE("ad_code"),

    /**
     * 广告来源
     * */
    AD_SOURCE("ad_source"),

    /**
     * 广告请求批次号
     * */
    AD_BATCH_ID("ad_batch_id"),

    /**
     * 渲染类型
     * */
    AD_RENDER_TYPE("ad_render_type"),

    /**
     * 素材类型
     * */
    AD_MATERIAL_TYPE("ad_material_type"),

    /**
     * 广告流水号
     * */
    AD_SEQ_ID("ad_seq_id"),

    /**
     * 排序
     * */
    AD_SORT_ID("ad_sort_id"),

    /**
     * 刷新次数
     * */
    AD_REFRESH_TIMES("ad_refresh_times"),

    /**
     * sdk版本号
     * */
    AD_SDK_VERSION("ad_sdk_version"),

    /**
     * 错误阶段：请求/渲染
     * */
    AD_ERROR_STEP("ad_error_step"),

    /**
     * 错误码
     * */
    AD_ERROR_CODE("ad_error_code"),

    /**
     * 错误信息
     * */
    AD_ERROR_MSG("ad_error_msg"),

    /**
     * 广告价格
     * */
    AD_PRICE("ad_price") ,

    /**
     * 填充状态
     * */
    AD_FILL_TYPE("ad_fill_type"),

    /**
     * 方案id
     * */
    AD_PLAN_ID("ad_plan_id"),

    /**
     * 第三方素材 material id
     * */
    AD_MATERIAL_ID("ad_material_id")

}
