/*
 * Compares a cached epoch-millisecond timestamp with the current time. It reports whether a given
 * interval has passed and whether both fall in the same calendar day or hour in the default time
 * zone.
 */
package com.torsavio.adcore.uitls

import java.util.Calendar
import java.util.Date
import kotlin.math.abs

object TimeUtils {
    fun isExpired(cacheTime: Long, expireTime: Long): Boolean {
        // abs treats a future cacheTime like a past one, so a cacheTime 10000 ms ahead with
        // expireTime 5000 counts as expired.
        return abs(System.currentTimeMillis() - cacheTime) >= expireTime
    }

    fun isSameDay(cacheTime: Long): Boolean {
        val calA = Calendar.getInstance()
        calA.time = Date(cacheTime)

        val calB = Calendar.getInstance()
        calB.time = Date()
        return isSameDay(calA, calB)
    }

    fun isSameHour(cacheTime: Long): Boolean {
        val calA = Calendar.getInstance()
        calA.time = Date(cacheTime)

        val calB = Calendar.getInstance()
        calB.time = Date()
        return isSameHour(calA, calB)
    }

    private fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        // Year, month and day must all match, so the same date in different years does not count.
        return cal1 != null && cal2 != null && (cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
                && cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH])
    }

    private fun isSameHour(cal1: Calendar?, cal2: Calendar?): Boolean {
        // HOUR_OF_DAY runs 0-23, so 9 a.m. and 9 p.m. on the same day differ.
        return cal1 != null && cal2 != null && (cal1[Calendar.YEAR] == cal2[Calendar.YEAR] && cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
                && cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
                && cal1[Calendar.HOUR_OF_DAY] == cal2[Calendar.HOUR_OF_DAY])
    }
}
