package com.zalrotia.layer_modules.pub.util

import com.alibaba.fastjson.JSON
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.framework.burypoint.TrackUtils
import com.zalrotia.framework.utils.LoggerUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import org.json.JSONObject

// 埋点工具类
object CYTrackUtil {
    /**
     * 作品库二次分享
     * @param trackEntity ItemClickTrackEntity
     * @param item_title String 模板标题
     * @param works_id String 作品id
     * @param template_id String 模板id
     * @param template_tag String 模板标签
     */
    fun worksShareTrack(trackEntity: ItemClickTrackEntity, item_title:String,
                        works_id:String, template_id:String, template_tag:String){
        // Writes into the caller's item_attr map, so these keys stay on the entity and go out
        // again if it is reused.
        trackEntity.item_attr["item_title"] = item_title
        trackEntity.item_attr["works_id"] = works_id
        trackEntity.item_attr["template_id"] = template_id
        trackEntity.item_attr["template_tag"] = template_tag
        TrackUtils.itemClick(trackEntity)
    }

    /**
     * 模板点击
     * @param trackEntity ItemClickTrackEntity
     * @param itemTitle String 模板标题
     * @param template_id String 模板id
     * @param template_tag String 模板标签
     */
    fun clickTrack(trackEntity: ItemClickTrackEntity, itemTitle:String,
                   template_id:String, template_tag:String){
        // Overload of the two-argument clickTrack below, which sets only item_title.
        trackEntity.item_attr["item_title"] = itemTitle
        trackEntity.item_attr["template_id"] = template_id
        trackEntity.item_attr["template_tag"] = template_tag
        TrackUtils.itemClick(trackEntity)
    }

    /**
     * 模板点击
     * @param trackEntity ItemClickTrackEntity
     * @param template_id String 模板id
     * @param template_tag String 模板标签
     */
    fun templateTrack(trackEntity: ItemClickTrackEntity, template_id:String, template_tag:String){
        trackEntity.item_attr["template_id"] = template_id
        trackEntity.item_attr["template_tag"] = template_tag
        TrackUtils.itemClick(trackEntity)
    }

    /**
     * 模板点击
     * @param trackEntity ItemClickTrackEntity
     * @param itemTitle String 模板标题
     */
    fun clickTrack(trackEntity: ItemClickTrackEntity, itemTitle:String){
        trackEntity.item_attr["item_title"] = itemTitle
        TrackUtils.itemClick(trackEntity)
    }


    /**
     * 模板合成
     * @param works_id String 作品id
     * @param template_id String 模板id
     * @param template_tag String 模板标签
     * @param synthesis_time String 合成耗时（s）
     */
    fun synthesisTrack(works_id:String, template_id:String, template_tag:String,
                       synthesis_time:String){
        val properties = JSONObject()
        properties.put("works_id", works_id)
        properties.put("template_id", template_id)
        properties.put("template_tag", template_tag)
        properties.put("synthesis_time", synthesis_time)
        // Durations are sent as strings, exactly as the caller formatted them.
        TrackUtils.extensionTrack("video_synthesis",properties, false)
    }

    /**
     * 模板下载
     * @param template_id String 模板id
     * @param template_tag String 模板标签
     * @param download_time String 下载耗时
     */
    fun templateDownloadTrack(template_id:String, template_tag:String, download_time:String){
        val properties = JSONObject()
        properties.put("template_id", template_id)
        properties.put("template_tag", template_tag)
        properties.put("download_time", download_time)
        TrackUtils.extensionTrack("template_download",properties, false)
    }

    /**
     * 新手指南展示曝光
     * @param trackEntity ItemClickTrackEntity
     * @param step_title String 事件名称
     */
    fun noviceExposureTrack(trackEntity: ItemClickTrackEntity, step_title:String){
        trackEntity.item_attr["step_title"] = step_title
        // Same itemClick path as clicks, but reported under the event "item_show".
        TrackUtils.itemClick(trackEntity,"item_show")
    }

    /**
     * 用户权限
     * @param set_module String 设置权限信息
     * @param set_value Boolean true 开启权限 false 关闭权限
     */
    fun jurisdictionTrack(set_module:String, set_value: Boolean){
       // set_value is sent as 1 or 0, not as a boolean.
       val map = mutableMapOf<String, Any>()
        map["set_module"] = set_module
        if (set_value){
            map["set_value"] = 1
        }else{
            map["set_value"] = 0
        }
        // The map is serialized with fastjson and re-parsed, because SensorsDataAPI.track takes an
        // org.json JSONObject. This event goes straight to Sensors, not through TrackUtils.
        val jsonObject = JSONObject(JSON.toJSONString(map))
        SensorsDataAPI.sharedInstance().track("user_setting", jsonObject)
        LoggerUtils.LOGV("map = $jsonObject")
    }

    /**
     * 模板展示曝光
     * @param trackEntity ItemClickTrackEntity
     * @param template_id String 模板id
     * @param template_tag String 模板标签
     */
    fun templateExposureTrack(trackEntity: ItemClickTrackEntity, template_id:String, template_tag:String){
        trackEntity.item_attr["template_id"] = template_id
        trackEntity.item_attr["template_tag"] = template_tag
        TrackUtils.itemClick(trackEntity,"item_show")
    }

    /**
     * 用户登录后埋点，联邦ID
     * @param user_id String
     */
    fun loginTrack(user_id : String) {
        // JSONObject.put declares JSONException. It is caught so the login event below is still
        // sent.
        try {
            val properties = JSONObject()
            // The dollar sign is escaped so Kotlin does not read it as a template. As a super
            // property the id rides on every later event, including "login".
            properties.put("\$user_id", user_id)
            registerSuperProperties(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        TrackUtils.extensionTrack("login", null, false)
    }

    /**
     * 用户退出后埋点，联邦ID 清空
     */
    fun loginOutTrack(){
        try {
            val properties = JSONObject()
            // The id is overwritten with an empty string, not unregistered, before "loginOut" is
            // sent.
            properties.put("\$user_id", "")
            registerSuperProperties(properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        TrackUtils.extensionTrack("loginOut", null, false)
    }

    /**
     * 注册公共属性
     * @param properties JSONObject
     */
    fun registerSuperProperties(properties: JSONObject) {
        // Super properties persist and are attached to all subsequent events.
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
    }
}
