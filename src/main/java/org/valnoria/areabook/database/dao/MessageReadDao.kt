/*
 * Room access to messageRead rows: a lookup by id and a cleanup of read marks whose message no
 * longer exists.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.MessageRead

@Dao
interface MessageReadDao : BaseAreaBookIdEntityDao<MessageRead> {

    @Query("SELECT * FROM messageRead WHERE id = :id")
    fun findById(id: String): MessageRead?

    @Query(DELETE_ORPHANS)
    fun deleteOrphans()

}

/**
 * The correlated subquery yields the matching message id or nothing, so a row is deleted exactly
 * when no message has its messageId.
 */
const val DELETE_ORPHANS = """
    DELETE FROM messageRead
        WHERE messageRead.messageId NOT IN (
            SELECT m.id FROM message m
            WHERE m.id = messageRead.messageId
        )
"""
