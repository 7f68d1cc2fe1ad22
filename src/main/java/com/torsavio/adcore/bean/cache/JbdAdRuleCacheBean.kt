/*
 * Holds a cached ad rule bean together with the time it was cached.
 */
package com.torsavio.adcore.bean.cache

import com.torsavio.adcore.bean.JbdAdRuleBean

class JbdAdRuleCacheBean {
    /**
     * 缓存时间
     */
    var cacheTime : Long = 0
    /**
     * 广告云控
     */
    var adRuleBean : JbdAdRuleBean? = null
}
