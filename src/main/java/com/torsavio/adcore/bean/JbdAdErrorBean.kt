/*
 * Carries the step, code and message of an ad error, and any of them may be null.
 */
package com.torsavio.adcore.bean

/**
 * 广告错误信息
 */
class JbdAdErrorBean(
    var errorStep: Int?,  //错误步骤
    var errorCode: Int?,  //广告错误码
    var errorMsg: String? //广告错误信息
) {
    override fun toString(): String {
        return "JbdAdErrorBean(errorStep=$errorStep, errorCode=$errorCode, errorMsg=$errorMsg)"
    }
}
