/*
 * Room queries over Household rows, which HouseholdRepository wraps. They cover lookups by id or
 * by the persons in a household, a work list for geocoding, and bulk deletes split on the external
 * flag.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.HouseholdGeoCodeStatus

@Dao
interface HouseholdDao : BaseSyncEntityDao<Household> {
    @Query("SELECT * FROM Household WHERE id IN (:householdsIds)")
    fun findHouseholdsByIds(householdsIds: List<String>): List<Household>

    /**
     * Maps person ids to households through Person.householdId. Each household id appears once
     * even when several listed persons share it, and persons with no household add nothing.
     */
    @Query("SELECT id FROM Household WHERE id IN (SELECT householdId FROM Person WHERE id IN (:personIds))")
    fun findHouseholdsIdsByPersonIds(personIds: List<String>): List<String>

    /**
     * A household qualifies only if it is still in the given geocode status and has at least one
     * person with the given owner status. The defaults ask for NEEDS_GEOCODE households with a
     * PRIMARY person.
     */
    @Query("SELECT * FROM Household WHERE geoCodeStatus = :needsGeoCodeStatus AND id IN (SELECT householdId FROM Person WHERE ownerStatus = :primaryOwnerStatus)")
    fun findGeoCodableHouseholds(needsGeoCodeStatus: HouseholdGeoCodeStatus = HouseholdGeoCodeStatus.NEEDS_GEOCODE, primaryOwnerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY): List<Household>

    /**
     * Returns the number of rows removed. Households with external = 0 are never touched here.
     */
    @Query("DELETE FROM Household WHERE external = 1 AND unitId IN (:unitIds)")
    fun deleteExternalsByUnitIds(unitIds: Set<Long>): Int

    @Query("DELETE FROM Household WHERE external = 0")
    fun deleteNonExternalHouseholds(): Int
}
