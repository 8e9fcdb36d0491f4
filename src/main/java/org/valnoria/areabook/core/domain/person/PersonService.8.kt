package org.valnoria.areabook.core.domain.person

import java.time.Instant
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.core.data.dto.HouseholdGeoCodeStatus
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.LanguageService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.ReferralView
import org.valnoria.areabook.database.repositories.ListPersonRepository

class PersonService(
    internal val syncActionService: SyncActionService,
    internal val householdService: HouseholdService,
    internal val listPersonRepository: ListPersonRepository,
    private val churchUnitService: ChurchUnitService,
    private val settingsService: SettingsService,
    private val preferences: Preferences,
    private val languageService: LanguageService,
    internal val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val referralListService: ReferralListService,
) {

    suspend fun getPersonsForGroup(groupId: String): List<Person> {
        val persons = mutableListOf<Person>()
        areaBookDatabaseWrapper.database.getPersonGroupDao().findPersonGroups(groupId).forEach {
            val person = getPersonById(it.personId)
            // Group entries whose person is not found are skipped.
            if (person != null) {
                persons.add(person)
            }
        }
        return persons
    }

    fun getPersonsForGroupFlow(groupId: String): Flow<List<Person>> =
        getPersonDao().findByGroupIdFlow(groupId)

    fun getPersonsForTaskFlow(taskId: String): Flow<List<Person>> =
        getPersonDao().findByTaskIdFlow(taskId)

    fun getRecentlyAttendedSacramentPeopleCountFlow(): Flow<Int> =
        preferences.prosAreaId?.let {
            getPersonDao().countRecentlyAttendedSacramentPeople(it)
        } ?: flowOf(0)

    suspend fun getSimilarListPersonsApplySearchPeopleParams(person: Person, searchPeopleParams: SearchPeopleParams): List<ListPerson> =
        listPersonRepository.findSimilarListPeople(person, searchPeopleParams, settingsService.selectedSortBy)

    fun getUncontactedFollowupPersonsFlow(): Flow<List<ListPerson>> =
        listPersonRepository.findUncontactedFollowupPersonsFlow(
            afterDate = LocalDate.now().minusDays(14).toMilliseconds(),
            beforeDate = LocalDate.now().plusDays(14).toMilliseconds(),
            sortBy = settingsService.selectedSortBy
        )

    fun getUnreadReferralsCountFlow(): Flow<Int> =
        getPersonDao().countUnreadReferralsFlow()

    fun getWithBaptismalDatePeopleCountFlow(): Flow<Int> =
        preferences.prosAreaId?.let {
            getPersonDao().countWithBaptismalDatePeople(it)
        } ?: flowOf(0)

    suspend fun getWrittenLanguageId(person: Person) =
        languageService.getWrittenLanguageId(
            person.preferredLanguageId
                ?: householdService.findHouseholdById(person.householdId!!)?.unitId
                    ?.let { churchUnitService.getChurchUnitById(it)?.languageId }
        )

    fun handleAddressLatLngAndGeocodeStatusForSave(newAddress: String?, droppedPinLatLong: LatLong?, household: Household, persons: List<Person>) {
        // Households with any CMIS person are left untouched, including their address.
        if (persons.any { it.isCmis }) {
            return
        }

        // Pins are compared as LatLong values, so re-saving the same pin is not a new drop; a null
        // pin never counts as one.
        val droppedNewPin = droppedPinLatLong != null && (!household.isPinDropped || (household.isPinDropped && household.latLong != droppedPinLatLong))
        val clearedPin = household.isPinDropped && droppedPinLatLong == null
        // Both sides are trimmed to null, so whitespace-only edits and blank-versus-null are
        // treated as no change.
        val addressHasNotChanged = household.address.trimToNull() == newAddress.trimToNull()
        // True whenever the household already had a pin, so an address edit on a pinned household
        // keeps its coordinates.
        val pinDroppedChanged = household.isPinDropped || droppedNewPin

        // If a new pin has been dropped or the pin has been moved, overwrite the lat/long
        if (droppedNewPin) {
            household.geoCodeStatus = HouseholdGeoCodeStatus.PIN_DROPPED
            household.lng = droppedPinLatLong!!.longitude
            household.lat = droppedPinLatLong.latitude
        }

        // If the address has changed without a dropped pin, or the dropped pin has been cleared,
        // then set the geocode status of the household to NEEDS_GEOCODE.
        if (!addressHasNotChanged && !pinDroppedChanged || clearedPin) {
            household.geoCodeStatus = HouseholdGeoCodeStatus.NEEDS_GEOCODE
            // clear out current lat/lng data
            household.lat = null
            household.lng = null
        }

        if (!addressHasNotChanged) {
            household.address = newAddress.trimToNull()
        }
    }

    suspend fun handleReferralViewed(person: Person) {
        // Only an unviewed referral gets a view record, so repeat calls add no duplicate
        // ReferralView.
        if (person.referralDate == null || person.referralViewedDate != null) {
            return
        }
        // One timestamp is shared so the view record and the person's viewed date match.
        val now = Instant.now().toEpochMilli()
        // Both saves share one transaction, so neither is stored without the other.
        areaBookDatabaseWrapper.runInTransaction {
            ReferralView().apply {
                personId = person.id
                viewedDate = now
                areaBookDatabaseWrapper.database.getReferralViewDao().let {
                    syncActionService.saveEntityWithAction<ReferralView, Long>(this, it)
                }
            }
            person.apply {
                referralViewedDate = now
                getPersonDao().let {
                    syncActionService.saveEntityWithAction<Person, Long>(person, it)
                }
            }
        }

        // Runs after the transaction so cached referral lists reload the committed viewed date.
        referralListService.invalidateCaches()
    }

    fun isShowPrinciplesBeforeResetFlow(personId: String): Flow<Boolean> {
        return getPersonDao().isShowPrinciplesBeforeResetFlow(personId)
    }

}
