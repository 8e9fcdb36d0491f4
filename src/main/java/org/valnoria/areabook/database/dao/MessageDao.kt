/*
 * Room queries over Message, each checked against MessageRead for read state: a row lookup, a live
 * info lookup, a live active list with an unread count, and a purge of ended messages. MessageInfo
 * is filled from id, note, startDate and a computed isReadByUser flag. The caller passes the time,
 * so each Flow keeps the time it was created with.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.messages.MessageInfo
import org.valnoria.areabook.database.entities.Message

@Dao
interface MessageDao : BaseAreaBookIdEntityDao<Message> {

    @Query("SELECT * FROM Message WHERE id = :id")
    fun findById(id: String): Message?

    @Query(FIND_INFO_BY_ID_FLOW)
    fun findInfoByIdFlow(messageId: String): Flow<MessageInfo?>

    /**
     * Messages whose window (startDate up to, not including, endDate) holds the given time, newest
     * first; an open end on either side counts as active.
     */
    @Query(FIND_ACTIVE_MESSAGES_FLOW)
    fun findActiveMessagesFlow(activeTimestampUtc: Long): Flow<List<MessageInfo>>

    /**
     * A message counts as unread when no MessageRead row has its id.
     */
    @Query(COUNT_ACTIVE_NOT_READ_FLOW)
    fun countActiveNotReadFlow(activeTimestampUtc: Long): Flow<Int>

    /**
     * A null endDate never satisfies endDate < now, so open-ended messages are kept. A message
     * ending exactly at now is also kept, though the active queries already treat it as ended.
     */
    @Query("DELETE FROM Message WHERE endDate < :now")
    fun deleteExpiredMessages(now: Long)

}

/**
 * Example: with activeTimestampUtc 100, a message with startDate 100 and endDate 200 is listed,
 * while one with endDate 100 is not. SQLite sorts NULL startDates last under DESC.
 */
const val FIND_ACTIVE_MESSAGES_FLOW = """
        SELECT
            m.id,
            m.note,
            m.startDate,
            CASE WHEN EXISTS (SELECT 1 FROM MessageRead u WHERE u.id = m.id) THEN 1 ELSE 0 END as isReadByUser
        FROM Message m
        WHERE (m.startDate IS NULL OR m.startDate <= :activeTimestampUtc)
        AND (m.endDate IS NULL OR m.endDate > :activeTimestampUtc)
        AND m.note IS NOT NULL
        ORDER BY m.startDate DESC
        """
/**
 * Unlike the active queries, this ignores the start and end window and a null note. The Flow emits
 * null when the id is absent.
 */
const val FIND_INFO_BY_ID_FLOW = """
        SELECT 
            m.id,
            m.note,
            m.startDate,
            CASE WHEN EXISTS (SELECT 1 FROM MessageRead u WHERE u.id = m.id) THEN 1 ELSE 0 END as isReadByUser        
        FROM Message m
        WHERE m.id = :messageId
        """
/**
 * The window test matches the list query, so with the same timestamp both see the same active
 * messages.
 */
const val COUNT_ACTIVE_NOT_READ_FLOW = """
        SELECT COUNT(*) FROM Message
        WHERE (startDate IS NULL OR startDate <= :activeTimestampUtc)
        AND (endDate IS NULL OR endDate > :activeTimestampUtc)
        AND id NOT IN (SELECT id FROM MessageRead)
        """
