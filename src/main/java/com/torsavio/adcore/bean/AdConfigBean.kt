/*
 * Carries a platform key, source app id and platform name as nullable strings; toString prints
 * them under the label JbdAdConfigBean.
 */
package com.torsavio.adcore.bean

class AdConfigBean {
    var platKey: String? = ""
    var sourceAppId: String? = ""
    var platName: String? = ""
    override fun toString(): String {
        return "JbdAdConfigBean(platKey='$platKey', sourceAppId='$sourceAppId', platName='$platName')"
    }
}
