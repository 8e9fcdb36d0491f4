/*
 * Room queries over ChurchUnit, keyed by id or unitNumber, that return single rows, org types, id
 * lists or observed lists.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.database.entities.ChurchUnit

@Dao
interface ChurchUnitDao : BaseAreaBookIdEntityDao<ChurchUnit> {
    @Query("SELECT * FROM ChurchUnit WHERE id = :id")
    fun findByIdFlow(id: Long): Flow<ChurchUnit?>

    /**
     * Returns null when no unit has this id, rather than throwing.
     */
    @Query("SELECT * FROM ChurchUnit WHERE id = :id")
    fun findById(id: Long): ChurchUnit?

    @Query("SELECT * FROM ChurchUnit WHERE orgType IN (:orgTypes)")
    fun findAllByOrgType(orgTypes: List<OrgType>): List<ChurchUnit>

    /**
     * SQLite column names ignore case, so Id reads the id column.
     */
    @Query("Select Id from ChurchUnit")
    fun findAllIds(): List<Long>

    @Query("SELECT orgType FROM ChurchUnit WHERE id = :id")
    fun findOrgTypeById(id: Long): OrgType?

    @Query("DELETE FROM ChurchUnit WHERE id IN (:ids)")
    fun deleteByIds(ids: Set<Long>)

    /**
     * Returns null when no unit has this number. If several rows share it, Room maps only the
     * first.
     */
    @Query("SELECT * FROM ChurchUnit WHERE unitNumber = :unitNumber")
    fun findByUnitNumber(unitNumber: Long): ChurchUnit?

    @Query("SELECT orgType FROM ChurchUnit WHERE unitNumber = :unitNumber")
    fun findOrgTypeByUnitNumber(unitNumber: Long): OrgType?

    @Query("SELECT * FROM ChurchUnit WHERE id IN (SELECT unitId FROM Person WHERE id IN (:personIds))")
    fun findChurchUnitsByPersonIdsFlow(personIds: List<String>): Flow<List<ChurchUnit>>
}
