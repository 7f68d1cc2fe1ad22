package com.zalrotia.appframework.repository.db.dao

import com.zalrotia.appframework.repository.db.bean.MessageItemVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The group chat messages of MessageTable (implemented by MessageDao_Impl).
 */
interface MessageDao {

    suspend fun insertAll(messages: List<MessageItemVo>)

    suspend fun insert(message: MessageItemVo)

    suspend fun updateMsg(message: MessageItemVo)

    /** The 100 newest messages of a group, newest first. */
    fun getGroupMsg(groupId: Int): Flow<List<MessageItemVo>>

    fun getLatestGroupMsg(groupId: Int): Flow<MessageItemVo>

    /** The newest chat message (type 1) of a group. */
    suspend fun getLatestMsg(groupId: Int): MessageItemVo?

    fun getAllMsg(): Flow<List<MessageItemVo>>

    /** The messages of one group, as every message change emits them. */
    fun getAllMsg2(groupId: Int): Flow<List<MessageItemVo>> =
        getAllMsg().map { list -> list.filter { it.qunId == groupId } }
}
