/*
 * Room access to missionBoundary rows keyed by missionId. It offers a live lookup, an update of
 * the isDisplayed flag, and three lookups that forward to the generic BaseBoundaryDao methods,
 * passing this entity's class and id column.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.MissionBoundary

@Dao
interface MissionBoundaryDao : BaseBoundaryDao<MissionBoundary> {

    @Query("SELECT * FROM missionBoundary WHERE missionId = :missionId")
    fun findByMissionIdFlow(missionId: Long): Flow<MissionBoundary?>

    /**
     * Only the row whose missionId equals id is changed, and an unknown id updates nothing.
     */
    @Query("UPDATE missionBoundary SET isDisplayed = :isDisplayed WHERE missionId = :id")
    suspend fun updateIsDisplayed(id: Long, isDisplayed: Boolean)

    /**
     * Kotlin picks the inherited three-argument overload here by arity, so these wrappers do not
     * call themselves.
     */
    suspend fun findById(id: Long): MissionBoundary? =
        findById(id, entityName, idColumnName)

    suspend fun findAllWithoutGeometry(): List<MissionBoundary> =
        findAllWithoutGeometry(entityName, idColumnName)

    suspend fun findByIdWithoutGeometry(id: Long): MissionBoundary? =
        findByIdWithoutGeometry(id, entityName, idColumnName)

    // Entity and id column handed to the generic BaseBoundaryDao lookups
    private val entityName: Class<MissionBoundary>
        get() = MissionBoundary::class.java

    private val idColumnName: String
        get() = "missionId"

}
