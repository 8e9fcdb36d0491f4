/*
 * Manages messages and their read state through the message and message-read DAOs. A message
 * counts as read when a MessageRead row with the same id exists, so toggling adds or removes that
 * row. Expiry cleanup deletes messages first, then read rows and sync actions.
 */
package org.valnoria.areabook.core.domain

import java.time.Instant
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.messages.MessageInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.MessageDao
import org.valnoria.areabook.database.dao.MessageReadDao
import org.valnoria.areabook.database.entities.MessageRead

class MessageService (
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    private val messageDao: MessageDao get() = areaBookDatabaseWrapper.database.messageDao
    private val messageReadDao: MessageReadDao get() = areaBookDatabaseWrapper.database.messageReadDao

    suspend fun deleteExpiredMessages() {
        // Order matters here: messages are deleted first, so the orphan cleanups that follow can
        // find the read rows and sync actions left behind by this delete.
        messageDao.deleteExpiredMessages(Instant.now().toEpochMilli())
        messageReadDao.deleteOrphans()
        areaBookDatabaseWrapper.database.syncActionDao.deleteOrphanedActionsForEntity(MessageRead::class.java)
    }

    fun getUnreadMessagesCountFlow(): Flow<Int> {
        // The cutoff time is read once, when this method is called, so the returned flow keeps
        // that instant even as later messages expire.
        return messageDao.countActiveNotReadFlow(
            activeTimestampUtc = Instant.now().toEpochMilli(),
        )
    }

    fun getActiveMessagesFlow(): Flow<List<MessageInfo>> {
        return messageDao.findActiveMessagesFlow(
            activeTimestampUtc = Instant.now().toEpochMilli(),
        )
    }

    fun getMessageFlow(id: String): Flow<MessageInfo?> {
        return messageDao.findInfoByIdFlow(messageId = id)
    }

    suspend fun toggleIsRead(message: MessageInfo) {
        val messageRead = messageReadDao.findById(message.id)

        if (messageRead == null) {
            messageReadDao.save(
                MessageRead().also {
                    it.id = message.id
                }
            )
        } else {
            messageReadDao.delete(messageRead)
        }
    }
}
