package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.google.gson.stream.`JsonToken$EnumUnboxingLocalUtility`
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.FindingSource

@Dao
interface FindingSourceDao : BaseAreaBookIdEntityDao<FindingSource> {

    @Query("SELECT * FROM FindingSource WHERE id = :id")
    fun findById(id: Long): FindingSource?

    @Query("SELECT * FROM FindingSource WHERE id = :id")
    fun findByIdFlow(id: Long): Flow<FindingSource?>

    /**
     * A source counts as used if any of the four tables references it. IN rather than JOIN returns
     * each source once, however many rows point at it.
     */
    @Query("SELECT * FROM FindingSource WHERE id IN (SELECT findingSourceId FROM Person) OR id IN (SELECT findingSourceId FROM Friend) OR id IN (SELECT findingSourceId FROM Household) OR id IN (SELECT findingSourceId FROM History)")
    fun findFindingSourcesBeingUsed(): List<FindingSource>

    @Query("SELECT * FROM FindingSource WHERE isDeleted=0 AND sortOrder>:currentDate ORDER BY sortOrder")
    fun findAllNotDeletedFindingSourcesInSortOrderFlow(
        currentDate: Long? = `JsonToken$EnumUnboxingLocalUtility`.m()
    ): Flow<List<FindingSource>>

    /**
     * Deleted sources are listed only while some Person still references them. Id 0 is listed
     * whenever it exists, deleted or not.
     */
    @Query("SELECT id FROM FindingSource WHERE (isDeleted = 1 AND id in (SELECT findingSourceId FROM Person)) OR id = 0")
    fun findNonSelectableFindingSourceIdsFlow(): Flow<List<Long>>

}
