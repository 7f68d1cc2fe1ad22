/*
 * Adds a list of code slots and a cache time to the show limits inherited from AdLimitBean.
 */
package com.torsavio.adcore.bean

/**
 * 投放约束
 */
class JbdAdPosBean : AdLimitBean() {
    var adCodes: List<JbdAdSlotBean>? = null

    //缓存时间
    internal var cacheTime: Long = 0

    override fun toString(): String {
        return "JbdAdPosBean(showLimitHour=$showLimitHour, showLimitDay=$showLimitDay, showIntervalSec=$showIntervalSec, adCodes=$adCodes)"
    }

}
