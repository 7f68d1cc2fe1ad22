/*
 * Holds a message id and a timestamp together with the message text.
 */
package com.zalrotia.appframework.repository.db.bean

data class SameCityMessage(
    val messageId: Long,
    val time:Long,
    val message: String)
