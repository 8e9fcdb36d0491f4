/*
 * Room queries for callings, by CMIS id, unit and position type. One of them joins Person to list
 * who holds official callings.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.people.CallingInfo
import org.valnoria.areabook.data.entities.Calling

@Dao
interface CallingDao : BaseAreaBookIdEntityDao<Calling> {

    /**
     * Room returns an empty list when nothing matches, so null is not expected here.
     */
    @Query("SELECT * FROM Calling where cmisId = :cmisId")
    fun findByCmisId(cmisId: Long): List<Calling>?

    @Query(
        "SELECT callingOfficialTypeLovId, c.personId as personId, p.givenName as firstName, p.surname as lastName, p.cognito_email as email, p.gender as gender " +
                "FROM Calling c " +
                "JOIN Person p on c.personId = p.id " +
                "WHERE isOtherType = 0"
    )
    /**
     * Keeps only callings with isOtherType = 0. The inner join with Person drops callings whose
     * personId has no Person row.
     */
    fun findOfficialCallingsBeingUsed(): List<CallingInfo>

    /**
     * One set matches both columns, so a calling is removed when either its unit or its ministry
     * is listed.
     */
    @Query("DELETE FROM Calling where unitId in (:unitIds) OR ministryId in (:unitIds)")
    fun deleteByUnitIds(unitIds: Set<Long>)

    @Query("SELECT * FROM Calling WHERE unitId = :unitId AND callingOfficialTypeLovId in (:positionIds)")
    fun findByPositionsAndUnitId(unitId: Long, positionIds: List<Int>): List<Calling>

    /**
     * Rows whose callingOfficialTypeLovId is NULL are excluded, because NOT IN yields NULL for
     * them in SQL.
     */
    @Query("SELECT * FROM Calling WHERE unitId = :unitId AND callingOfficialTypeLovId not in (:nonOtherCallingPositionIds)")
    fun findOtherCallingsByUnitId(unitId: Long, nonOtherCallingPositionIds: List<Int>): List<Calling>

}
