package org.valnoria.areabook.core.domain.person

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.ContactInfo
import org.valnoria.areabook.core.data.dto.people.EmailType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonRecentType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.privacynotice.PrivacyNoticeSortType
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.repositories.ListPersonRepository

class PersonService(
    private val householdService: HouseholdService,
    private val preferences: Preferences,
    private val settingsService: SettingsService,
    private val syncActionService: SyncActionService,
    private val listPersonRepository: ListPersonRepository,
) {

    // A contact method becomes the preferred one when it is the only one the contact info has.
    private fun setPreferredEmailAndPhoneOnPerson(person: Person, contactInfo: ContactInfo) {
        // Both preferences start from the contact info's own values and are kept when zero or
        // several types are filled in. For example, home and mobile numbers both present count 2,
        // so the given preferredPhone stays.
        var newPreferredEmail = contactInfo.preferredEmail
        var newPreferredPhone = contactInfo.preferredPhone

        val phoneTypes = mutableSetOf<PhoneType>()
        if (!contactInfo.phoneNumberHome.isNullOrBlank()) phoneTypes.add(PhoneType.HOME)
        if (!contactInfo.phoneNumberMobile.isNullOrBlank()) phoneTypes.add(PhoneType.MOBILE)
        if (!contactInfo.phoneNumberOther.isNullOrBlank()) phoneTypes.add(PhoneType.OTHER)
        if (!contactInfo.phoneNumberWork.isNullOrBlank()) phoneTypes.add(PhoneType.WORK)

        if (phoneTypes.count() == 1) {
            newPreferredPhone = phoneTypes.first()
        }

        val emailTypes = mutableSetOf<EmailType>()
        if (!contactInfo.emailFamily.isNullOrBlank()) emailTypes.add(EmailType.FAMILY)
        // The home email field maps to EmailType.PERSONAL.
        if (!contactInfo.emailHome.isNullOrBlank()) emailTypes.add(EmailType.PERSONAL)
        if (!contactInfo.emailOther.isNullOrBlank()) emailTypes.add(EmailType.OTHER)
        if (!contactInfo.emailWork.isNullOrBlank()) emailTypes.add(EmailType.WORK)

        if (emailTypes.count() == 1) {
            newPreferredEmail = emailTypes.first()
        }

        // Only the person object changes here; nothing is saved.
        person.preferredEmail = newPreferredEmail
        person.preferredPhone = newPreferredPhone
    }

    /**
     * Runs only when a last taught date exists and no first date is set yet. If the lookup finds
     * nothing, firstTaughtDate stays null. The person is not saved here.
     */
    private suspend fun updateFirstTaughtDateIfNeeded(person: Person) {
        person.lastTaughtDate?.let {
            if (person.firstTaughtDate == null) {
                getPersonEventDao()
                    .findFirstTaughtDateForPerson(
                        person.id
                    )?.let { firstTaughtDate ->
                        person.firstTaughtDate = firstTaughtDate
                    }
            }
        }
    }

    /**
     * Copies the location fields of the household of [personToAdd] onto [existingHousehold]
     * when [existingHousehold] has no location data of its own.
     */
    suspend fun updateHouseholdLocationFieldsIfNeeded(
        existingHousehold: Household,
        personToAdd: Person
    ) {
        // An existing household that already has location data is never overwritten.
        if (existingHousehold.hasLocationData) return

        // Throws if personToAdd has no householdId, even though that household's data may go
        // unused.
        householdService
            .findHouseholdById(personToAdd.householdId!!)
            ?.let { foundHousehold ->
                if (foundHousehold.hasLocationData) {
                    existingHousehold.address = foundHousehold.address
                    existingHousehold.geoCodeStatus = foundHousehold.geoCodeStatus
                    existingHousehold.lat = foundHousehold.lat
                    existingHousehold.lng = foundHousehold.lng

                    // Saves only when fields were actually copied, so a household without location
                    // data causes no sync action.
                    syncActionService.saveEntityWithAction(existingHousehold, getHouseholdDao())
                }
            }
    }

    // Takes the first address found; without one, falls back to the first household that has coordinates.
    private suspend fun updateMainHouseholdAddress(mainHousehold: Household, householdPeople: List<Person>) {
        // Throws if any person in the list has no householdId.
        val associatedHouseIds = householdPeople.map { it.householdId!! }
        var bestMapMarkerHousehold = mainHousehold
        householdService
            .findHouseholdsByIds(associatedHouseIds)
            .forEach { foundHousehold ->
                if (!foundHousehold.address.isNullOrEmpty()) {
                    mainHousehold.address = foundHousehold.address
                    mainHousehold.lat = foundHousehold.lat
                    mainHousehold.lng = foundHousehold.lng
                    mainHousehold.geoCodeStatus = foundHousehold.geoCodeStatus
                    // The first household with a non-empty address wins. Returning here skips the
                    // coordinate fallback below, and mainHousehold is not saved in this method.
                    return
                } else if (bestMapMarkerHousehold === mainHousehold && foundHousehold.latLong != null) {
                    bestMapMarkerHousehold = foundHousehold
                }
            }
        // The fallback applies only when mainHousehold has no coordinates. If no candidate was
        // found, bestMapMarkerHousehold is still mainHousehold and the copy changes nothing.
        if (mainHousehold.latLong == null) {
            mainHousehold.address = bestMapMarkerHousehold.address
            mainHousehold.lat = bestMapMarkerHousehold.lat
            mainHousehold.lng = bestMapMarkerHousehold.lng
            mainHousehold.geoCodeStatus = bestMapMarkerHousehold.geoCodeStatus
        }
    }

    suspend fun getListPeople(searchPeopleParams: SearchPeopleParams): List<ListPerson> =
        listPersonRepository
            .findListPeople(
                searchPeopleParams,
            )

    fun getPeopleByIdsFlow(personIds: List<String>): Flow<List<Person>> =
        getPersonDao().findByIdsFlow(personIds)

    fun getPeopleByCmisIdsFlow(cmisIds: List<Long>): Flow<List<Person>> =
        getPersonDao()
            .findByCmisIdsFlow(
                cmisIds,
            )

    suspend fun getPersonByCmisId(cmisId: Long) =
        getPersonDao().findByCmisId(cmisId)

    fun getPersonByCmisIdFlow(cmisId: Long) =
        getPersonDao().findByCmisIdFlow(cmisId)

    suspend fun getPersonIdsByHouseholdId(householdId: String): List<String> =
        getPersonDao().findPersonIdsByHouseholdId(householdId)

    fun getOtherPeopleInHouseholdFlow(personId: String) =
        getPersonDao()
            .findOtherPeopleInHouseholdFlow(
                personId,
            )

    fun getListPersonsFlow(searchPeopleParams: SearchPeopleParams) =
        listPersonRepository.findListPersonsFlow(searchPeopleParams)

    suspend fun getNonCmisPersonsByPhoneNumber(phoneNumber: String): List<Person> =
        getPersonDao()
            .findNonCmisPersonsByPhoneNumber(
                phoneNumber,
            )

    /**
     * The sort order is read from settings on each call.
     */
    suspend fun getPeopleSortedByStatus(
        searchPeopleParams: SearchPeopleParams,
        limit: Int?
    ): List<ListPerson> =
        listPersonRepository
            .findAllOrderedByStatusAndName(
                searchPeopleParams,
                settingsService.selectedSortBy,
                limit,
            )

    /**
     * The sort setting is read once when the flow is built, so later changes need a new flow.
     */
    fun getPeopleSortedByStatusFlow(
        searchPeopleParams: SearchPeopleParams,
        limit: Int?
    ): Flow<List<ListPerson>> =
        listPersonRepository
            .findAllOrderedByStatusAndNameFlow(
                searchPeopleParams,
                settingsService.selectedSortBy,
                limit,
            )

    fun getNotSentNoticesPersonsFlow(selectedSortType: PrivacyNoticeSortType) =
        listPersonRepository
            .findNotSentNoticesPersonsFlow(
                selectedSortType,
                settingsService.selectedSortBy
            )

    fun getPendingNoticesPersonsFlow() =
        listPersonRepository
            .findPendingNoticesPersonsFlow(
                settingsService.selectedSortBy
            )

    fun getPendingNoticesCountFlow() =
        getPersonDao()
            .countPendingNoticesPersonsFlow()

    fun getNotSentNoticesCountFlow() =
        getPersonDao()
            .countNotSentNoticesPersonsFlow()

    suspend fun getPersonById(personId: String) =
        getPersonDao().findById(Person::class.java, personId)

    /**
     * Throws if no person has this id, unlike getPersonById, which returns null.
     */
    suspend fun getPersonWithHousehold(personId: String): Person =
        getPersonDao().findById(Person::class.java, personId)!!
            .also { person -> loadHouseholdOnPerson(person) }

    fun getPersonByIdFlow(personId: String): Flow<Person> =
        getPersonDao().findByIdFlow(personId)

    fun getPeopleByHouseHoldIdFlow(householdId: String): Flow<List<Person>> =
        getPersonDao().findByHouseholdIdFlow(householdId)

    suspend fun getAllPeopleInHousehold(
        searchPeopleParams: SearchPeopleParams,
        householdId: String,
    ): List<ListPerson> =
        listPersonRepository
            .findAllPeopleInHousehold(
                searchPeopleParams,
                householdId,
            )

    fun getPersonConfirmationDateFlow(personId: String): Flow<LocalDate?> =
        getPersonDao()
            .findByIdFlow(
                personId,
            )
            .mapLatest { person ->
                person?.confirmationDate?.let {
                    // The stored epoch millis are turned into a date in the device's zone, so the
                    // same value can show a different day in another zone.
                    Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate()
                }
            }

    fun getAllMemberPersonsByUnitIdsFlow(unitIds: List<Long>): Flow<List<Person>> =
        getPersonDao().findMemberPeopleByUnitIdsFlow(
            unitIds,
            PersonStatus.memberStatuses,
        )

    /**
     * The same person can appear more than once in recents. distinctBy keeps the first occurrence,
     * so each person holds the place of their earliest entry.
     */
    fun getAllListPersonRecentsOrderByRecentsFlow(recentType: PersonRecentType): Flow<List<ListPerson>> =
        listPersonRepository.findAllRecentsOrderByRecentsFlow(
            recentType,
        )
            .mapLatest { recents -> recents.distinctBy { it.id } }

    /**
     * The window runs 14 days before to 14 days after today, 28 days in all. It is fixed when the
     * flow is created and does not move past midnight.
     */
    fun getAllUncontactedFollowupsCountFlow(): Flow<Int> =
        listPersonRepository
            .getAllUncontactedFollowupsCountFlow(
                LocalDate.now()
                    .minusDays(14).toMilliseconds(),
                LocalDate.now()
                    .plusDays(14).toMilliseconds()
            )

    /**
     * With no prosAreaId the flow emits a single 0 and completes. It will not pick up an area id
     * set later.
     */
    fun getPeopleCountForGroupFlow(predefinedGroupId: Long): Flow<Int> =
        preferences
            .prosAreaId
            ?.let { prosAreaId ->
                getPersonDao().countPeopleForGroup(predefinedGroupId, prosAreaId)
            }
            ?: flowOf(0)

    /**
     * Same single-zero fallback as above when no area id is set.
     */
    fun getPeopleCountForStatusFlow(status: PersonStatus): Flow<Int> =
        preferences
            .prosAreaId?.let { prosAreaId ->
                getPersonDao().countPeopleForStatus(status, prosAreaId)
            }
            ?: flowOf(0)

    /**
     * Same single-zero fallback as above when no area id is set.
     */
    fun getOtherPeopleBeingTaughtCountFlow(): Flow<Int> =
        preferences
            .prosAreaId?.let { prosAreaId ->
                getPersonDao().countOtherPeopleBeingTaught(prosAreaId)
            }
            ?: flowOf(0)

    suspend fun getPersonIdsForReferralsWithChurchActivityFindingSource(): List<String> =
        getPersonDao().findPersonIdsForReferralsWithChurchActivityFindingSource()

}
