/*
 * Merges one person (the source) into another (the target) and records the merge. mergePersons
 * loads both people with their households and rejects a source that is CMIS or is already a merge
 * target. mergeData then copies source values into the target and the target's household, mostly
 * where the target has no value. One transaction saves the target and, for non-CMIS targets, its
 * household, writes a MergePeople row and removes the source. The queries report which ids take
 * part in queued merges and whether a person is currently a merge target.
 */
package org.valnoria.areabook.core.domain.person

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.dao.MergePeopleDao
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.MergePeople
import org.valnoria.areabook.database.entities.Person

class MergePeopleService(
    private val personService: PersonService,
    private val syncActionService: SyncActionService,
    private val statusCalculationService: StatusCalculationService,
    private val removedPersonService: RemovedPersonService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Read from the wrapper's current database on every access instead of being cached in a field.
     */
    private val mergePeopleDao: MergePeopleDao
        get() {
            val db = areaBookDatabaseWrapper.database
            return db.mergePeopleDao
        }

    /**
     * check throws IllegalStateException on failure. Only the first emitted count is awaited, so
     * the check reflects merge rows stored at call time. A person that other people were merged
     * into cannot itself be merged away.
     */
    private suspend fun checkValidState(sourcePersonId: String, sourcePersonWithHousehold: Person) {
        check(!sourcePersonWithHousehold.isCmis()) { "Source person may not be from CMIS" }
        check(!isPersonAMergeTargetFlow(sourcePersonId).first()) { "Source person cannot be a target" }
    }

    /**
     * Changes targetPerson and targetHousehold in place and saves nothing. A CMIS target only gets
     * the two fields at the end. A PROHIBITED privacy level limits personal data to the first
     * name. Dates, finding source and language are filled for every non-CMIS target.
     */
    private fun mergeData(sourcePerson: Person, targetPerson: Person, srcHousehold: Household, targetHousehold: Household) {
        if (!targetPerson.isCmis()) {
            if (targetPerson.loadedPrivacyLevel != PrivacyLevel.PROHIBITED) {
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
            } else {
                targetPerson.firstName = mergeStrings(sourcePerson.firstName, targetPerson.firstName)
            }
            targetPerson.baptismDate = mergeObjects(sourcePerson.baptismDate, targetPerson.baptismDate)
            targetPerson.scheduledBaptismDate = mergeObjects(sourcePerson.scheduledBaptismDate, targetPerson.scheduledBaptismDate)
            // Scheduled if either record was scheduled, so a true value is never lost.
            targetPerson.isScheduledBaptismOnDate = sourcePerson.isScheduledBaptismOnDate || targetPerson.isScheduledBaptismOnDate
            targetPerson.confirmationDate = mergeObjects(sourcePerson.confirmationDate, targetPerson.confirmationDate)
            targetPerson.findingSourceId = mergeObjects(sourcePerson.findingSourceId, targetPerson.findingSourceId)
            targetPerson.preferredLanguageId = mergeObjects(sourcePerson.preferredLanguageId, targetPerson.preferredLanguageId)
            // The !! throws if these flags were not loaded with the person. Household data is left
            // alone when the target lives in a CMIS household.
            if (!targetPerson.loadedIsInCmisHousehold!!) {
                // Copies the source address unless the target household already has location data
                // and the source is not in a CMIS household. Coordinates and geocode status follow
                // the address only when the target's privacy level allows them.
                if (!(targetHousehold.hasLocationData && !sourcePerson.loadedIsInCmisHousehold!!)) {
                    targetHousehold.address = srcHousehold.address
                    if (targetPerson.loadedPrivacyLevel != PrivacyLevel.PROHIBITED) {
                        targetHousehold.geoCodeStatus = srcHousehold.geoCodeStatus
                        targetHousehold.lat = srcHousehold.lat
                        targetHousehold.lng = srcHousehold.lng
                    }
                }

                // An existing country is replaced only by a source from a CMIS household. A
                // missing one takes the source's value, which may also be null.
                if (targetHousehold.countryId != null) {
                    if (sourcePerson.loadedIsInCmisHousehold!!) {
                        targetHousehold.countryId = srcHousehold.countryId
                    }
                } else {
                    targetHousehold.countryId = srcHousehold.countryId
                }
            }
        }

        // These fields may be written over for cmis people
        targetPerson.backgroundInformation = mergeStrings(sourcePerson.backgroundInformation, targetPerson.backgroundInformation)
        targetPerson.missionCampaignId = mergeStrings(sourcePerson.missionCampaignId, targetPerson.missionCampaignId)
    }

    /**
     * The target wins whenever it is non-null. For example, a null target baptism date with a
     * source date yields the source date.
     */
    private fun <T> mergeObjects(sourceObj: T?, targetObj: T?): T? {
        return targetObj ?: sourceObj
    }

    /**
     * Blank counts as missing. A target of "  " with a source of "Ann" yields "Ann", and if both
     * are blank the source value is kept.
     */
    private fun mergeStrings(sourceStr: String?, targetStr: String?): String? {
        return if (targetStr == null || targetStr.isBlank()) sourceStr else targetStr
    }

    private fun mergeAgeCategory(sourceAgeCategory: PersonAgeCategory, targetAgeCategory: PersonAgeCategory): PersonAgeCategory {
        // Only NOT_RECORDED is replaced.
        return if (targetAgeCategory == PersonAgeCategory.NOT_RECORDED) sourceAgeCategory else targetAgeCategory
    }

    /**
     * Same rule as the age category: only NOT_RECORDED on the target takes the source value.
     */
    private fun mergeGender(sourceGender: PersonGender, targetGender: PersonGender): PersonGender {
        return if (targetGender == PersonGender.NOT_RECORDED) sourceGender else targetGender
    }

    /**
     * Collects both the source and the target id of every queued merge; the set collapses ids that
     * appear in more than one merge.
     */
    suspend fun getPeopleQueuedToMerge(): Set<String>  {
        val hasBeenMergedIds: MutableSet<String> = HashSet()
        val mergePeople = mergePeopleDao.findAllPeopleIdsQueuedToMerge()
        mergePeople.forEach {
            hasBeenMergedIds.add(it.targetPersonId)
            hasBeenMergedIds.add(it.srcPersonId)
        }
        return hasBeenMergedIds
    }

    /**
     * Emits true while at least one merge row names this person as target, and re-emits when the
     * stored count changes.
     */
    fun isPersonAMergeTargetFlow(personId: String) = mergePeopleDao.countMergePeopleForTargetPersonIdFlow(personId).mapLatest { count ->
        count > 0
    }

    suspend fun mergePersons(sourcePersonId: String, targetPersonId: String) {
        // Fails before anything is loaded when both ids are equal.
        check(sourcePersonId != targetPersonId) { "source and target Ids may not be the same" }

        val sourcePersonWithHousehold = personService.getPersonWithHousehold(sourcePersonId)
        val targetPersonWithHousehold = personService.getPersonWithHousehold(targetPersonId)

        // Only the source is validated; the target may be CMIS, in which case mergeData touches
        // only its background and campaign fields.
        checkValidState(sourcePersonId, sourcePersonWithHousehold)

        // Both households must have been loaded with the people; otherwise the !! throws before
        // any data is changed.
        val srcHousehold = sourcePersonWithHousehold.loadedHousehold!!
        val targetHousehold = targetPersonWithHousehold.loadedHousehold!!

        mergeData(sourcePersonWithHousehold, targetPersonWithHousehold, srcHousehold, targetHousehold)

        val newMergePeople = MergePeople()

        newMergePeople.srcPersonId = sourcePersonId
        newMergePeople.targetPersonId = targetPersonId

        // The status is calculated from the already merged target, outside the transaction. A null
        // result keeps the target's current status.
        val mergedPersonStatus = statusCalculationService.calculateMemberPersonStatus(targetPersonWithHousehold)

        // Saves, the merge record and the source removal run in one transaction, so they are
        // applied together.
        areaBookDatabaseWrapper.runInTransaction {
            if (mergedPersonStatus != null) {
                targetPersonWithHousehold.status = mergedPersonStatus
            }

            val database = areaBookDatabaseWrapper.database
            val personDao = database.personDao
            syncActionService.saveEntityWithAction(targetPersonWithHousehold, personDao, true)

            // The household of a CMIS target is not saved, which matches mergeData leaving it
            // unchanged for such targets.
            if (!targetPersonWithHousehold.isCmis()) {
                val householdDao = areaBookDatabaseWrapper.database.householdDao
                syncActionService.saveEntityWithAction(targetHousehold, householdDao, true)
            }

            syncActionService.saveEntityWithAction(newMergePeople, mergePeopleDao)

            // The source is removed last, after the merge row naming it has been saved.
            removedPersonService.removePeopleByIds(listOf(newMergePeople.srcPersonId))
        }

    }
}
