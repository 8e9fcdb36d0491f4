package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.HouseholdGeoCodeStatus

/**
 * Keeps Household rows; the delete queries return the number of rows removed.
 */
@Dao
interface HouseholdDao : BaseSyncEntityDao<Household> {
    fun findHouseholdsByIds(householdsIds: List<String>): List<Household>

    /**
     * Returns ids only; pair with findHouseholdsByIds to load the rows.
     */
    fun findHouseholdsIdsByPersonIds(personIds: List<String>): List<String>

    /**
     * The defaults select NEEDS_GEOCODE households with PRIMARY owner status; the repository
     * relies on them.
     */
    fun findGeoCodableHouseholds(needsGeoCodeStatus: HouseholdGeoCodeStatus = HouseholdGeoCodeStatus.NEEDS_GEOCODE, primaryOwnerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY): List<Household>

    fun deleteExternalsByUnitIds(unitIds: Set<Long>): Int

    fun deleteNonExternalHouseholds(): Int
}
