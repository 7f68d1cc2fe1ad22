/*
 * Crash handler built on Cockroach's ExceptionHandler. Both for uncaught exceptions and for the
 * exceptions it catches, it prints and logs the throwable, posts it to Bugly as a caught
 * exception, and records an app_crashed tracking event carrying the message. onEnterSafeMode is
 * empty, and the black-screen hook only calls the base class.
 */
package com.zalrotia.framework.exception

import com.zalrotia.framework.burypoint.TrackUtils
import com.zalrotia.framework.utils.LoggerUtils
import com.tencent.bugly.crashreport.CrashReport
import com.wanjian.cockroach.ExceptionHandler
import org.json.JSONObject

class JBDExceptionHandler : ExceptionHandler() {

    override fun onUncaughtExceptionHappened(thread: Thread?, throwable: Throwable?) {
        throwable?.printStackTrace()
        throwable?.let {
            LoggerUtils.LOGE(it)
        }
        //bugly 上报 throwable
        CrashReport.postCatchedException(throwable)
        //崩溃埋点
        throwable?.let {
            val jsonEvent = JSONObject()
            // The message may be null, and JSONObject.put with a null value removes the key, so
            // the event is then sent without crashed_reason.
            jsonEvent.put("crashed_reason", throwable?.message)
            TrackUtils.track("app_crashed", jsonEvent)
        }
    }

    override fun onBandageExceptionHappened(throwable: Throwable?) {
        throwable?.printStackTrace()
        throwable?.let {
            LoggerUtils.LOGE(it)
        }
        //bugly 上报 throwable
        CrashReport.postCatchedException(throwable)
        //崩溃埋点
        throwable?.let {
            val jsonEvent = JSONObject()
            jsonEvent.put("crashed_reason", throwable?.message)
            TrackUtils.track("app_crashed", jsonEvent)
        }
    }

    override fun onEnterSafeMode() {

    }

    override fun onMayBeBlackScreen(e: Throwable?) {
        super.onMayBeBlackScreen(e)
    }
}
