/*
 * Socket payload with a list of chat messages, a popup and a type code.
 */
package com.zalrotia.appframework.repository.db.bean

data class SocketMessageBean(
    val messageItemVos: List<MessageItemVo>,

    val popupVo: PopupVo,

    val type: Int) {

    class PopupVo

}
