/*
 * Models one chat message for a multi-item list adapter, with the sender, a type code, a red-bag
 * flag and nullable game, red-packet and text payloads.
 */
package com.zalrotia.appframework.repository.db.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MessageItemVo(
    var createTime: Long,
    var localGameInfo: LocalGameInfo?,
    val id: Long,
    var redMoneyItem: RedMoneyItem?,
    val textItemVo: TextItemVo?,
    var type: Int,
    val userItemVo: UserItemVo,
    var hasGetRedBag: Boolean = false,
    var qunId: Int
):MultiItemEntity {
    /**
     * The adapter picks the row layout from this, so its values must match the TYPE_ constants,
     * for example 2 for a red packet.
     */
    override val itemType: Int
        get() = type
    data class LocalGameInfo(
        val gameId: String,
        val gameName: String,
        val gameImg: String)

    data class RedMoneyItem(
        var content:String)

    data class UserItemVo(
        val deviceId: Int,
        val img: String,
        val name: String)

    data class TextItemVo(
        val content: String)
}
