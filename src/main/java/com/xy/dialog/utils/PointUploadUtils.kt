/*
 * Forwards an event code and its JSON payload to AdPointUtils.reportEvent.
 */
package com.xy.dialog.utils

import androidx.annotation.Keep
import com.torsavio.adcore.common.point.AdPointUtils
import org.json.JSONObject

/**
 * 埋点工具类
 */
@Keep
object PointUploadUtils {

    /**
     * 上传埋点
     */
     fun uploadPoint(eventCode: String, pointJSONObject: JSONObject) {
        AdPointUtils.reportEvent(eventCode, pointJSONObject)
    }

}
