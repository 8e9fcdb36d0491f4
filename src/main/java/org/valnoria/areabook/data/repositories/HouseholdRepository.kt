/*
 * Household access for callers. Each call fetches the DAO from the shared database, and the two
 * delete methods log the row count the DAO reports.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.util.Logs

class HouseholdRepository @Inject constructor() : BaseSyncEntityRepository<Household>(Household::class.java) {
    override fun getDao() = AreaBookDatabaseService.database.householdDao
    /**
     * Only external households in the given units are removed; the logged figure is the DAO's
     * count.
     */
    suspend fun deleteExternalsByUnitIds(unitIds: Set<Long>) {
        Logs.d("Deleted " + getDao().deleteExternalsByUnitIds(unitIds) + " External Households", null)
    }

    suspend fun findHouseholdsByIds(householdsIds: List<String>) = getDao().findHouseholdsByIds(householdsIds)

    /**
     * Works in two steps: the person ids become distinct household ids, then those ids load the
     * full rows. The result order follows neither input list.
     */
    suspend fun findHouseholdsByPersonIds(personIds: List<String>): List<Household> {
        return getDao().findHouseholdsByIds(getDao().findHouseholdsIdsByPersonIds(personIds))

    }

    suspend fun findGeoCodableHouseholds() = getDao().findGeoCodableHouseholds()

    suspend fun deleteNonExternalHouseholds() {
        Logs.d("Deleted " + getDao().deleteNonExternalHouseholds() + " internal Areabook Households", null)
    }
}
