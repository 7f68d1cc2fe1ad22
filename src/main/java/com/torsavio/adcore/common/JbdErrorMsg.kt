/*
 * Error message strings that go with the codes in JbdErrorCode. Each one is a compile-time
 * constant built by putting a shared marker in front of the text, so every message begins the same
 * way.
 */
package com.torsavio.adcore.common

/**
 * 错误消息合集
 **/
object JbdErrorMsg {
    /**
     * Private, so only these constants carry the marker. Changing it changes every message below.
     */
    private const val msg_prefix = "JBD internal error: "
    const val msg_unSupport_type  = "${msg_prefix}暂时不支持该广告类型"
    const val msg_unSupport_plat  = "${msg_prefix}没有找到对应的广告平台"
    const val msg_no_adData_sdk   = "${msg_prefix}该平台没有广告数据返回"
    const val msg_no_adData_jbd   = "${msg_prefix}平台没有数据返回，可能没有配置"
    const val msg_has_show_video  = "${msg_prefix}该激励视频广告已经展示过"
    const val msg_err_rewardVideo = "${msg_prefix}激励视频播放时，发生错误回调"
    const val msg_splash_time_out = "${msg_prefix}启动页广告请求超时"
    const val msg_err_flow        = "${msg_prefix}信息流广告回调错误（无错误信息返回）"
    const val msg_err_render_fail = "${msg_prefix}渲染失败"
    const val msg_unSupport_render = "${msg_prefix}不支持该渲染方式"
    /**
     * This message and the image-load, HTTP no-data, default HTTP and JSON messages below have no
     * same-named code in JbdErrorCode.
     */
    const val msg_csj_video_fail   = "${msg_prefix}穿山甲自渲染 视频加载失败 "
    const val msg_load_image_err  = "${msg_prefix}广告图片加载失败"
    const val msg_no_click_view   = "${msg_prefix}clickViews数量必须大于等于1"
    /**oKhttp请求*/
    const val msg_http_error =  "${msg_prefix}okhttp_网络请求错误"
    const val msg_http_no_data =  "${msg_prefix}没有广告数据返回"
    const val msg_http_error_default =  "${msg_prefix}网络请求错误"
    const val msg_http_gson_parm =  "${msg_prefix}json解析报错"
    /**"DSP接入"*/
    const val msg_out_data_size = "${msg_prefix}广告数据越界(广告全部加载失败）"
    const val msg_dsp_err_data = "${msg_prefix}dsp平台数据错误"
    const val msg_number_format_exception =  "${msg_prefix}数据转换异常"
    /**
     * 其他错误码
     */
    const val msg_activity_type_error =  "${msg_prefix}activity类型异常，必须是FragmentActivity"
    const val msg_not_container_id =  "${msg_prefix}传入的containerId非法，或未设置"
    const val msg_adBean_null =  "${msg_prefix}传入的JbdAdSlotBean为空"
    const val msg_activity_null =  "${msg_prefix}传入的activity为空"
    const val msg_count_limit =  "${msg_prefix} 达到展示次数上限"
    const val msg_container_null =  "${msg_prefix}传入的container为空"

}
