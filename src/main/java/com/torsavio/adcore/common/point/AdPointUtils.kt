package com.torsavio.adcore.common.point

import com.torsavio.adcore.JbdAdSdk
import org.json.JSONObject

/**
 * 广告埋点上报
 *
 * Hands every event to the IAdPoint installed in JbdAdSdk.adPoint; without one the event is
 * dropped.
 */
object AdPointUtils {

    fun reportEvent(eventName: String, properties: JSONObject) {
        JbdAdSdk.adPoint?.onAdEvent(eventName, properties)
    }
}
