/*
 * Decides whether an ad slot needs self-checking: true only when its type code equals the banner,
 * splash or info-flow code.
 */
package com.torsavio.adcore.uitls

import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.adtype.JbdAdType

object AdUtils {

    /**
     * 是否需要自我检查
     */
    fun needSelfCheck(jbdAdSlotBean: JbdAdSlotBean): Boolean = jbdAdSlotBean.adType.run {
        this == JbdAdType.AD_TYPE_BANNER.adType ||
                this == JbdAdType.AD_TYPE_SPLASH.adType ||
                this == JbdAdType.AD_TYPE_INFO_FLOW.adType
    }
}
