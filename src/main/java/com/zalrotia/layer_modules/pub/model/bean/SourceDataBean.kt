package com.zalrotia.layer_modules.pub.model.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

//通用的解析跳转json
@Entity(tableName = "source_data")
data class SourceDataBean(@PrimaryKey val userId: Long, val imgUrl: String, val jumpUrl: String, val protocolName:String)
