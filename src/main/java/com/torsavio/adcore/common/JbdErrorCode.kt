/*
 * Numeric error codes reported with ad failures, alongside a JbdStepCode stage and a JbdErrorMsg
 * text.
 */
package com.torsavio.adcore.common

object JbdErrorCode {
    const val code_unSupport_plat = 1           //不支持的广告平台
    const val code_unSupport_type = 2           //不支持的广告类型
    const val code_no_adData = 3                //平台没有找到广告数据
    const val code_err_rewardVideo = 4          //激励视频广告发生错误
    const val code_splash_time_out = 5          //开屏广告请求超时
    const val code_err_flow = 6                 //信息流广告回调错误， 未找到错误原因
    const val code_err_render_fail = 7          //广告自渲染失败
    const val code_unSupport_render = 8         //广告不支持的渲染方式
    const val code_has_show_video = 9           //该广告已经展示过
    /**
     * Values skip from 9 to 16 here and from 25 to 32 below, so codes are not contiguous. Check
     * existing values for collisions before adding a new one.
     */
    const val code_no_click_view = 16           //广告clickViews为空
    const val code_http_error = 17              //okhttp网络请求错误
    const val code_out_data_size = 18           //广告数据越界
    const val code_dsp_err_data = 19            //dsp平台数据错误
    const val code_unSupport_materialType = 20  //不支持的物料类型
    const val code_number_format_exception = 21 //数字转换异常
    const val code_activity_type_error = 22           //activity类型异常，必须是FragmentActivity
    const val code_not_container_id = 23        //containerId没有设置
    const val code_adBean_null = 24             //adBean为空
    const val code_activity_null = 25           //activity为null
    const val code_container_null = 32          //container为null
    const val code_count_limit = 33             //达到展示限额

}
