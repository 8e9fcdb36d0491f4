package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.FindingSource

@Dao
interface FindingSourceDao : BaseAreaBookIdEntityDao<FindingSource> {

    @Query("SELECT * FROM FindingSource WHERE id = :id")
    fun findById(id: Long): FindingSource?

    @Query("SELECT * FROM FindingSource WHERE id = :id")
    fun findByIdFlow(id: Long): Flow<FindingSource?>

    /**
     * A source counts as used if any Person row references it. IN rather than JOIN returns each
     * source once, however many rows point at it.
     */
    @Query("""
        SELECT * FROM FindingSource 
        WHERE deleted = 0
        and id IN (SELECT DISTINCT findingSourceId FROM Person WHERE findingSourceId IS NOT NULL)
    """)
    fun findFindingSourcesBeingUsed(): List<FindingSource>

    @Query("""
        SELECT *
        FROM FindingSource
        WHERE deleted = 0
        AND (:date BETWEEN IFNULL(startDate, :date - 1) AND IFNULL(endDate, :date + 1))
        ORDER BY sortOrder ASC
    """)
    fun findAllNotDeletedFindingSourcesInSortOrderFlow(
        date: Long? = System.currentTimeMillis()
    ): Flow<List<FindingSource>>

    /**
     * Ids of the sources flagged deleted.
     */
    @Query("SELECT id FROM FindingSource WHERE deleted = 1")
    fun findNonSelectableFindingSourceIdsFlow(): Flow<List<Long>>

}
