/*
 * Holds one cached ad object of any type together with its priority and last-modified time, in
 * volatile fields.
 */
package com.torsavio.adcore.proxy.bean

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

class ADParallelCacheData {
    @Volatile
    var adCacheData: Any? = null

    @Volatile
    var priority: AtomicInteger = AtomicInteger(0)

    @Volatile
    var lastModifyTime: AtomicLong = AtomicLong(0)

}
