package org.valnoria.areabook.core.domain.localinfo

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.entities.Household

/**
 *  This class is responsible for deleting local info for a household. It will delete local info for all people in the household.
 */
class LocalInfoHouseholdService(
    private val localInfoDeleteService: LocalInfoDeleteService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {

    /**
     * Household rows stay untouched; only each member's local info is removed. A household with no
     * members does nothing.
     */
    suspend fun deleteLocalInfoForHousehold(household: Household) {

        val personsInHousehold = areaBookDatabaseWrapper.database.personDao.findByHouseholdId(household.id)
        for (person in personsInHousehold) {
            val personId = person.id

            // Members are processed in turn, so a failure stops the loop and leaves later members'
            // info in place.
            localInfoDeleteService.deleteAllLocalInfoForPersonId(personId)
        }

    }
}
