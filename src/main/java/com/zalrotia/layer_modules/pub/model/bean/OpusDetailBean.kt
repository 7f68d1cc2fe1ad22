package com.zalrotia.layer_modules.pub.model.bean

// 作品详情信息bean
data class OpusDetailBean(
    var shareIconByte: String?,
    var cateIds: String,
    var cateName: String,
    val desc: String,
    val imgUrl: String,
    val jsonUrl: String,
    val tmplId: Int,
    val likesCount: Int,
    val memberName: String,
    val memberPicUrl: String,
    val mp3Url: String,
    val mp4Url: String,
    val shareDesc: String?,
    val shareTitle: String?,
    val name: String,
)
