package com.torsavio.adcore.common.point

/**
 * 广告素材类型
 *
 * mediaType is the value reported as ad_material_type.
 */
enum class JbdAdMediaType(var mediaType: String) {

    //大图
    TYPE_BIG_IMAGE("big_image"),

    //大图（双图双文）
    TYPE_BIG_IMAGE_WITH_2PIC_2TEXT("big_image_2pic_2text"),

    //小图
    TYPE_SMALL_IMAGE("small_image"),

    //小图（单图双文）
    TYPE_SMALL_IMAGE_WITH_1PIC_2TEXT("small_image_1pic_2text"),

    //单图
    TYPE_SINGLE_IMAGE("single_image"),

    //组图
    TYPE_IMAGE_GROUP("image_group"),

    //三图组图
    TYPE_IMAGE_GROUP_WITH_3PIC("image_group_3pic"),

    //竖图
    TYPE_IMAGE_VERTICAL("image_vertical"),

    //视频
    TYPE_VIDEO("video"),

    //竖版视频
    TYPE_VIDEO_VERTICAL("video_vertical"),

    //未知
    UNKNOWN("unknown")
}
