package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.Message

@Dao
interface MessageDao : BaseAreaBookIdEntityDao<Message> {

    @Query("SELECT * FROM message WHERE id = :id")
    fun findById(id: String): Message?

    @Query("SELECT * FROM message WHERE id = :id")
    fun findInfoByIdFlow(id: String): Flow<Message?>

    /**
     * The left join keeps unread messages, with their read fields null. A message stays active
     * through its expiration instant, because deleteExpiredMessages removes only strictly earlier
     * ones.
     */
    @Query(FIND_ACTIVE_MESSAGES_FLOW)
    fun findActiveMessagesFlow(now: Long): Flow<List<UnitMessage>>

    /**
     * A message counts as unread when no messageRead row references it.
     */
    @Query(COUNT_ACTIVE_NOT_READ_FLOW)
    fun countActiveNotReadFlow(now: Long): Flow<Int>

    @Query("DELETE FROM message WHERE expirationDate < :now")
    fun deleteExpiredMessages(now: Long)

}

const val FIND_ACTIVE_MESSAGES_FLOW = """
    SELECT m.*, r.* FROM message m
        LEFT JOIN messageRead r ON m.id = r.messageId
        WHERE m.expirationDate >= :now
        ORDER BY creationDate DESC
"""
const val COUNT_ACTIVE_NOT_READ_FLOW = """
    SELECT COUNT(*) FROM message m
        WHERE m.expirationDate >= :now
        AND m.id NOT IN (SELECT messageId FROM messageRead)
"""
