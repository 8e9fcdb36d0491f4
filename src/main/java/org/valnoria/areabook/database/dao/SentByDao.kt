/*
 * Reads and deletes SentBy rows by person or by cmisId. Only the person query returns loaded data
 * through a Flow.
 */
package org.valnoria.areabook.database.dao

import org.valnoria.areabook.database.entities.SentByWithLoadedData
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.SentBy

@Dao
interface SentByDao : BaseDao<SentBy> {

    @Query("SELECT * FROM SentBy WHERE personId = :personId")
    fun findSentBysByPersonIdFlow(personId: String): Flow<List<SentByWithLoadedData>>

    /**
     * A null cmisId binds as SQL NULL, which = never matches. This lookup and the delete below
     * then touch no row.
     */
    @Query("SELECT * FROM SentBy WHERE cmisId = :cmisId LIMIT 1")
    fun findSentByInfoForCmisId(cmisId: Long?): SentBy?

    @Query("DELETE FROM SentBy WHERE cmisId = :cmisId")
    fun deleteSentByInfoForCmisId(cmisId: Long?)

}
