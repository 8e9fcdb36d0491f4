/*
 * Builds a Household and fills in its related data on request. A builder wraps a household that is
 * either looked up by id or passed in directly. Callers chain any of the suspend with-steps and
 * then call load(). Each step hands the same household to a repository loader, or in the country
 * step sets its loadedCountry. Every step does nothing when the household is null.
 */
package org.valnoria.areabook.domain.person

import javax.inject.Inject
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.repositories.ChurchUnitRepository
import org.valnoria.areabook.data.repositories.HouseholdRepository
import org.valnoria.areabook.data.repositories.MissionaryRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.domain.CountryService

class HouseholdDataLoadService @Inject constructor(
    private val householdRepository: HouseholdRepository,
    private val missionaryRepository: MissionaryRepository,
    private val personRepository: PersonRepository,
    private val churchUnitRepository: ChurchUnitRepository,
    private val countryService: CountryService,
) {

    /**
     * The builder holds a nullable household, so a null from findById makes every later step a
     * no-op and load() return null.
     */
    suspend fun createHouseholdLoadBuilder(householdId: String) =
        HouseholdLoadBuilder(
            household = householdRepository.findById(householdId),
        )

    fun createHouseholdLoadBuilder(household: Household) =
        HouseholdLoadBuilder(
            household = household,
        )

    /**
     * Inner, so its steps can reach the enclosing service's repositories and country service.
     */
    inner class HouseholdLoadBuilder(
        private val household: Household?
    ) {
        fun getHousehold() = household

        suspend fun withMissionary(): HouseholdLoadBuilder = apply {
            if (household != null) {
                missionaryRepository.loadMissionary(household)
            }
        }

        suspend fun withPeople(): HouseholdLoadBuilder = apply {
            if (household != null) {
                personRepository.loadPeople(household)
            }
        }

        suspend fun withChurchUnit(): HouseholdLoadBuilder = apply {
            if (household != null) {
                churchUnitRepository.loadChurchUnit(household)
            }
        }

        suspend fun withCountry(): HouseholdLoadBuilder = apply {
            // A missing household, or one with no countryId, returns early and leaves
            // loadedCountry unchanged.
            household ?: return this
            val countryId = household.countryId ?: return this
            household.loadedCountry = countryService.getCountryById(countryId)
        }

        // Returns the same reference that getHousehold gives.
        fun load() = household
    }
}
