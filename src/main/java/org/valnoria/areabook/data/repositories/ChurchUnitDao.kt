package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.ChurchUnit
import org.valnoria.areabook.data.entities.OrgType

@Dao
interface ChurchUnitDao : BaseAreaBookIdEntityDao<ChurchUnit> {

    /**
     * Null when no unit has this id.
     */
    @Query("SELECT orgType FROM ChurchUnit where id = :id")
    fun findOrgTypeById(id: Long): OrgType?

    @Query("SELECT * FROM Unit where unitNumber = :unitNumber")
    fun findByUnitNumber(unitNumber: Long): ChurchUnit

    /**
     * Units of any listed type; an empty list returns none.
     */
    @Query("SELECT * FROM ChurchUnit where orgType in (:orgTypes)")
    fun findAllByOrgType(orgTypes: List<OrgType>): List<ChurchUnit>

    @Query("DELETE FROM ChurchUnit WHERE id IN (:ids)")
    fun deleteByIds(ids: Set<Long>)

    /**
     * Every unit id, in no set order.
     */
    @Query("SELECT id FROM ChurchUnit")
    fun findAllIds(): List<Long>

}
