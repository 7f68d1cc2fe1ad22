/*
 * Stores one process-wide Context; setApplicationContext must run before any read of
 * applicationContext, which otherwise throws RuntimeException.
 */
package com.zalrotia.framework.utils

import android.app.Application
import android.content.Context

/**
 * 全局上下文工具类
 */
object ContextUtils {

    private var context: Context? = null
    val applicationContext: Context
        get() {
            if (context == null) {
                throw RuntimeException("请先初始化全局上下文对象")
            }
            return context!!
        }

    fun setApplicationContext(context: Context){

        // Accepting only an Application keeps a short-lived Activity context from being held
        // globally.
        if(context !is Application){
            throw RuntimeException("请使用全局application上下文对象")
        }
        this.context=context
    }


}
