/*
 * Maps a numeric image mode to the shared media type: 1 is video, 2 a single image, 3 an image
 * group, and any other value is unknown.
 */
package com.torsavio.adks

import com.torsavio.adcore.common.point.JbdAdMediaType

object KSHelper {
    fun getMaterialTypeByImageMode(imageMode: Int): JbdAdMediaType {
        return when (imageMode) {
//      获取视频类型
            1 -> JbdAdMediaType.TYPE_VIDEO
//      获取单图
            2 -> JbdAdMediaType.TYPE_SINGLE_IMAGE
//      获取组图
            3 -> JbdAdMediaType.TYPE_IMAGE_GROUP
            else -> {
                JbdAdMediaType.UNKNOWN
            }
        }
    }
}
