/*
 * Wraps a Household, fetched by id or passed in, in a builder whose steps fill the household's
 * loaded fields in place and return the same builder so calls can be chained. A null household
 * makes every step a no-op. withPrivacyLevel reads values set by the other steps, so call
 * withCountry and withChurchUnit before it.
 */
package org.valnoria.areabook.core.domain.person

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.database.entities.Household

class HouseholdDataLoadService(
    private val countryService: CountryService,
    private val churchUnitService: ChurchUnitService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {

    /**
     * Fetches the household by id. If nothing is found, the builder holds null and every step
     * skips.
     */
    suspend fun createHouseholdLoadBuilder(householdId: String) = HouseholdLoadBuilder(
        getHouseholdDao().findById(Household::class.java, householdId)
    )

    fun createHouseholdLoadBuilder(household: Household) = HouseholdLoadBuilder(household)

    inner class HouseholdLoadBuilder(private val household: Household?) {
        // Online households need withCountry first, and offline households need withChurchUnit
        // first. For an offline household with no loaded church unit, or a unit without a
        // countryId, loadedPrivacyLevel is left unchanged.
        suspend fun withPrivacyLevel(): HouseholdLoadBuilder {
            household ?: return this

            if (household.isOnline) {
                household.loadedPrivacyLevel = household.loadedCountry?.privacyLevel
            } else {
                // Offline households take the privacy level of their church unit's country,
                // falling back to the household's own loaded country
                household.loadedChurchUnit?.countryId
                    ?.let {
                        household.loadedPrivacyLevel = countryService.getCountryById(it)?.privacyLevel
                            ?: household.loadedCountry?.privacyLevel
                    }
            }

            return this
        }

        suspend fun withChurchUnit(): HouseholdLoadBuilder {
            if (household != null) {
                churchUnitService.loadChurchUnit(household)
            }
            return this
        }

        suspend fun withPeople(): HouseholdLoadBuilder {
            if (household != null) {
                areaBookDatabaseWrapper.database.personDao.loadPeople(household)
            }
            return this
        }

        suspend fun withMissionary(): HouseholdLoadBuilder {
            if (household != null) {
                areaBookDatabaseWrapper.database.missionaryDao.loadMissionary(household)
            }
            return this
        }

        suspend fun withCountry(): HouseholdLoadBuilder {
            household ?: return this

            // A null countryId leaves loadedCountry as it was, so an earlier value survives.
            val countryId = household.countryId ?: return this
            household.loadedCountry = countryService.getCountryById(countryId)

            return this
        }

        fun getHousehold(): Household? = household

        // Returns the same instance as getHousehold, already changed by whichever steps ran.
        fun load(): Household? = household
    }

    private fun getHouseholdDao() =
        areaBookDatabaseWrapper.database.householdDao
}
