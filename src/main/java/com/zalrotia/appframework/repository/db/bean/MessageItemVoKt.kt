@file:JvmName("MessageItemVoKt")

package com.zalrotia.appframework.repository.db.bean

/**
 * These values go into MessageItemVo.type and must stay distinct so that each one picks its own
 * row layout.
 */
const val TYPE_TEXT = 1//普通聊天
const val TYPE_SELF_TEXT = 4//自己发的聊天
const val TYPE_GAME = 3//游戏分享
const val TYPE_RED_BAG = 2//红包
