/*
 * Reads and prunes Calling rows by unit, position type and cmisId. Each Flow query re-emits
 * whenever Room sees a change in the tables it reads.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.people.CallingInfo
import org.valnoria.areabook.database.entities.Calling

@Dao
interface CallingDao : BaseAreaBookIdEntityDao<Calling> {
    @Query("DELETE FROM Calling WHERE unitId IN (:unitIds)")
    fun deleteByUnitIds(unitIds: Set<Long>)

    @Query("SELECT * FROM Calling WHERE cmisId = :cmisId")
    fun findByCmisIdFlow(cmisId: Long): Flow<List<Calling>>

    @Query("SELECT * FROM Calling")
    fun findAllFlow(): Flow<List<Calling>>

    @Query("""
        SELECT * 
        FROM Calling
        WHERE unitId = :unitId
        AND positionType NOT IN (:nonOtherCallingPositionIds)
        """)
    /**
     * With an empty exclusion list, NOT IN matches every row, so all of the unit's callings are
     * returned.
     */
    fun findOtherCallingsByUnitIdFlow(unitId: Long, nonOtherCallingPositionIds: List<Int>): Flow<List<Calling>>

    @Query("""
        SELECT *
        FROM Calling
        WHERE unitId = :unitId
        AND positionType IN (:positionIds)
        """)
    fun findByPositionsAndUnitIdFlow(unitId: Long, positionIds: List<Int>): Flow<List<Calling>>

    /**
     * Official callings (positionId above 0, less 4134706) held by someone in the area's people.
     */
    @Query("""
        SELECT DISTINCT positionId, positionName FROM Calling 
        WHERE positionId > 0 AND positionId != 4134706
        AND cmisId IN (SELECT DISTINCT cmisId FROM Person WHERE cmisId IS NOT NULL)
        ORDER BY positionName ASC
    """)
    /**
     * Also observes Person, so a person gaining or losing a cmisId changes the emitted list.
     * DISTINCT collapses several holders of one position into a single entry.
     */
    fun findOfficialCallingsBeingUsedFlow(): Flow<List<CallingInfo>>
}
