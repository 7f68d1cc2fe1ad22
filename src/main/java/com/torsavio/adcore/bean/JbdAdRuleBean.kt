/*
 * Holds an ad position id, empty by default, with six optional custom rule strings.
 */
package com.torsavio.adcore.bean

/**
 * 广告投放规则信息
 */
class JbdAdRuleBean {
    var positionId: String = ""//广告位id
    var customRule1: String? = null
    var customRule2: String? = null
    var customRule3: String? = null
    var customRule4: String? = null
    var customRule5: String? = null
    var customRule6: String? = null
    /**
     * A null rule prints as the text null inside the quotes, so it cannot be told apart from the
     * string "null".
     */
    override fun toString(): String {
        return "JbdAdRuleBean(positionId='$positionId', customRule1='$customRule1', customRule2='$customRule2', customRule3='$customRule3', customRule4='$customRule4', customRule5='$customRule5', customRule6='$customRule6')"
    }


}
