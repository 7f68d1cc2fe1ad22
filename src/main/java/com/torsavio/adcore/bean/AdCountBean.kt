/*
 * Keeps the show-count state for one countId: when counting was stamped, how many shows happened
 * today and this hour, and when the last show was.
 */
package com.torsavio.adcore.bean

open class AdCountBean {
    open var countId: String = ""
    /**
     * Internal setters let only this module write the counters, as AdPosConverter does when it
     * copies them over.
     */
    internal var countTime: Long = 0
    internal var todayShowCount: Int = 0
    internal var hourShowCount: Int = 0
    internal var lastShowTime: Long = 0
    override fun toString(): String {
        return "AdCountBean(countId='$countId', countTime=$countTime, todayShowCount=$todayShowCount, hourShowCount=$hourShowCount, lastShowTime=$lastShowTime)"
    }
}
