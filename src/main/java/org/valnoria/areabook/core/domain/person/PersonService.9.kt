package org.valnoria.areabook.core.domain.person

import java.time.LocalDate
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.change
import org.valnoria.areabook.database.entities.Family
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person

class PersonService(
    val syncActionService: SyncActionService,
    val householdService: HouseholdService,
    val statusCalculationService: StatusCalculationService,
    private val apiService: ApiService,
    val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    suspend fun refreshMembershipData(cmisId: Long, householdId: String) {
        val family: Family? = apiService.getIndividualCmisDataRefresh(cmisId)
        val household: Household? = family?.household
        val people: List<Person>? = family?.people

        if (household != null) {
            val existingHousehold: Household? = householdService.findHouseholdById(householdId)
            // A household that is not stored locally is not created from the refresh.
            if (existingHousehold != null) {
                existingHousehold.address = household.address
                existingHousehold.lat = household.lat
                existingHousehold.lng = household.lng
                // The change flag is set only when the unit really differs, not on every refresh.
                if (existingHousehold.unitId != household.unitId) {
                    existingHousehold.unitId = household.unitId
                    existingHousehold.isUnitIdChanged = true
                }
                existingHousehold.geoCodeStatus = household.geoCodeStatus
                existingHousehold.countryId = household.countryId

                getHouseholdDao()?.update(existingHousehold)
            }
        }

        // Only query local people when the refresh returned a people list
        val cmisIds = people?.mapNotNull { it.cmisId }
        val existingPeople = cmisIds?.let { getPersonDao().findByCmisIdsFlow(it).first() } ?: listOf()

        existingPeople.forEach { existingPerson ->
            val person: Person? = people?.find { it.cmisId == existingPerson.cmisId }
            if (person != null) {
                existingPerson.apply {
                    firstName = person.firstName
                    lastName = person.lastName
                    cmisServicesMember = person.cmisServicesMember
                    membershipCreationDate = person.membershipCreationDate
                    memberPhotoPrivacyLevel = person.memberPhotoPrivacyLevel

                    phoneMobile = person.phoneMobile
                    isPhoneMobileTextable = person.isPhoneMobileTextable
                    phoneHome = person.phoneHome
                    isPhoneHomeTextable = person.isPhoneHomeTextable
                    emailHome = person.emailHome
                    emailFamily = person.emailFamily
                    ageCategory = person.ageCategory
                    gender = person.gender
                    // Baptism and confirmation data from the refresh is applied only to members of
                    // record, so locally entered dates on other people are kept.
                    if (!isNonMemberOfRecord) {
                        baptismDate = person.baptismDate
                        confirmationDate = person.confirmationDate
                        isConvert = person.isConvert
                    }
                }
                getPersonDao()?.update(existingPerson)
            }
        }
    }

    suspend fun saveBaptismDates(
        personId: String,
        scheduledBaptismDate: LocalDate?,
        baptismDate: LocalDate?,
        confirmationDate: LocalDate?
    ) {
        // Throws if no person has this id.
        val person: Person = getPersonById(personId)!!

        // The confirmation change is kept separately because only that change triggers a status
        // recalculation.
        val isConfirmationDateChanged = person::confirmationDate.change(confirmationDate)
        // All three changes are built into the list before any() runs, so every field is updated.
        // A short-circuiting || would skip the later changes once one returned true.
        val isAnyChanged = listOf(
            person.changeScheduledBaptismDate(scheduledBaptismDate),
            person::baptismDate.change(baptismDate),
            isConfirmationDateChanged
        ).any { it }
        if (!isAnyChanged) {
            return
        }

        if (isConfirmationDateChanged) {
            person.status = statusCalculationService.calculatePersonStatus(person)
        }

        areaBookDatabaseWrapper.runInTransaction {
            getPersonDao().update(person)
            householdService.getHousehold(person.householdId)?.let {
                householdService.moveHouseholdAndReportSyncAction(it)
            }
            person.baptismDate?.let { baptismDate ->
                person.firstBaptizedDate = minOf(baptismDate, person.firstBaptizedDate.nullIfDefault() ?: LocalDate.now())
            }
            // A default-valued date counts as unscheduled, so the tag is removed.
            if (scheduledBaptismDate.nullIfDefault() != null) {
                person.addActiveTagIfNotPresent(TagType.SCHEDULE_FOR_BAPTISM)
            } else {
                person.removeTagOfType(TagType.SCHEDULE_FOR_BAPTISM)
            }
            updateFirstTaughtDateIfNeeded(person)
            getPersonDao().save(person)
        }
    }

    suspend fun setShowOnProgressRecordForPerson(personId: String, checked: Boolean) {
        // An unknown id is ignored silently.
        val person: Person = getPersonDao().findById(Person::class.java, personId) ?: return

        areaBookDatabaseWrapper.runInTransaction {
            person.showOnProgressRecord = checked
            getPersonDao().save(person)
            householdService.getHousehold(person.householdId)?.let {
                householdService.moveHouseholdAndReportSyncAction(it, true)
            }
        }
    }

    suspend fun updateFirstTaughtDateForPendingSyncActions() {
        // Only pending actions on Person entities count, and each id is looked up once.
        syncActionService.getAllSyncActions().filter { it.syncActionEntityClass == Person::class.java }.mapNotNull { it.entityId }.distinct().let { entityIds ->
            getPeopleByIdsFlow(entityIds).first()
        }.forEach { person ->
            if (person.lastTaughtDate != null && person.firstTaughtDate == null) {
                updateFirstTaughtDateIfNeeded(person)
                getPersonDao().save(person)
            }
        }
    }
}
