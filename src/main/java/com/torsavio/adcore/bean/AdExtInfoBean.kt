/*
 * Collects the extra settings of one ad load request: list and sort positions, image scaling,
 * express width and height, wrap-content flags, extra string maps, a download listener, an
 * optional direct-request platform and key, start times and a video orientation. Callers fill the
 * public fields before a load. The internal atomic flags keep the request's outcome, and clones
 * share those flags, so every slot built from one request reads the same outcome.
 */
package com.torsavio.adcore.bean

import com.google.gson.Gson
import com.torsavio.adcore.common.JbdAdPlat
import com.torsavio.adcore.common.listener.external.JbdAppDownloadListener
import com.torsavio.adcore.consts.JbdOrientation
import java.util.concurrent.atomic.AtomicBoolean

class AdExtInfoBean : Cloneable {
    /**
     * A shallow copy: its own sizes and positions, but the same flags, maps and listeners, so the
     * slots of one request still share their state.
     */
    public override fun clone(): AdExtInfoBean = super.clone() as AdExtInfoBean

    var seqPos: Int = 0
    var sortPos: Int = 0//广告被竞排的位置
    var refreshTimes: Int = 0

    var loadCircleImage: Boolean = false
    var scaleWidth: Int = 0
    var scaleHeight: Int = 0

    internal var adResponseSuccess = AtomicBoolean(false)//是否此次的广告请求成功过
    internal var adResponseAllFail = AtomicBoolean(false)//标记此次的广告是否全失败
    internal var timeEnd = AtomicBoolean(false)

    var directRequestAdPlat: JbdAdPlat? = null
    var heightWrapContent: Boolean = false
    var widthWrapContent: Boolean = false
    var extMap: MutableMap<String, String> = mutableMapOf()
    var extThreeMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Writes adid into extThreeMap before serializing, so the key stays in the map and reaches any
     * clone that shares it. For example, {"k":"v"} with adid "7" returns {"k":"v","adId":"7"}, and
     * a later call with "8" replaces the value.
     */
    fun getExtThreeMapStr(adid: String): String {
        extThreeMap["adId"]=adid
        return Gson().toJson(extThreeMap)
    }

    var jbdAppDownloadListener: JbdAppDownloadListener? = null//自定义APP下载回调监听器


    var expressWidth: Float = 0F
    var expressHeight: Float = 0F

    var directRequestAdKey: String? = null
    var directRequestTriggerTime: Long = 0

    var loadAdStartTime: Long = 0

    var bannerInterval: Int = 30

    /**
     * A shallow clone points to this same instance, as it does for the maps.
     */
    var adSelfIdInfoBean: AdSelfIdInfoBean = AdSelfIdInfoBean()

    var videoOrientation:JbdOrientation = JbdOrientation.VERTICAL
}
