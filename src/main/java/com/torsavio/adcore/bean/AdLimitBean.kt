/*
 * Adds hour, day and interval show limits to the counters of AdCountBean; each limit starts at -1.
 */
package com.torsavio.adcore.bean

open class AdLimitBean:AdCountBean(){

    var showLimitHour:Int = -1
    var showLimitDay:Int = -1
    var showIntervalSec:Int = -1

}
