/*
 * Accesses ChurchUnitBoundary rows, whose key column is unitId. The lookup helpers pass the entity
 * class and that column name into BaseBoundaryDao's generic methods. Display flags and deletes use
 * direct queries.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.ChurchUnitBoundary

@Dao
interface ChurchUnitBoundaryDao : BaseBoundaryDao<ChurchUnitBoundary> {
    // Boundary lookups are delegated to BaseBoundaryDao with this table's entity and id column
    private val entityName: Class<ChurchUnitBoundary>
        get() = ChurchUnitBoundary::class.java

    /**
     * Must match the key column named in the queries below; a different value would make the
     * inherited lookups search another column.
     */
    private val idColumnName: String
        get() = "unitId"

    suspend fun findByIdWithoutGeometry(id: Long): ChurchUnitBoundary? {
        return findByIdWithoutGeometry(id, entityName, idColumnName)
    }

    suspend fun findById(id: Long): ChurchUnitBoundary? {
        return findById(id, entityName, idColumnName)
    }

    @Query("SELECT * FROM ChurchUnitBoundary")
    fun findAllFlow(): Flow<List<ChurchUnitBoundary>>

    suspend fun findAllWithoutGeometry(): List<ChurchUnitBoundary> {
        return findAllWithoutGeometry(entityName, idColumnName)
    }

    /**
     * Only the isDisplayed flag changes; the row's other columns are left untouched.
     */
    @Query("UPDATE ChurchUnitBoundary SET isDisplayed = :isDisplayed WHERE unitId = :id")
    suspend fun updateIsDisplayed(id: Long, isDisplayed: Boolean)

    @Query("DELETE FROM ChurchUnitBoundary WHERE unitId IN (:unitIds)")
    fun deleteUnitBoundaryByUnitIds(unitIds: Set<Long>)
}
