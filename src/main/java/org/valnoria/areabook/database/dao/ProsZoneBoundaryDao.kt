/*
 * Room DAO for PROS_ZONE_BOUNDARY rows. The three lookups pass this DAO's entity class and id
 * column to generic overloads inherited from BaseBoundaryDao. Its own SQL toggles a row's
 * isDisplayed flag and streams the whole table.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.ProsZoneBoundary

@Dao
interface ProsZoneBoundaryDao : BaseBoundaryDao<ProsZoneBoundary> {

    private val entityName: Class<ProsZoneBoundary>
        get() = ProsZoneBoundary::class.java

    /**
     * Key column handed to the inherited lookups; it must match the column name used in
     * updateIsDisplayed's WHERE clause.
     */
    private val idColumnName: String
        get() = "prosZoneId"

    @Transaction
    suspend fun findById(id: Long): ProsZoneBoundary = findById(id, entityName, idColumnName)
    @Transaction
    suspend fun findByIdWithoutGeometry(id: Long): ProsZoneBoundary = findByIdWithoutGeometry(id, entityName, idColumnName)

    @Transaction
    suspend fun findAllWithoutGeometry(): List<ProsZoneBoundary> = findAllWithoutGeometry(entityName, idColumnName)

    @Transaction
    @Query("""
        UPDATE 
        PROS_ZONE_BOUNDARY
        SET isDisplayed = :isDisplayed
        WHERE prosZoneId = :id
    """)
    /**
     * An id with no matching row updates nothing and raises no error.
     */
    suspend fun updateIsDisplayed(id: Long, isDisplayed: Boolean)

    @Transaction
    @Query("""
        SELECT *
        FROM PROS_ZONE_BOUNDARY 
    """)
    /**
     * Room re-emits the full list whenever the table changes, so collectors see display toggles
     * made through updateIsDisplayed.
     */
    fun findAllFlow(): Flow<List<ProsZoneBoundary>>
}
