package org.valnoria.areabook.core.domain.person

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person

class PersonService(
    val syncActionService: SyncActionService,
    val householdService: HouseholdService,
    val statusCalculationService: StatusCalculationService,
    private val countryService: CountryService,
    private val dataPrivacyService: DataPrivacyService,
) {

    class PersonSaveItems {
        var newIsOnline: Boolean? = null
        var newUnitId: Long? = null
        var newFindingSource: Long? = null
    }

    private suspend fun handlePrivacyNoticeDueDate(
        householdId: String,
        needToSetPrivacyNoticeDueDate: Boolean,
        needToClearOutPrivacyNoticeDueDate: Boolean,
    ) {
        // If both flags are true, the date is set and then cleared, so it ends up null. Each pass
        // saves every person in the household with its own sync action.
        if (needToSetPrivacyNoticeDueDate) {
            getPersonsByHouseholdId(householdId).forEach { person ->
                person.privacyNoticeDueDate = LocalDate.now().plusDays(30)
                syncActionService.saveEntityWithAction(person, personDao)
            }
        }

        if (needToClearOutPrivacyNoticeDueDate) {
            getPersonsByHouseholdId(householdId).forEach { person ->
                person.privacyNoticeDueDate = null
                syncActionService.saveEntityWithAction(person, personDao)
            }
        }
    }

    internal suspend fun handlePrivacyNoticeDueForPersonAddedToHousehold(person: Person, existingHouseholdPrivacyLevel: PrivacyLevel) {
        val personPrivacyLevel = dataPrivacyService.getPrivacyLevelForPerson(person.id)

        // Equal levels leave the due date untouched. Joining a notice-level household starts a
        // 30-day due date, and a notice-level person joining another level has the date cleared.
        // The person is not saved here.
        if (personPrivacyLevel != existingHouseholdPrivacyLevel) {
            when {
                existingHouseholdPrivacyLevel == RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE -> {
                    person.privacyNoticeDueDate = LocalDate.now().plusDays(30)
                }

                personPrivacyLevel == RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE -> {
                    person.privacyNoticeDueDate = null
                }
            }
        }
    }

    private suspend fun handleStatusForSave(person: Person) {
        val personStatus = statusCalculationService.calculatePersonStatus(person)
        // The status is set before adjustReferralStatus, so that call sees the new value.
        person.status = personStatus
        statusCalculationService.adjustReferralStatus(person)
    }

    private suspend fun isCmisHousehold(householdId: String?): Boolean {
        // A null householdId gives false without a DAO query.
        return householdId?.let { personDao.isCmisHousehold(it) } ?: false
    }

    /**
     * True when a non-CMIS member is saved into a household that has no unit and is not online,
     * and the other people in that household include an investigator but no CMIS record.
     */
    private fun isHouseholdWithNoUnitAndLocalWithInvestigator(
        mainPerson: Person,
        personSaveItems: PersonSaveItems,
        mainHousehold: Household,
        alreadyCreatedPersonsInMainHousehold: List<Person>,
    ): Boolean {
        // Both the new unit id and the household's unit id must be set.
        val isShowUnit = personSaveItems.newUnitId != null && mainHousehold.unitId != null
        // Despite the name, true when the person ends up not online. That means either newIsOnline
        // is explicitly false, or it is unset and the household's stored isOnline is false. A null
        // stored value does not count.
        val isOnline =
            (personSaveItems.newIsOnline == null && mainHousehold.isOnline == false) || (personSaveItems.newIsOnline == false)
        val isShowReferAsMember = mainPerson.isMember && !mainPerson.isCmis && !isShowUnit && isOnline
        // Other people are matched by id, excluding mainPerson. With no other people, the result
        // is false.
        if (isShowReferAsMember && alreadyCreatedPersonsInMainHousehold
                .filter { it.id != mainPerson.id }.isNotEmpty()
        ) {
            val isAtLeastInvestigatorExists = alreadyCreatedPersonsInMainHousehold
                .filter { it.id != mainPerson.id }.any { it.isInvestigator }
            val isCmisExists = alreadyCreatedPersonsInMainHousehold
                .filter { it.id != mainPerson.id }.any { it.isCmis }

            return isAtLeastInvestigatorExists && !isCmisExists
        }

        return false
    }

    private suspend fun loadHouseholdOnPerson(person: Person) {
        person.loadedIsInCmisHousehold = isCmisHousehold(person.householdId)
        // Throws when householdId is null, even though isCmisHousehold accepts null.
        person.loadedHousehold = householdService.findHouseholdById(person.householdId!!)
        person.loadedHousehold?.loadedCountry = person.loadedHousehold?.countryId?.toLong()?.let { countryService.getCountryById(it) }
    }
}
