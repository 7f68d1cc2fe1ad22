/*
 * Holds one process-wide Application context. setApplicationContext must run before
 * getApplicationContext, which otherwise throws. Any non-Application context is rejected with an
 * exception instead of being stored in the static field.
 */
package com.zalrotia.appframework.utils

import android.app.Application
import android.content.Context

object ContextUtils {
    //上下文
    private var context: Context? = null

    //获取全局上下文
    fun getApplicationContext(): Context {
        return context ?: throw RuntimeException("请先初始化全局上下文对象")
    }

    //设置全局上下文
    fun setApplicationContext(context: Context) {
        ContextUtils.context = if (context is Application) {
            context
        } else {
            throw RuntimeException("请使用全局application上下文对象")
        }
    }
}
