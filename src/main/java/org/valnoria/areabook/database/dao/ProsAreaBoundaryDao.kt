/*
 * Reads stored area boundaries keyed by prosAreaId and updates their display flag. The
 * Query-annotated methods work on the ProsAreaBoundary table directly. The suspend helpers pass
 * this entity's class and key column name to the generic lookups inherited from BaseBoundaryDao,
 * so those lookups run against this table.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.ProsAreaBoundary

@Dao
interface ProsAreaBoundaryDao : BaseBoundaryDao<ProsAreaBoundary> {
    /**
     * These private getters hold the table's entity class and key column name, and only the
     * delegating helpers below use them.
     */
    private val entityName: Class<ProsAreaBoundary>
        get() = ProsAreaBoundary::class.java
    private val idColumnName: String
        get() = "prosAreaId"

    /**
     * Returns the boundaries of every area except the current one; a current id that has no row
     * returns all boundaries.
     */
    @Query("SELECT * FROM ProsAreaBoundary WHERE prosAreaId != :currentProsAreaId")
    fun findAllNotCurrentAreaFlow(currentProsAreaId: Long): Flow<List<ProsAreaBoundary>>

    suspend fun findAllWithoutGeometry(): List<ProsAreaBoundary> =
        findAllWithoutGeometry(entityName, idColumnName)

    suspend fun findById(id: Long): ProsAreaBoundary? =
        findById(id, entityName, idColumnName)

    suspend fun findByIdWithoutGeometry(id: Long): ProsAreaBoundary? =
        findByIdWithoutGeometry(id, entityName, idColumnName)

    @Query("SELECT * FROM ProsAreaBoundary WHERE prosAreaId = :prosAreaId")
    fun findByProsAreaIdFlow(prosAreaId: Long): Flow<ProsAreaBoundary?>

    /**
     * Sets the display flag for one area. An unknown prosAreaId updates nothing and raises no
     * error.
     */
    @Query("UPDATE ProsAreaBoundary SET isDisplayed = :isDisplayed WHERE prosAreaId = :prosAreaId")
    suspend fun updateIsDisplayed(prosAreaId: Long, isDisplayed: Boolean)

}
