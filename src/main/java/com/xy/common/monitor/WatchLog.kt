/*
 * Gated logger that forwards messages to the xlog Log facade under its own tag. Every method drops
 * the message unless show is true and the text is non-null, non-empty and not the literal text
 * null.
 */
package com.xy.common.monitor

import com.tencent.mars.xlog.Log

class WatchLog {

    internal var tag: String = "WatchLog"
    internal var show: Boolean = false

    fun debug(msg : String?){
        if(show&&msg!=null&&msg!=""&&msg!="null")
            Log.d(tag,msg)
    }

    fun error(msg : String? , throwable: Throwable? = null){
        if(show&&msg!=null&&msg!=""&&msg!="null")
            Log.e(tag,msg,throwable)
    }

    fun info(msg : String?){
        if(show&&msg!=null&&msg!=""&&msg!="null")
            Log.i(tag,msg)
    }

    /**
     * 避免多次字符串拼接，obj最好有定义好的toString(),
     * 不要定义无用的toString()
     */
    fun error(msg : String? , obj : Any? = ""){
        if(show&&msg!=null&&msg!=""&&msg!="null") {
            val value = obj?.toString()
            // The second argument's toString follows a comma, and a null obj prints as null.
            Log.e(tag,"$msg,$value",)
        }
    }

}
