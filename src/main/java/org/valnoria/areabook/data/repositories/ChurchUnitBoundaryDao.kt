/*
 * Room access to unit boundaries, with bulk deletion by unit.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.ChurchUnitBoundary

@Dao
interface ChurchUnitBoundaryDao : BaseAreaBookIdEntityDao<ChurchUnitBoundary> {

    /**
     * Deletes boundaries only for the listed unit ids, not for their child units.
     */
    @Query("DELETE FROM ChurchUnitBoundary where unitId in (:unitIds)")
    fun deleteUnitBoundaryByUnitIds(unitIds: Set<Long>)

}
