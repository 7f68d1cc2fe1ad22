/*
 * Sends app and page events to two sinks, Analysis and Statistic, and keeps the timing state that
 * start reports need. The lifecycle observer stores the cold-start and per-start times, and on
 * stop it sets start type and way to 2. appStart then reports a duration measured from the time
 * that the type selects and resets both values to 1, so the next report after a fresh create is a
 * cold start again. Every event goes to Analysis.track, but Statistic.umOnEvent gets only events
 * whose caller passed properties, plus app_start and app_end, which build their own.
 */
package com.zalrotia.appframework

import android.util.Log
import com.zalrotia.colorfulin.framework.core.CoreApplication
import com.zalrotia.statistic.Statistic
import com.net.analysis.Analysis
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

object RBTrackUtil {
    //app操作
    var coldStartTime: Long = 0//设置应用程序冷启动的时间
    var startTime: Long = 0//设置应用程序启动的时间
    var start_type = 1 // 1冷启动 2热启动
    var start_way = 1 // 1前台进入

    /**
     * 标识用户登录
     */
    fun loginTrack(user_id: String) {
        // The user id is registered as a super property before the login event is sent.
        try {
            val properties = HashMap<String, Any>()
            properties["\$user_id"] = user_id
            registerSuperProperties(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // With needPageInfo false and no properties, login reaches Analysis with an empty object;
        // the page strings are not added and Statistic is skipped.
        extensionTrack(
            "login",
            "RBLoginActivity",
            "登录页",
            null,
            false
        )
    }

    /**
     * 首次安装app统计
     */
    fun installTrack() {
        // With no properties, app_install reaches Analysis only.
        extensionTrack(
            "app_install", null
        )
    }

    /**
     * 注册新属性
     */
    fun registerSuperProperties(properties: MutableMap<String, Any>) {
        Analysis.setProperties(properties)
    }

    /**
     * 事件统计
     */
    fun extensionTrack(
        key: String,
        pageCode: String,
        page: String,
        properties: JSONObject? = null,
        needPageInfo: Boolean = true
    ) {
        try {
            // A caller's object is filled in place, so page_code and page also appear in the
            // string sent to Statistic; with null, a new object gets them but Statistic is
            // skipped.
            val jsonObject = properties ?: JSONObject()
            if (needPageInfo) {
                // Blank values are left out rather than sent as empty strings.
                if (!pageCode.isBlank()) {
                    jsonObject.put("page_code", pageCode)
                }
                if (!page.isBlank()) {
                    jsonObject.put("page", page)
                }
            }
            Analysis.track(key, jsonObject)
            if (properties != null) {
                Statistic.umOnEvent(
                    CoreApplication.application, key,
                    properties.toString()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 事件统计
     */
    fun extensionTrack(key: String, properties: JSONObject? = null) {
        try {
            val jsonObject = properties ?: JSONObject()

            Analysis.track(key, jsonObject)
            if (properties != null) {
                Statistic.umOnEvent(
                    CoreApplication.application, key,
                    properties.toString()
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //应用程序启动
    fun appStart() {
        try {
            val properties = JSONObject()
            Log.e("推送的时机", "CYTrackUtil")
            properties.put("start_type", start_type)
            properties.put("start_way", start_way)
            // Any start_type other than 1 or 2 sends no start_duration.
            when (start_type) {
                // Example: a cold start stamped at 1000 and appStart at 1400 give a start_duration
                // of 400.
                1 -> properties.put("start_duration", System.currentTimeMillis() - coldStartTime)
                2 -> properties.put("start_duration", System.currentTimeMillis() - startTime)
            }

            Analysis.setStartSource(start_way);
            Analysis.track("app_start", properties);
            Statistic.umOnEvent(
                CoreApplication.application, "app_start",
                properties.toString()
            )
            // Reset so that a report not preceded by setAppStartParam counts as a cold start with
            // way 1.
            start_type = 1
            start_way = 1
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    //应用程序结束
    /**
     *
     * @param endType  1结束 2手机清理(杀死进程)
     * @param appDuration 应用程序运行时长
     */
    fun appEnd(endType: Int, appDuration: Long) {
        try {
            val properties = JSONObject()
            // end_type 1 comes from the observer's onStop and 2 from its onDestory.
            properties.put("end_type", endType)
            properties.put("app_duration", appDuration)
            Analysis.track("app_end", properties)
            Statistic.umOnEvent(
                CoreApplication.application, "app_end",
                properties.toString()
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 设置冷启动时间
     */
    fun setAppColdStartTime(time: Long) {
        coldStartTime = time
    }

    /**
     * 设置每次启动时间
     */
    fun setAppStartTime(time: Long) {
        startTime = time
    }

    /**
     * 设置启动类型
     */
    fun setAppStartParam(start_type: Int, start_way: Int) {
        // this. is needed because the parameters shadow the fields of the same name.
        this.start_type = start_type
        this.start_way = start_way
    }
}
