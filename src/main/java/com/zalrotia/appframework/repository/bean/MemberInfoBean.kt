package com.zalrotia.appframework.repository.bean

//用户信息
data class MemberInfoBean(
    val imgUrl: String,
    val isLoginUser: Int,
    val jingAmount: Int,
    val memberName: String,
    val popularity: Int,
    val deviceId: Long,//设备id
    val rmbAmount: String,//金额
    val sex: Int
)
