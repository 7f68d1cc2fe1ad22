/*
 * Maps a GDT SDK pattern code to the core JbdAdMediaType: codes 1, 3 and 4 and the SDK's
 * native-video constant are recognized, and any other value becomes UNKNOWN.
 */
package com.torsavio.adgdt

import com.qq.e.comm.constants.AdPatternType
import com.torsavio.adcore.common.point.JbdAdMediaType

object GDTHelper {

    /**
     * 根据 广点通 定义的 样式类型 转换为 广告SDK 中的materialType
     */
    fun getMaterialTypeByImageMode(imageMode: Int): JbdAdMediaType = when (imageMode) {
        1 -> JbdAdMediaType.TYPE_BIG_IMAGE_WITH_2PIC_2TEXT

        3 -> JbdAdMediaType.TYPE_IMAGE_GROUP_WITH_3PIC

        4 -> JbdAdMediaType.TYPE_SMALL_IMAGE_WITH_1PIC_2TEXT

        AdPatternType.NATIVE_VIDEO -> JbdAdMediaType.TYPE_VIDEO

        else -> JbdAdMediaType.UNKNOWN
    }

}
