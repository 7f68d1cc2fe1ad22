/*
 * Wraps the Umeng SDK so callers reach analytics and crash logging through one object. preInit and
 * init set up the SDK, and the remaining methods forward lifecycle, page, event and custom error
 * calls straight to MobclickAgent or UMCrash.
 */
package com.zalrotia.statistic

import android.content.Context

import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash

object Statistic {
    /**
     * Meant to run before init, with the same appKey and channel.
     */
    fun preInit(context: Context, appKey: String, channel: String) {
        UMConfigure.preInit(context, appKey, channel)
    }

    fun init(context: Context, appKey: String, channel: String) {
        // Passes the application context instead of the given one, so the SDK never keeps a
        // reference to a short-lived activity.
        UMConfigure.init(context.applicationContext, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    //友盟统计
    fun umOnResume(context: Context) {
        MobclickAgent.onResume(context)
    }

    fun umOnPause(context: Context) {
        MobclickAgent.onPause(context)
    }

    /**
     * Pair each call with umOnPageEnd using the same page code.
     */
    fun umOnPageStart(page_code: String?) {
        MobclickAgent.onPageStart(page_code)
    }

    fun umOnPageEnd(page_code: String?) {
        MobclickAgent.onPageEnd(page_code)
    }

    fun umOnEvent(context: Context, trackCode: String, properties: String) {
        MobclickAgent.onEvent(context, trackCode, properties)
    }

    fun umEventObject(context: Context, eventId: String, msg: Map<String, String>) {
        MobclickAgent.onEventObject(context, eventId, msg)
    }

    fun errorReport(errorKey: String, errorContent: String) {
        // UMCrash takes the content first and the key second, the reverse of this method's
        // parameters.
        UMCrash.generateCustomLog(errorContent, errorKey)
    }
}
