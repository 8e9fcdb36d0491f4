package org.valnoria.areabook.core.domain.person

import java.time.Instant
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonLastViewed

class PersonService constructor(
    private val syncActionService: SyncActionService,
    private val householdService: HouseholdService,
    private val countryService: CountryService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    suspend fun updateHouseholdPersons(
        personIdsNowInHouseholdThatAreNotEditedPerson: List<String>,
        personId: String,
        householdId: String
    ) {
        val personsInHousehold = getPersonsByHouseholdId(householdId)
        val personIdsInHousehold = personsInHousehold.map { it.id }
        val personIdsWithNewPerson = personIdsNowInHouseholdThatAreNotEditedPerson + listOf(personId)
        // Ids listed as staying but not currently in this household. Example: current members A,
        // B, C, edited person A, list [B, D]. D is incoming, C is removed, and A and B are kept.
        val personIdsThatNeedToBeRemovedFromHouseholdFlow = personIdsNowInHouseholdThatAreNotEditedPerson.minus(personIdsInHousehold.toSet())
        // The edited person is added to the keep set so that it is never treated as removed, even
        // though the caller's list excludes it.
        val personIdsRemovedFromHousehold = personIdsInHousehold.minus(personIdsWithNewPerson.toSet())
        val personsRemovedFromHousehold = personsInHousehold.filter { it.id in personIdsRemovedFromHousehold }
        val personsPreviouslyInHouseholdThatArentRemovedFromIt = personsInHousehold.minus(personsRemovedFromHousehold.toSet())

        val personsThatNeedToBeRemovedFromHouseholdFlow = getPeopleByIdsFlow(personIdsThatNeedToBeRemovedFromHouseholdFlow).first()

        // Throws if the household does not exist. This happens before the transaction, so nothing
        // has been written yet.
        val household = householdService.findHouseholdById(householdId)!!
        // Throws if countryId is not numeric. An unknown country leaves privacyLevel null, and the
        // household is then not saved.
        val privacyLevel = household.countryId?.let { countryService.getCountryById(it.toLong())?.privacyLevel }

        val hasAnyCmisRemovedFromHousehold = personsRemovedFromHousehold.any { it.isCmis }
        val hasAnyCmisThatNeedToBeRemovedFromFlow = personsThatNeedToBeRemovedFromHouseholdFlow.any { it.isCmis }

        areaBookDatabaseWrapper.runInTransaction {
            // If any incoming person is CMIS, every incoming person becomes Individual, not just
            // the CMIS ones.
            updateHouseholdPersons(personsThatNeedToBeRemovedFromHouseholdFlow, householdId, hasAnyCmisThatNeedToBeRemovedFromFlow)

            updateHouseholdPersons(personsPreviouslyInHouseholdThatArentRemovedFromIt, householdId)

            if (privacyLevel != null) {
                household.setPrivacyLevelValueProper(privacyLevel)
                householdService.save(household)
            }

            // Detaching a CMIS person escalates the sync action. Otherwise removals are sent
            // silently.
            val syncActionType = if (hasAnyCmisRemovedFromHousehold) SyncActionType.IMPORTANT_TO_SEND else SyncActionType.IMPORTANT_TO_SEND_SILENTLY

            personsRemovedFromHousehold.forEach {
                it.householdId = null
                save(it)
                syncActionService.createAreaBookDataIfNeeded(it, syncActionType)
            }
        }
    }

    private suspend fun updateHouseholdPersons(persons: List<Person>, householdId: String, forceIsIndividual: Boolean = false) {
        persons.forEach {
            // Every person passed in loses its relationship, including members who simply stay.
            it.setHouseholdRelationshipValueProper(None)
            if (forceIsIndividual) {
                it.setHouseholdPositionTypeValueProper(Individual)
            } else {
                it.setHouseholdPositionType(it.householdPositionType)
            }
            it.householdId = householdId
            save(it)
            syncActionService.createAreaBookDataIfNeeded(it, NORMAL_IMPORTANCE)
        }
    }

    suspend fun updateLastViewed(personId: String) {
        areaBookDatabaseWrapper.runInTransaction {
            val personLastViewedDao = areaBookDatabaseWrapper.database.personLastViewedDao

            // Creates the row on first view, so this acts as an upsert.
            val personLastViewed = personLastViewedDao.findById(personId) ?: PersonLastViewed().also {
                it.id = personId
            }

            val now: Long = Instant.now().toEpochMilli()
            personLastViewed.lastViewed = now

            areaBookDatabaseWrapper.database.personLastViewedDao.save(personLastViewed)
            syncActionService.createAreaBookDataIfNeeded(personLastViewed)
        }
    }

    suspend fun updateMainHouseholdAddressIfNeeded(mainPerson: Person, mainHousehold: Household, alreadyCreatedPersonsInMainHousehold: List<Person>) {
        // don't modify cmis addresses
        if (mainPerson.isCmis) return
        if (alreadyCreatedPersonsInMainHousehold.any { it.isCmis }) return
        if (!mainHousehold.address.isNullOrBlank()) return

        updateMainHouseholdAddress(mainHousehold, alreadyCreatedPersonsInMainHousehold)
    }

    suspend fun updateMembersParticipatingInLessons(personId: String, membersParticipatingInLessons: Boolean) {
        // Does nothing when the person is not found.
        val person = getPersonById(personId) ?: return
        person.membersParticipatingInLessons = membersParticipatingInLessons
        personDao.save(person)
    }

    suspend fun updateNextEventDate(personId: String, nextEventDate: Long) {
        val person = getPersonById(personId) ?: return
        person.nextEventDate = nextEventDate
        personDao.save(person)
    }

    class PersonSaveItems {
        var newUnitId: Long? = null
        var newFindingSource: Long? = null
        var newIsOnline: Boolean? = null
    }
}
