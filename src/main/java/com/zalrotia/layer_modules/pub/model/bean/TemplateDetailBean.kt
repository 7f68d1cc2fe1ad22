package com.zalrotia.layer_modules.pub.model.bean

/*模板详情*/
data class TemplateDetailBean(
    var shareIconByte: String?,
    val desc: String,
    val imgUrl: String,
    val m3u8Url: String,
    val jsonUrl: String,
    val mp3Url: String,
    val mp4Url: String,
    val name: String,
    val useCount: Int,
    val zipUrl: String,
    val maxReplactCount: Int,
    val shareDesc: String?,  //分享描述
    val shareTitle: String?  //分享标题
)
