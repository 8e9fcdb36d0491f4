/*
 * Room queries that read and delete SentBy rows by cmisId.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.SentBy

@Dao
interface SentByDao : BaseDao<SentBy> {

    /**
     * Ascending order returns the row with the earliest lastEditedDate; a null cmisId matches
     * nothing.
     */
    @Query("Select * from SentBy where cmisId = :cmisId Order By lastEditedDate limit 1")
    fun findSentByInfoForCmisId(cmisId: Long?): SentBy?

    @Query("Delete from SentBy where cmisId = :cmisId")
    fun deleteSentByInfoForCmisId(cmisId: Long?)
}
