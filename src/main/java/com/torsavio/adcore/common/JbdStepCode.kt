/*
 * Stage codes sent with each error to show whether it arose in request, render, config, network or
 * DSP handling.
 */
package com.torsavio.adcore.common

object JbdStepCode {
    const val code_request = 1      //广告请求阶段
    const val code_render = 2       //广告渲染阶段
    const val code_deploy = 3       //广告配置相关错误
    const val code_net = 4          //okhttp网络错误
    const val code_dsp = 5           //dsp错误
}
