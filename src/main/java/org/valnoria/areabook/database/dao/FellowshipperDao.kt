/*
 * Room queries over Fellowshipper rows, by one or several person ids, either once or as Flows that
 * re-emit when the table changes. Most methods match on the personId column. findByMemberIdFlow is
 * the exception and matches fellowshipperPersonId, so it returns the rows where the given person
 * is the one assigned. countByInvestigatorId counts the same rows findByInvestigatorId returns,
 * without loading them.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.Fellowshipper

@Dao
interface FellowshipperDao : BaseSyncEntityDao<Fellowshipper> {

    @Query("SELECT * FROM Fellowshipper WHERE personId = :personId")
    fun findByInvestigatorId(personId: String): List<Fellowshipper>

    @Query("SELECT * FROM Fellowshipper WHERE personId IN (:personIds)")
    fun findByInvestigatorIds(personIds: List<String>): List<Fellowshipper>

    @Query("SELECT * FROM Fellowshipper WHERE fellowshipperPersonId = :personId")
    fun findByMemberIdFlow(personId: String): Flow<List<Fellowshipper>>

    @Query("SELECT * FROM Fellowshipper WHERE personId = :personId")
    fun findByInvestigatorIdFlow(personId: String): Flow<List<Fellowshipper>>

    @Query("SELECT * FROM Fellowshipper WHERE personId IN (:personIds)")
    fun findByInvestigatorIdsFlow(personIds: List<String>): Flow<List<Fellowshipper>>

    @Query("SELECT COUNT(id) FROM Fellowshipper WHERE personId = :personId")
    fun countByInvestigatorId(personId: String): Int

}
