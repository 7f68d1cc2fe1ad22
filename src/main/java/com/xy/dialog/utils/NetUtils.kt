/*
 * Builds a request parameter map with appKey and SHA1 from the DIALOG config, storing an empty
 * string when either is null. It then adds any caller params and passes the finished map to
 * SignUtils.addSign before returning it.
 */
package com.xy.dialog.utils

import com.torsavio.adcore.uitls.SignUtils
import com.xy.common.config.CommonConstant
import com.xy.common.config.GlobalConfig

object NetUtils {


    fun buildNetInfo(params: HashMap<String, String>): HashMap<String, String> {
        val baseInfo = HashMap<String, String>()
        val appKey = GlobalConfig.getConfig(CommonConstant.DIALOG).appKey
        baseInfo["appKey"] = appKey.let {
            it
        } ?: ""
        val sha1 = GlobalConfig.getConfig(CommonConstant.DIALOG).sha1
        baseInfo["SHA1"] = sha1.let {
            it
        } ?: ""
        // Copied after the base keys, so a caller entry named appKey or SHA1 replaces the
        // configured value.
        params.entries.forEach {
            baseInfo[it.key] = it.value
        }
        SignUtils.addSign(baseInfo)
        return baseInfo
    }

    /**
     * Same result as the one-argument form given an empty params map.
     */
    fun buildNetInfo(): HashMap<String, String> {
        val baseInfo = HashMap<String, String>()
        val appKey = GlobalConfig.getConfig(CommonConstant.DIALOG).appKey
        baseInfo["appKey"] = appKey.let {
            it
        } ?: ""
        val sha1 = GlobalConfig.getConfig(CommonConstant.DIALOG).sha1
        baseInfo["SHA1"] = sha1.let {
            it
        } ?: ""
        SignUtils.addSign(baseInfo)
        return baseInfo
    }
}
