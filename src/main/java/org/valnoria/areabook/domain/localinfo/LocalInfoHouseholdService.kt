/*
 * Removes local information for every member of a household: it looks up the household's people
 * and clears each person's records through the delete service.
 */
package org.valnoria.areabook.domain.localinfo

import javax.inject.Inject

import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.repositories.PersonRepository

class LocalInfoHouseholdService @Inject constructor(
    private val personRepository: PersonRepository,
    private val localInfoDeleteService: LocalInfoDeleteService,
) {

    suspend fun deleteLocalInfoForHousehold(
        household: Household
    ) {
        // An empty household makes this a no-op.
        for (person in personRepository.findByHouseholdId(household.id)) {
            localInfoDeleteService.deleteAllLocalInfoForPersonId(person.id)
        }
    }

}
