/*
 * Sends analytics events to both the Sensors Data SDK and Umeng's MobclickAgent, building a
 * JSONObject of properties for each event and logging it. The singleton holds shared mutable
 * state: the pending start type and way plus a hot-start timestamp that appStart reads, and a page
 * map from class simple names or page codes to readable names that fills in blank page fields.
 * Start parameters and the timestamp must be set before appStart, which then resets type and way
 * to 1. getPageCode and getPage work out the current screen from the top activity or the current
 * fragment.
 */
package com.zalrotia.framework.burypoint

import com.alibaba.fastjson.JSON
import com.zalrotia.framework.base.BaseActivity
import com.zalrotia.framework.base.BaseDialogFragment
import com.zalrotia.framework.base.BaseFragment
import com.zalrotia.framework.common.cache.AppCache
import com.zalrotia.framework.utils.AppManager
import com.zalrotia.framework.utils.ContextUtils.applicationContext
import com.zalrotia.framework.utils.FragmentStacks
import com.zalrotia.framework.utils.LOGV
import com.zalrotia.framework.utils.LOGW
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties
import com.umeng.analytics.MobclickAgent
import org.json.JSONException
import org.json.JSONObject

object TrackUtils {

    var start_type = 1//<!--启动类型：冷启动(含拉新)(1)；热启动(2)；-->
    var start_way = 1//<!--用户启动方式 自然打开-1 内部跳转-2  内部跳转下载-3 -->

    /**
     * Read only by appStart when start_type is 2, as now minus this value; left at 0, the reported
     * duration equals the current epoch milliseconds.
     */
    var startTime = 0L//热启动时间

    /**
     * Not synchronized; keys are whatever callers pass, and both page fallbacks and getPage look
     * names up here.
     */
    private val pageMap = mutableMapOf<String, String>()

    /**
     * Returns the object so registrations can be chained; registering the same key again replaces
     * the earlier name.
     */
    fun addPageInfo(simpleName: String, name: String): TrackUtils {
        pageMap[simpleName] = name
        return this
    }

    /**
     * Null when the key was never registered.
     */
    fun getPageNameByCode(simpleName: String) = pageMap[simpleName]


    /**
     * <p>取值：自然打开-1 内部跳转-2  内部跳转下载-3<br/>
     */
    fun appStart() {
        try {
            val map = JSONObject()
            LOGV("app_start start_type = $start_type , start_way = $start_way")
            map.put("start_type", start_type)
            map.put("start_way", start_way)
            // Any start_type other than 1 or 2 sends the event without start_duration.
            if (start_type == 1) {//冷启动
                map.put("start_duration", AppCache.getAppStartTime())
            } else if (start_type == 2) {//热启动
                map.put("start_duration", System.currentTimeMillis() - startTime)
            }
            // Registers start_way as a dynamic super property so later Sensors events also carry
            // it.
            setStartSource(start_way)
            SensorsDataAPI.sharedInstance()
                .track("app_start", map)
            LOGV("map = $map")
            MobclickAgent.onEvent(applicationContext,"app_start",map.toString())
            // Reset so the next report defaults to a cold, natural start unless setAppStartParam
            // is called again.
            start_type = 1
            start_way = 1
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 记录app_start
     * @param type 冷启动-1，热启动-2
     * @param way 用户启动方式 自然打开-1 内部跳转-2  内部跳转下载-3
     */
    fun setAppStartParam(type: Int, way: Int) {
        start_type = type
        start_way = way
        LOGV("app_start start_type = $start_type , start_way = $start_way")
    }

    fun setAppStartTime(time: Long) {
        startTime = time
    }

    //app_end
    /**
     * @param end_type 退出类型：主动kill（1），被动退出（2），崩溃退出（3），广告过程中退出（4）
     * @param app_duration APP总单次使用时长，到后台记时刷新，毫秒为单位（，整个APP生命周期移除）
     */
    fun appEnd(end_type: Int, app_duration: Long) {
        try {
            val map = JSONObject()
            map.put("end_type", end_type)
            map.put("app_duration", app_duration)
            SensorsDataAPI.sharedInstance()
                .track("app_end", map)
            LOGV("map = $map")
            // Umeng receives the whole property object as one string value, not as separate
            // attributes.
            MobclickAgent.onEvent(applicationContext,"app_end",map.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    //page_out
    fun pageOut(
        page: String?,//页面类型名称
        page_code: String?,//页面编码
        page_level: Int,//页面层级 首页1,二级页面及弹框 2,3...
        prev_page: String?,//上一页面类型名称
        prev_page_code: String?,//上一页面类型编码
        view_duration: Long //页面浏览时长
    ) {
        try {
            val map = JSONObject()
            map.put("page", page)
            // A blank page falls back to the name registered for page_code; if that is also
            // missing, org.json's put with null removes the "page" key, so the event has no page
            // at all.
            if (page.isNullOrBlank()) {
                map.put("page", pageMap[page_code])
            }
            map.put("page_code", page_code)
            map.put("page_level", page_level)
            map.put("prev_page", prev_page)
            if (prev_page.isNullOrBlank()) {
                map.put("prev_page", pageMap[prev_page_code])
            }
            map.put("prev_page_code", prev_page_code)
            map.put("view_duration", view_duration)
            SensorsDataAPI.sharedInstance()
                .track("page_out", map)
            LOGV("map = $map")
            MobclickAgent.onEvent(applicationContext,"page_out",map.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun onPageStartUM(value:String){
        LOGV("value = $value")
        MobclickAgent.onPageStart(value)
    }

    //page_view
    fun pageInt(
        page: String?,//页面类型名称
        page_code: String?,//页面编码
        page_level: Int,//页面层级 首页1,二级页面及弹框 2,3...
        prev_page: String?,//上一页面类型名称
        prev_page_code: String?,//上一页面类型编码
    ) {
        try {
            val map = JSONObject()
            map.put("page", page)
            if (page.isNullOrBlank()) {
                map.put("page", pageMap[page_code])
            }
            map.put("page_code", page_code)
            map.put("page_level", page_level)
            map.put("prev_page", prev_page)
            map.put("prev_page_code", prev_page_code)
            if (prev_page.isNullOrBlank()) {
                map.put("prev_page", pageMap[prev_page_code])
            }
            SensorsDataAPI.sharedInstance()
                .track("page_view", map)
            LOGV("page_view2 map = $map")
            // Uses the raw page argument, not the fallback, so a null page yields a value such as
            // "null _ home01".
            MobclickAgent.onEvent(applicationContext,"page_view2",page+" _ "+page_code)
            // Also starts Umeng page timing under the page code.
            MobclickAgent.onPageStart(page_code)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    fun itemClick(trackEntity: ItemClickTrackEntity) {
        try {
            // The entity is serialized with fastjson and parsed back into an org.json object so
            // its fields become event properties.
            val map = JSONObject(JSON.toJSONString(trackEntity))
            SensorsDataAPI.sharedInstance()
                .track("item_click",map)
            LOGV("map = $map")
            MobclickAgent.onEvent(applicationContext,"item_click",map.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Same as the single-argument overload, but trackCode names the event for both SDKs.
     */
    fun itemClick(trackEntity: ItemClickTrackEntity,trackCode:String) {
        try {
            val map = JSONObject(JSON.toJSONString(trackEntity))
            SensorsDataAPI.sharedInstance()
                .track(trackCode, map)
            LOGV("map = $map")
            MobclickAgent.onEvent(applicationContext,trackCode,map.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun extensionTrack(key: String, properties: JSONObject? = null,needPageInfo:Boolean = true) {
        // Resolved before the try block, so only failures after this point reach the catch below.
        val pageCode = getPageCode()
        val page = getPage()
        try {
            // When properties is given, page_code and page are written into the caller's own
            // object.
            val map = properties?:JSONObject()
            if(needPageInfo){
                if (pageCode.isNotBlank())map.put("page_code", pageCode)
                if (!page.isNullOrBlank())map.put("page", page)
            }
            SensorsDataAPI.sharedInstance()
                .track(key, map)
            // Umeng gets an event only when properties was non-null; a bare key goes to Sensors
            // alone, and a non-null properties object already includes the added page info.
            properties?.run {
                LOGV("map = $properties")
                MobclickAgent.onEvent(applicationContext,key,properties.toString())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun track(
        key: String, properties: JSONObject,
    ) {
        // Catches every Exception, unlike the event methods above that catch only JSONException.
        try {
            SensorsDataAPI.sharedInstance()
                .track(key, properties)
            LOGV("map = $properties")
            MobclickAgent.onEvent(applicationContext,key,properties.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * JSONException is declared rather than caught, so callers must handle it; the Boolean is sent
     * as 1 or 0.
     */
    @Throws(JSONException::class)
    fun trackUserSetting(	set_module: String, set_value:Boolean){
        val map = JSONObject()
        map.put("set_module", set_module)
        if(set_value){
            map.put("set_value", 1)
        }else{
            map.put("set_value", 0)
        }
        SensorsDataAPI.sharedInstance()
            .track("user_setting",map)
        LOGV("map = $map")
        MobclickAgent.onEvent(applicationContext,"user_setting",map.toString())

    }


    fun setStartSource(start_source: Int) {
        // Each call registers a new provider that captures the given value; the SDK asks it for
        // properties when it tracks events.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(object :
            SensorsDataDynamicSuperProperties {
            override fun getDynamicSuperProperties(): JSONObject? {
                return try {
                    // The dollar sign is escaped, so the key literally starts with "$".
                    JSONObject().put(
                        "\$start_source",
                        start_source
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
            }
        })
    }


    /**
     * Goes to Umeng only; Sensors never sees this event.
     */
    fun item_click2(value:String) {
        MobclickAgent.onEvent(applicationContext,"item_click2",value)
    }

    /**
     * A BaseActivity with no fragment reports its own code; otherwise the current BaseFragment or
     * BaseDialogFragment does; otherwise the activity's simple class name is used. With no
     * activity, or on any exception (logged), the result is "".
     */
    fun getPageCode(): String {
        try {
            val ac = AppManager.currentActivity()
            return if (ac != null) {
                if (ac is BaseActivity<*, *>) {
                    if (!AppManager.checkHasFragment(ac)) {
                        return ac.getPageCode()
                    }
                }
                val f = FragmentStacks.currentFragment()
                // run is inline, so these returns exit getPageCode directly; a fragment of any
                // other type falls through to the activity's class name.
                f?.run {
                    if (this is BaseFragment<*, *>) {
                        return this.getPageCode()
                    } else if (this is BaseDialogFragment<*, *>) {
                        return this.getPageCode()
                    }
                }
                ac.javaClass.simpleName
            } else {
                ""
            }
        } catch (e: Exception) {
            e.LOGW()
            return ""
        }
    }

    /**
     * Same order as getPageCode, but the final fallback looks up the activity's simple name in
     * pageMap, so an unregistered activity gives null while no activity gives "". Unlike
     * getPageCode, exceptions are not caught here.
     */
    fun getPage(): String? {
        val ac = AppManager.currentActivity()
        return if (ac != null) {
            if (ac is BaseActivity<*, *>) {
                if (!AppManager.checkHasFragment(ac)) {
                    return ac.getPageName()
                }
            }
            val f = FragmentStacks.currentFragment()
            f?.run {
                if (this is BaseFragment<*, *>) {
                    return this.getPageName()
                } else if (this is BaseDialogFragment<*, *>) {
                    return this.getPageName()
                }
            }
            pageMap[ac.javaClass.simpleName]
        } else {
            ""
        }
    }

}
