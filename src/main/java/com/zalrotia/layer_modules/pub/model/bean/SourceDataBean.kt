package com.zalrotia.layer_modules.pub.model.bean

//通用的解析跳转json
data class SourceDataBean(val userId: Long, val imgUrl: String, val jumpUrl: String, val protocolName:String)
