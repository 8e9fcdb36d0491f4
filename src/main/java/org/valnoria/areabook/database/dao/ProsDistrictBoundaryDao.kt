/*
 * Room DAO for ProsDistrictBoundary rows. It adapts the generic lookups of BaseBoundaryDao by
 * passing this entity's class and its id column into each call. It also adds an all-rows Flow and
 * an update of the isDisplayed flag.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.ProsDistrictBoundary

@Dao
interface ProsDistrictBoundaryDao : BaseBoundaryDao<ProsDistrictBoundary> {

    private fun getEntityName() = ProsDistrictBoundary::class.java

    /**
     * This names the same column that updateIsDisplayed filters on, and the base lookups receive
     * it as their id column.
     */
    private fun getIdColumnName() = "prosDistrictId"

    @Query("""
        SELECT *
        FROM ProsDistrictBoundary
    """)
    fun findAllFlow(): Flow<List<ProsDistrictBoundary>>

    suspend fun findAllWithoutGeometry(): List<ProsDistrictBoundary> {
        return findAllWithoutGeometry(getEntityName(), getIdColumnName())
    }

    suspend fun findById(id: Long): ProsDistrictBoundary? {
        return findById(id, getEntityName(), getIdColumnName())
    }

    suspend fun findByIdWithoutGeometry(id: Long): ProsDistrictBoundary? {
        return findByIdWithoutGeometry(id, getEntityName(), getIdColumnName())
    }

    @Transaction
    @Query("""
        UPDATE ProsDistrictBoundary
        SET isDisplayed = :isDisplayed
        WHERE prosDistrictId = :id
    """)
    suspend fun updateIsDisplayed(id: Long, isDisplayed: Boolean)

}
