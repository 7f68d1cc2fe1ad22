/*
 * Thin wrapper over the Bugly crash reporting SDK. init must run before any other call, with the
 * app id. After that, caught throwables can be uploaded, and two test helpers check that reports
 * arrive.
 */
package com.zalrotia.crashreport

import android.content.Context

/**
 * 上传崩溃
 */
object CrashReport {

    fun init(context: Context, appId:String) {
        // The application context is passed here, so the SDK never keeps a reference to an
        // Activity.
        com.tencent.bugly.crashreport.CrashReport.initCrashReport(context.applicationContext, appId, false)
        com.tencent.bugly.crashreport.CrashReport.setIsDevelopmentDevice(context, false)
    }

    /**
     * 测试上传崩溃 这里就是要闪退 不出意外会直接闪退
     */
    fun testCrash() {
        com.tencent.bugly.crashreport.CrashReport.testJavaCrash()
    }

    /**
     * 这边是自己测试把测试bug直接提交的方式。
     */
    fun testUpCrash() {
        // Sends a fixed test throwable as a caught exception, without crashing the app.
        com.tencent.bugly.crashreport.CrashReport.postCatchedException(Throwable("这是一条主动上传的测试bug"))
    }

    /**
     * 上传奔溃日志
     */
    fun upCrash(throwable: Throwable) {
        com.tencent.bugly.crashreport.CrashReport.postCatchedException(throwable)
    }
}
