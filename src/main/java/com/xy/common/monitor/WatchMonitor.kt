/*
 * Times named spans: beginTimeLog stores a start time for a key in timeDB and logs it, and
 * endTimeLog reads that time back and logs the elapsed milliseconds. Both do nothing unless show
 * is true and the key is non-null, non-empty and not the text null, and begin must come before end
 * with the same key.
 */
package com.xy.common.monitor

import com.tencent.mars.xlog.Log

class WatchMonitor {

    internal var tag: String = "WatchMonitor"
    internal var timeDB : MutableMap<String,Long>? = mutableMapOf()
    internal var show: Boolean = false


    fun beginTimeLog(key : String?){
        if(show&&key!=null&&key!=""&&key!="null") {
            timeDB?.put(key, System.currentTimeMillis())
            Log.d(tag, "$key >>>>>>>>")
        }
    }

    fun endTimeLog(key : String?) {
        if(show&&key!=null&&key!=""&&key!="null") {
            // A key that was never begun falls back to now, so its cost logs as about 0 ms, and
            // the start entry stays in the map after end.
            val beginTime = timeDB?.get(key) ?: System.currentTimeMillis()
            val endTime = System.currentTimeMillis()
            val costTime = endTime - beginTime
            Log.d(tag, "$key <<<<<<<< cost time:$costTime ms")
        }
    }

    /**
     * Logs under the caller's tag, not this monitor's, and checks the message rather than a key.
     */
    fun error(tag : String ,msg: String?, throwable: Throwable? = null) {
        if(show&&msg!=null&&msg!=""&&msg!="null") {
            Log.e(tag, msg, throwable)
        }
    }

    fun beginTimeLog(key : String? , msg : String?){
        if(show&&key!=null&&key!=""&&key!="null") {
            timeDB?.put(key, System.currentTimeMillis())
            Log.d(tag, "$key :$msg >>>>>>>>")
        }
    }

    fun endTimeLog(key : String? , msg : String?) {
        if(show&&key!=null&&key!=""&&key!="null") {
            val beginTime = timeDB?.get(key) ?: System.currentTimeMillis()
            val endTime = System.currentTimeMillis()
            val costTime = endTime - beginTime
            Log.d(tag, "$key :$msg <<<<<<<< cost time:$costTime ms")
        }
    }
}
