/*
 * Wraps household reads and writes around the household DAO, which is fetched from the database
 * wrapper on each access. Reads pass straight through to the DAO as flows or suspend calls. Writes
 * go through the sync action service together with that DAO.
 */
package org.valnoria.areabook.core.domain

import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.dao.HouseholdDao
import org.valnoria.areabook.database.entities.Household

class HouseholdService (
    private val syncActionService: SyncActionService,
    private val churchUnitService: ChurchUnitService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {
    /**
     * This is a getter, not a stored value: each use asks the wrapper for its current database, so
     * the DAO is never cached here.
     */
    private val householdDao: HouseholdDao get() = areaBookDatabaseWrapper.database.householdDao

    /**
     * Builds a new Household that holds only the address, geocoding, country, unit and steward
     * fields of the given one. Every other field keeps whatever Household() starts with, and the
     * source household is left unchanged.
     */
    suspend fun copyHouseholdAndSaveCopy(household: Household): Household {
        val newHousehold = Household().apply {
            this.address = household.address
            this.geoCodeStatus = household.geoCodeStatus
            this.lat = household.lat
            this.lng = household.lng
            this.countryId = household.countryId
            this.unitId = household.unitId
            this.stewardCmisId = household.stewardCmisId
        }

        syncActionService.saveEntityWithAction(newHousehold, householdDao)

        return newHousehold
    }

    fun getHouseholdByIdFlow(householdId: String): Flow<Household?> {
        return householdDao.findHouseholdByIdFlow(householdId)
    }

    fun findHouseHoldByPersonIdFlow(personId: String): Flow<Household?> {
        return householdDao.findHouseholdByPersonIdFlow(personId)
    }

    fun findHouseHoldByPersonIdsFlow(personIds: List<String>): Flow<List<Household>> {
        return householdDao.findHouseholdByPersonIdsFlow(personIds)
    }

    suspend fun getHouseholdIdsByPersonIds(personIds: List<String>): List<String> {
        return householdDao.getHouseholdIdsByPersonIds(personIds)
    }

    suspend fun findHouseholdById(householdId: String?): Household? {
        // A null id returns null at once, without querying the DAO.
        return householdDao.findById(Household::class.java, householdId ?: return null)
    }

    suspend fun findHouseholdsByIds(householdsIds: List<String>) = householdDao.findHouseholdsByIds(householdsIds)

    @Deprecated("Load people explicitly")
    suspend fun findLoadedHousehold(householdId: String): Household {
        // Loads people, then the church unit, then the missionary onto the found household. If no
        // row matches, error() throws an IllegalStateException naming the id.
        return householdDao.findById(Household::class.java, householdId)
            ?.also {
                areaBookDatabaseWrapper.database
                    .personDao
                    .loadPeople(it)
                churchUnitService.loadChurchUnit(it)
                areaBookDatabaseWrapper.database
                    .missionaryDao
                    .loadMissionary(it)
            } ?: error("Household not found: $householdId")
    }

    suspend fun saveHouseholdDirectly(household: Household) {
        syncActionService.saveEntityWithAction(household, householdDao)
    }
}
