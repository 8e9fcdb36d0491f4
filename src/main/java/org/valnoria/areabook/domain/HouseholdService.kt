package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.repositories.ChurchUnitRepository
import org.valnoria.areabook.data.repositories.HouseholdRepository
import org.valnoria.areabook.data.repositories.MissionaryRepository
import org.valnoria.areabook.data.repositories.PersonRepository

/**
 * Written from its factory and its callers (PersonService, SendService, the map and person screens).
 */
class HouseholdService @Inject constructor(
    private val householdRepository: HouseholdRepository,
    private val personRepository: PersonRepository,
    private val syncActionService: SyncActionService,
    private val churchUnitRepository: ChurchUnitRepository,
    private val missionaryRepository: MissionaryRepository,
) {

    /**
     * Throws when no household has this id.
     */
    suspend fun findHouseholdById(householdId: String): Household =
        householdRepository.findById(householdId) ?: error("Household not found: $householdId")

    suspend fun findHouseholdsByIds(householdsIds: List<String>) = householdRepository.findHouseholdsByIds(householdsIds)

    /**
     * The household with its people, church unit and steward missionary loaded.
     */
    suspend fun findLoadedHousehold(householdId: String): Household {
        val household = findHouseholdById(householdId)
        personRepository.loadPeople(household)
        churchUnitRepository.loadChurchUnit(household)
        missionaryRepository.loadMissionary(household)
        return household
    }

    /**
     * A new, unsaved household with the address, geocode, location, country, unit and steward of the
     * given one; the caller saves it.
     */
    fun copyHousehold(household: Household): Household =
        Household().apply {
            this.address = household.address
            this.geoCodeStatus = household.geoCodeStatus
            this.lat = household.lat
            this.lng = household.lng
            this.countryId = household.countryId
            this.unitId = household.unitId
            this.stewardCmisId = household.stewardCmisId
        }

    suspend fun saveHouseholdDirectly(household: Household) {
        syncActionService.saveEntityWithAction(household, householdRepository)
    }
}
