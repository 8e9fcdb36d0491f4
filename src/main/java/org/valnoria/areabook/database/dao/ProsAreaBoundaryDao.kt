package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.ProsAreaBoundary

@Dao
interface ProsAreaBoundaryDao : BaseBoundaryDao<ProsAreaBoundary> {
    /**
     * These two values feed the generic BaseBoundaryDao helpers, which need the entity class and
     * key column.
     */
    private val entityName: Class<ProsAreaBoundary>
        get() = ProsAreaBoundary::class.java
    /**
     * Boundaries are keyed by prosAreaId, not by a generic id column.
     */
    private val idColumnName: String
        get() = "prosAreaId"

    /**
     * Excludes the boundary of currentProsAreaId.
     */
    @Query(SqlQueryArchitectureFix.ALL_BOUNDARIES_WITHOUT_CURRENT_AREA)
    fun findAllNotCurrentAreaFlow(currentProsAreaId: Long): Flow<List<ProsAreaBoundary>>

    /**
     * Loads boundaries without their geometry.
     */
    suspend fun findAllWithoutGeometry(): List<ProsAreaBoundary> =
        findAllWithoutGeometry(entityName, idColumnName)

    suspend fun findById(id: Long): ProsAreaBoundary? =
        findById(id, entityName, idColumnName)

    suspend fun findByIdWithoutGeometry(id: Long): ProsAreaBoundary? =
        findByIdWithoutGeometry(id, entityName, idColumnName)

    @Query(SqlQueryArchitectureFix.BOUNDARY_BY_PROS_AREA_ID)
    fun findByProsAreaIdFlow(prosAreaId: Long): Flow<ProsAreaBoundary?>

    @Query(SqlQueryArchitectureFix.UPDATE_IS_DISPLAYED)
    suspend fun updateIsDisplayed(id: Long, isDisplayed: Boolean)

}
