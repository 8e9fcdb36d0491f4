/*
 * Room queries for missionary rows, mostly exposed as Flows that re-emit when the queried tables
 * change. One default method fills a household's loaded missionary. loadMissionary reuses the
 * cmisId Flow but takes only its first emission, so it acts as a one-shot read inside a coroutine.
 */
package org.valnoria.areabook.database.dao

import org.valnoria.areabook.database.entities.MissionaryWithLoadedData
import org.valnoria.areabook.core.data.dto.ProsAreaMissionaryInfo
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Missionary

@Dao
interface MissionaryDao : BaseAreaBookIdEntityDao<Missionary> {

    @Query("select * from missionary")
    fun findAllMissionariesFlow(): Flow<List<MissionaryInfo>>

    /**
     * Emits null while no row has this cmisId.
     */
    @Query("SELECT * FROM missionary WHERE cmisId=:cmisId")
    fun findMissionaryByCmisIdFlow(cmisId: Long): Flow<Missionary?>

    @Query("SELECT * FROM missionary WHERE fullName=:personId AND isFromReferralIncomingFlag=1")
    fun findReferralMissionaryByPersonIdFlow(personId: String): Flow<MissionaryWithLoadedData?>

    /**
     * Room expands the list into one bound parameter per id, so duplicate ids still return each
     * row only once.
     */
    @Query("select * from missionary where cmisId in (:cmisIds)")
    fun findMissionariesByCmisId(cmisIds: List<Long>): List<Missionary>

    /**
     * The household join would repeat a missionary once per household in the area. GROUP BY
     * areaBookId folds those rows into one. Rows with hideInfo other than 0 are dropped.
     */
    @Transaction
    @Query("""
        SELECT 
            m.*
        FROM missionary m
        JOIN household h ON m.areaBookId = h.missionaryAreaBookId
        WHERE h.prosAreaId = :prosAreaId
        AND m.hideInfo = 0
        GROUP BY m.areaBookId
        ORDER BY m.sortName
        """)
    fun findMissionariesInfoByProsAreaIdWithoutPhotosFlow(prosAreaId: Long): Flow<List<ProsAreaMissionaryInfo>>

    /**
     * LEFT JOIN keeps missionaries with no matching pros_area row, and pa.areaId IS NULL lets them
     * pass. The others stay only when their area's status is 0.
     */
    @Transaction
    @Query("""select m.* from missionary m 
            LEFT JOIN pros_area pa ON m.prosAreaId = pa.areaId
            WHERE pa.status=0 OR pa.areaId IS NULL
            """)
    fun findAllMissionariesWithAreaAndCmisIdFlow(): Flow<List<Missionary>>

    /**
     * Does nothing when stewardCmisId is null. Otherwise loadedMissionary becomes the first
     * emission, which is null when no missionary matches.
     */
    suspend fun loadMissionary(household: Household) {
        household.stewardCmisId?.let { stewardCmisId ->
            household.loadedMissionary = findMissionaryByCmisIdFlow(stewardCmisId).first()
        }
    }
}
