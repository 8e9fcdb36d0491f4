/*
 * Merges a duplicate person record into another and queues the merge for sync. mergePersons loads
 * both people with their households and rejects an invalid source. It then fills the target's
 * empty person and household fields from the source and recalculates the target's status. Inside
 * one database transaction block it saves the target, records a MergePeople sync action and
 * removes the source person. The merge helpers keep the target's value and fall back to the source
 * only when that value is missing, blank or NOT_RECORDED. The queued MergePeople rows also answer
 * which ids take part in merges and whether a person is already a merge target.
 */
package org.valnoria.areabook.domain.person

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.MergePeople
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.repositories.HouseholdRepository
import org.valnoria.areabook.data.repositories.MergePeopleRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.domain.SyncActionService

/**
 * Holds only injected collaborators and no state of its own, so each merge works on data freshly
 * loaded during that call.
 */
class MergePeopleService @Inject constructor(private val personService: PersonService,
                                             private val syncActionService: SyncActionService,
                                             private val statusCalculationService: StatusCalculationService,
                                             private val mergePeopleRepository: MergePeopleRepository,
                                             private val removedPersonService: RemovedPersonService,
                                             private val personRepository: PersonRepository,
                                             private val householdRepository: HouseholdRepository) {

    suspend fun getPeopleQueuedToMerge(): Set<String> {
        // Collects both the source and the target id of every queued merge into one set, so a
        // person in several merges appears once; when nothing is queued the set is empty.
        val set = HashSet<String>()
        val mergePeople = mergePeopleRepository.findAllPeopleIdsQueuedToMerge()
        mergePeople.forEach {
            set.add(it.targetPersonId)
            set.add(it.srcPersonId)
        }
        return set
    }

    private fun mergeAgeCategory(source: PersonAgeCategory, target: PersonAgeCategory) : PersonAgeCategory {
        // The target's category wins unless it is NOT_RECORDED; then the source's is used, even if
        // that is NOT_RECORDED as well.
        return if (target != PersonAgeCategory.NOT_RECORDED) target else source
    }

    private fun mergeGender(source: PersonGender, target: PersonGender) : PersonGender {
        return if (target != PersonGender.NOT_RECORDED) target else source
    }

    private fun mergeStrings(source: String?, target: String?) : String? {
        // A null, empty or whitespace-only target falls back to the source; for example, target "
        // " with source "abc" gives "abc", while a non-blank target is kept as it is.
        return if (target?.isNotBlank() == true) target else source
    }

    private fun <T> mergeObjects(source: T?, target: T?) : T? {
        // Only a null target is replaced; unlike mergeStrings, any non-null target value is kept.
        return target ?: source
    }

    suspend fun isPersonAMergeTarget(personId: String): Boolean {
        return mergePeopleRepository.isPersonAMergeTarget(personId)
    }

    /**
     * used to merge two duplicate entries, person will go from sourcePerson to the targetPerson.
     */
    suspend fun mergePersons(sourcePersonId: String, targetPersonId: String) {
        // A person merged into itself is rejected before anything loads, since the later removal
        // of the source would then delete the target.
        if (sourcePersonId == targetPersonId) {
            throw IllegalStateException("source and target Ids may not be the same")
        }

        val sourcePerson = personService.getPersonWithHousehold(sourcePersonId)
        val targetPerson = personService.getPersonWithHousehold(targetPersonId)

        // Only the source is checked: it must not come from CMIS and must not already be a merge
        // target, so a person that has absorbed another is never itself removed.
        checkValidState(sourcePersonId, sourcePerson)
        // Both people must arrive with a loaded household; a missing one throws a
        // NullPointerException before anything is changed.
        val sourceHousehold = sourcePerson.loadedHousehold!!
        val targetHousehold = targetPerson.loadedHousehold!!

        // Changes only the in-memory target person and household; nothing is persisted until the
        // transaction block below.
        mergeData(sourcePerson, targetPerson, sourceHousehold, targetHousehold)

        // queue the merge as a sync entity
        val mergeQueued = MergePeople()
        mergeQueued.srcPersonId = sourcePersonId
        mergeQueued.targetPersonId = targetPersonId

        // The status is computed from the already merged target, before the transaction block
        // opens.
        val status = statusCalculationService.calculateMemberPersonStatus(targetPerson)

        // The save of the target, the queued sync action and the removal of the source are grouped
        // in one transaction block so they are committed together.
        AreaBookDatabaseService.runInTransaction {
            // only change the status when a new one was calculated
            if (status != null) {
                targetPerson.status = status
            }
            personRepository.save(targetPerson)
            // The household is written only for a non-CMIS target, which matches mergeData
            // changing household fields only in that case.
            if (!targetPerson.isCmis()) {
                householdRepository.save(targetHousehold)
            }

            // Recording the merge as a sync action is what later makes both ids show up in
            // getPeopleQueuedToMerge and marks the target for isPersonAMergeTarget.
            syncActionService.saveEntityWithAction(mergeQueued, mergePeopleRepository)

            // remove this person so there are not two entries for the same person
            removedPersonService.removePeopleByIds(listOf(mergeQueued.srcPersonId))
        }
    }

    private suspend fun checkValidState(sourcePersonId: String, sourcePerson: Person) {
        if (sourcePerson.isCmis()) {
            throw IllegalStateException("Source person may not be from CMIS")
        } else if (isPersonAMergeTarget(sourcePersonId)) {
            throw IllegalStateException("Source person cannot be a target")
        }
    }

    /**
     * fills the target's empty person and household information with the source's values
     */
    private fun mergeData(
            sourcePerson: Person,
            targetPerson: Person,
            sourceHousehold: Household,
            targetHousehold: Household
    ) {
        // the below section is executed only for people who aren't inside CMIS
        if (!targetPerson.isCmis()) {
            // Each field keeps the target's value and takes the source's only where the target's
            // value is blank or null.
            targetPerson.firstName = mergeStrings(sourcePerson.firstName, targetPerson.firstName)
            targetPerson.lastName = mergeStrings(sourcePerson.lastName, targetPerson.lastName)
            targetPerson.phoneMobile = mergeStrings(sourcePerson.phoneMobile, targetPerson.phoneMobile)
            targetPerson.phoneHome = mergeStrings(sourcePerson.phoneHome, targetPerson.phoneHome)
            targetPerson.phoneWork = mergeStrings(sourcePerson.phoneWork, targetPerson.phoneWork)
            targetPerson.phoneOther = mergeStrings(sourcePerson.phoneOther, targetPerson.phoneOther)
            targetPerson.emailHome = mergeStrings(sourcePerson.emailHome, targetPerson.emailHome)
            targetPerson.emailWork = mergeStrings(sourcePerson.emailWork, targetPerson.emailWork)
            targetPerson.emailFamily = mergeStrings(sourcePerson.emailFamily, targetPerson.emailFamily)
            targetPerson.emailOther = mergeStrings(sourcePerson.emailOther, targetPerson.emailOther)
            targetPerson.ageCategory = mergeAgeCategory(sourcePerson.ageCategory, targetPerson.ageCategory)
            targetPerson.gender = mergeGender(sourcePerson.gender, targetPerson.gender)
            targetPerson.baptismDate = mergeObjects(sourcePerson.baptismDate, targetPerson.baptismDate)
            targetPerson.scheduledBaptismDate = mergeObjects(sourcePerson.scheduledBaptismDate, targetPerson.scheduledBaptismDate)

            // 'or' the scheduled on boolean, since it won't be null
            targetPerson.isScheduledBaptismOnDate = sourcePerson.isScheduledBaptismOnDate || targetPerson.isScheduledBaptismOnDate

            targetPerson.confirmationDate = mergeObjects(sourcePerson.confirmationDate, targetPerson.confirmationDate)
            targetPerson.findingSourceId = mergeObjects(sourcePerson.findingSourceId, targetPerson.findingSourceId)
            targetPerson.preferredLanguageId = mergeObjects(sourcePerson.preferredLanguageId, targetPerson.preferredLanguageId)

            // A target whose household is in CMIS keeps its household's address and country
            // untouched.
            val isInCmisHousehold = targetPerson.loadedIsInCmisHousehold!!
            if (!isInCmisHousehold) {
                // take the source address when the target has no location or the source is in a CMIS household
                if ((!targetHousehold.hasLocationData) || (sourcePerson.loadedIsInCmisHousehold!!)) {
                    targetHousehold.address = sourceHousehold.address
                    targetHousehold.geoCodeStatus = sourceHousehold.geoCodeStatus
                    targetHousehold.lat = sourceHousehold.lat
                    targetHousehold.lng = sourceHousehold.lng
                }

                // The country follows the same rule as the address: it is filled when the target
                // has none and overwritten whenever the source is in a CMIS household.
                if ((targetHousehold.countryId == null) || (sourcePerson.loadedIsInCmisHousehold!!)) {
                    targetHousehold.countryId = sourceHousehold.countryId
                }
            }
        }
        // These two fields are merged for every target, CMIS or not, since they sit outside the
        // CMIS check above.
        targetPerson.backgroundInformation = mergeStrings(sourcePerson.backgroundInformation, targetPerson.backgroundInformation)
        targetPerson.missionCampaignId = mergeStrings(sourcePerson.missionCampaignId, targetPerson.missionCampaignId)
    }

}
