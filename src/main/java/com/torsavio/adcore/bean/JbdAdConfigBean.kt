/*
 * Holds an app key, an optional cache time and a list of per-source ad configs.
 */
package com.torsavio.adcore.bean

class JbdAdConfigBean {
    var appKey: String = ""
    var cacheTime: Long? = null
    var sourceAppInfos: List<AdConfigBean>? = null

    override fun toString(): String {
        return "JbdAdConfigBean(appKey='$appKey', sourceAppInfos=$sourceAppInfos)"
    }
}
