/*
 * Moves selected people to another area as either a referral or a reassignment, saving each change
 * together with a sync action. send groups the people by household and works inside one database
 * transaction. For each household it splits off a copy when only some members leave, optionally
 * rewrites the address, and saves a referral or reassign record. It then sets follow status and
 * collects people who are no longer followed, and removes them at the end of the same transaction.
 * isBeingReassigned and isBeingReferred answer from pending sync actions, and the DAO properties
 * re-read the wrapper's database on every access.
 */
package org.valnoria.areabook.core.domain.referrals

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.data.dto.MoveSource
import org.valnoria.areabook.core.data.dto.SendMethodType
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.HouseholdService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.send.SendAnalyticEvent
import org.valnoria.areabook.core.domain.localinfo.LocalInfoDeleteService
import org.valnoria.areabook.core.domain.person.FollowPersonService
import org.valnoria.areabook.core.domain.person.HouseholdDataLoadService
import org.valnoria.areabook.core.domain.person.RemovedPersonService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.dao.EventDao
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.ReassignDao
import org.valnoria.areabook.database.dao.SendHouseholdReferralDao
import org.valnoria.areabook.database.dao.SendReasonDao
import org.valnoria.areabook.database.dao.SyncActionDao
import org.valnoria.areabook.database.dao.ToggleOnlineDao
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.Reassign
import org.valnoria.areabook.database.entities.SendHouseholdReferral
import org.valnoria.areabook.database.entities.SendInfo
import org.valnoria.areabook.database.entities.SyncActionType

class SendService(
    private val householdService: HouseholdService,
    private val syncActionService: SyncActionService,
    private val removedPersonService: RemovedPersonService,
    private val householdDataLoadService: HouseholdDataLoadService,
    private val followPersonService: FollowPersonService,
    private val localInfoDeleteService: LocalInfoDeleteService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * Each getter runs on every access and is not cached, so the DAO always comes from whatever
     * database the wrapper holds at that moment.
     */
    private val eventDao: EventDao get() = areaBookDatabaseWrapper.database.eventDao
    private val personDao: PersonDao get() = areaBookDatabaseWrapper.database.personDao
    private val reassignDao: ReassignDao get() = areaBookDatabaseWrapper.database.reassignDao
    private val sendHouseholdReferralDao: SendHouseholdReferralDao get() = areaBookDatabaseWrapper.database.sendHouseholdReferralDao
    private val sendReasonDao: SendReasonDao get() = areaBookDatabaseWrapper.database.sendReasonDao
    private val syncActionDao: SyncActionDao get() = areaBookDatabaseWrapper.database.syncActionDao
    private val toggleOnlineDao: ToggleOnlineDao get() = areaBookDatabaseWrapper.database.toggleOnlineDao

    /**
     * Does nothing when the household is unknown. Only members that already have a prosAreaId are
     * moved to areaId. The Reassign record is LOCAL, uses areaId as its source and takes the
     * household's unitId as orgId.
     */
    suspend fun reassignHouseholdToAreaWithSameUnit(householdId: String, areaId: Long) {
        val household = householdService.findHouseholdById(householdId) ?: return
        personDao.findByHouseholdId(householdId)
            .filter { it.prosAreaId != null }
            .forEach { person ->
                person.prosAreaId = areaId
                syncActionService.saveEntityWithAction(person, personDao)
            }
        val reassign = Reassign().apply {
            this.householdId = householdId
            sourceType = MoveSource.LOCAL
            sourceId = areaId
            orgId = household.unitId
        }
        syncActionService.saveEntityWithAction(reassign, reassignDao)
    }

    /**
     * Only Reassign rows that still have a sync action are considered, and action rows without an
     * entityId or with a deleted entity are skipped. The match is by household, so any member of a
     * queued household counts as being reassigned.
     */
    suspend fun isBeingReassigned(person: Person): Boolean {
        val reassignEntityIds = syncActionDao.findByTableName(Reassign::class.java).mapNotNull { it.entityId }
        val reassigns = reassignEntityIds.mapNotNull { reassignDao.findById(Reassign::class.java, it) }
        return reassigns.any { it.householdId == person.householdId }
    }

    /**
     * Works the same way as isBeingReassigned, but over SendHouseholdReferral rows that still have
     * a pending sync action.
     */
    suspend fun isBeingReferred(person: Person): Boolean {
        val referralEntityIds = syncActionDao.findByTableName(SendHouseholdReferral::class.java).mapNotNull { it.entityId }
        val referrals = referralEntityIds.mapNotNull { sendHouseholdReferralDao.findById(SendHouseholdReferral::class.java, it) }
        return referrals.any { it.householdId == person.householdId }
    }

    /**
     * The DAO flow is collected on the IO dispatcher, whatever dispatcher the caller collects on.
     */
    fun findSendReasonsFlow() = sendReasonDao.findAllFlow().flowOn(Dispatchers.IO)

    suspend fun send(sendInfo: SendInfo) {
        // Every person must have a householdId, or the !! throws before the transaction starts.
        // For example, people A1 and A2 from household A and B1 from B give two groups.
        val sortedByHousehold = sendInfo.persons.groupBy { it.householdId!! }

        // All households, records and removals commit or fail together.
        areaBookDatabaseWrapper.runInTransaction {
            val removedPersons = mutableListOf<Person>()
            sortedByHousehold.forEach { (householdId, persons) ->
                val sendHousehold = prepareLoadedHouseholdToSend(householdId, persons, sendInfo)

                // Only a referral drops the household's toggle-online entry, and a reassignment
                // never does.
                if (sendInfo.isReferral) {
                    saveReferral(sendInfo, sendHousehold.id)
                    removeToggleOnlineIfNeeded(sendHousehold)
                } else {
                    saveReassignment(sendInfo, sendHousehold.id)
                }
                handleFollowing(sendHousehold, sendInfo, removedPersons)
            }
            // Removal waits until every household has gone through handleFollowing, so the
            // collected list spans the whole send.
            if (removedPersons.isNotEmpty()) {
                val removedPersonIds = removedPersons.map { it.id }
                removedPersonService.removePeopleByIds(removedPersonIds)
            }
        }

        // Posted after the transaction. In the A/B example the counts are 2 households and 3
        // persons, and the last argument is true for a reassignment.
        Analytics.postEvent(
            SendAnalyticEvent(
                sortedByHousehold.size,
                sendInfo.persons.size,
                sendInfo.isOnline,
                sendInfo.isMassReassignment,
                sendInfo.isFollowAfter,
                sendInfo.sendMethodType,
                !sendInfo.isReferral,
            )
        )
    }

    private suspend fun prepareLoadedHouseholdToSend(
        householdId: String,
        persons: List<Person>,
        sendInfo: SendInfo
    ): Household {
        // Loads the household with its people, and the !! throws if the household id no longer
        // exists.
        val household = householdDataLoadService
            .createHouseholdLoadBuilder(householdId)
            .withPeople()
            .load()!!

        val peopleToSendIds = persons.map { it.id }

        val sendHousehold = trySplitHousehold(household, peopleToSendIds)
        // The same list as peopleToSendIds, so every sent person gets update actions below.
        val peopleToMove = peopleToSendIds

        // A mass reassignment keeps the existing address. Otherwise the address, geocode status,
        // coordinates and country from sendInfo overwrite the send household's values, and lat and
        // lng become null when no coordinates were given.
        if (!sendInfo.isMassReassignment) {
            sendHousehold.address = sendInfo.address
            sendHousehold.geoCodeStatus = sendInfo.addressGeoCodeStatus
            sendHousehold.lat = sendInfo.addressLatLong?.latitude
            sendHousehold.lng = sendInfo.addressLatLong?.longitude
            sendHousehold.countryId = sendInfo.countryId
            householdService.saveHouseholdDirectly(sendHousehold)
        }

        // Without the DATA_PRIVACY feature, no extra update actions are recorded for the original
        // household, the people, their events or their drops.
        if (!isEnabled(Feature.DATA_PRIVACY)) {
            return sendHousehold
        }

        // record an update action for the original loaded household
        syncActionService.handleAction(household, SyncActionType.UPDATE)

        // Each person gets update actions for their own row, their drops and, for reassignments
        // only, their happened teaching events.
        val isReferral = sendInfo.isReferral
        peopleToMove.forEach { personId ->
            addUpdateActionsForPerson(personId, isReferral)
        }

        return sendHousehold
    }

    private suspend fun trySplitHousehold(
        household: Household,
        peopleToMoveIds: List<String>
    ): Household {
        // This is true when any loaded member stays behind or when loadedPeople is null. For
        // example, sending A and B from {A, B, C} splits the household, while sending all three
        // sends the original household unchanged.
        val isSplitRequired = household.loadedPeople?.any { it.id !in peopleToMoveIds } != false

        return if (isSplitRequired) {
            // The copy is saved first so that its id can be written into the moved people.
            val sendHousehold = householdService.copyHouseholdAndSaveCopy(household)
            attachPeopleToNewHousehold(household, peopleToMoveIds, sendHousehold)
            sendHousehold
        }
        else {
            household
        }
    }

    private suspend fun attachPeopleToNewHousehold(
        household: Household,
        peopleToMoveIds: List<String>,
        sendHousehold: Household
    ) {
        val updatedPeople = mutableListOf<Person>()

        // People not in peopleToMoveIds stay in the original household untouched. Each moved
        // person is saved with a sync action under the new household id.
        household.loadedPeople!!.forEach { person ->
            if (peopleToMoveIds.contains(person.id)) {
                person.householdId = sendHousehold.id
                updatedPeople.add(person)

                //save move person
                syncActionService.saveEntityWithAction(person, personDao)
            }
        }

        //the new household holds the moved people
        sendHousehold.loadedPeople = updatedPeople
    }

    /**
     * Unknown ids are skipped silently. The person is re-read from the DAO, so the row reflects
     * the household move saved during the split.
     */
    private suspend fun addUpdateActionsForPerson(personId: String, isReferral: Boolean) {
        personDao.findById(Person::class.java, personId)?.let { person ->
            syncActionService.handleAction(person, SyncActionType.UPDATE)

            //create update actions for all past happened teaching events for the moved persons
            //only for a reassignment (not a referral).
            if (!isReferral) {
                eventDao.findAllHappenedTeachingEventsForPerson(personId).forEach { event -> syncActionService.handleAction(event, SyncActionType.UPDATE) }
            }

            //create update actions for all person drops for the moved persons
            areaBookDatabaseWrapper.database.personDropDao.findPersonDropsByPersonIdOrderByDropDateDesc(personId).forEach { personDrop ->
                syncActionService.handleAction(personDrop, SyncActionType.UPDATE)
            }
        }
    }

    /**
     * This is a no-op when the household has no toggle-online entry. Otherwise the entry is
     * deleted together with its sync actions.
     */
    private suspend fun removeToggleOnlineIfNeeded(sendHousehold: Household) {
        val toggleOnline = toggleOnlineDao.findToggleOnlineByHouseholdId(sendHousehold.id) ?: return
        syncActionService.deleteEntityAndActions(toggleOnline, toggleOnlineDao)
    }

    /**
     * Every loaded person in the send household becomes a FOLLOWER and is saved. After that, one
     * of three outcomes applies to each person.
     */
    private suspend fun handleFollowing(sendHousehold: Household, sendInfo: SendInfo, removedPersons: MutableList<Person>) {
        sendHousehold.loadedPeople?.forEach { person ->
            // always change the owner status to follower
            person.ownerStatus = PersonOwnerStatus.FOLLOWER

            syncActionService.saveEntityWithAction(person, personDao)

            // In a referral with follow-after, the person is followed and their local info is
            // deleted, so they are never queued for removal.
            if (sendInfo.isReferral && sendInfo.isFollowAfter) {
                // follow person if it's a referral and the send info specifies follow after
                followPersonService.followPerson(person.id)
                localInfoDeleteService.deleteAllLocalInfoForPersonId(person.id)
            } else {
                // A referral without follow-after unfollows the person. A reassignment only looks
                // up the existing follow record and changes nothing.
                val followPerson = if (sendInfo.isReferral) {
                    followPersonService.unfollowPerson(person)
                } else {
                    followPersonService.getFollowPerson(person.id)
                }

                // A person with no follow record, or one that is not following, is queued for
                // removal at the end of send.
                if (followPerson == null || !followPerson.isFollow) {
                    removedPersons.add(person)
                }
            }
        }
    }

    private suspend fun saveReferral(sendInfo: SendInfo, householdId: String) {
        // An existing referral for the household is reused and overwritten, so repeated sends keep
        // one referral row per household.
        val referral = sendHouseholdReferralDao.findByHouseholdId(householdId) ?: SendHouseholdReferral()
        referral.apply {
            this.householdId = householdId
            referAddress = sendInfo.address
            referralNote = sendInfo.note
            reasonId = sendInfo.sendReason?.id
            previousCountryId = sendInfo.previousCountryId
        }

        when {
            // prosAreaId is set only when the method matches and the matching area is present.
            // Otherwise it keeps the value of a reused referral.
            sendInfo.sendMethodType == SendMethodType.AREA_IN_MISSION && sendInfo.prosAreaInMission != null -> {
                referral.prosAreaId = sendInfo.prosAreaInMission!!.id
            }
            sendInfo.sendMethodType == SendMethodType.LOCATION_SELECT_AREA && sendInfo.locationSelectedLocalInfoArea != null -> {
                referral.prosAreaId = sendInfo.locationSelectedLocalInfoArea!!.areaId
            }
        }

        syncActionService.saveEntityWithAction(referral, sendHouseholdReferralDao)
    }

    private suspend fun saveReassignment(sendInfo: SendInfo, householdId: String) {
        // Unlike referrals, each call creates a new Reassign.
        val reassignment = Reassign().apply {
            this.householdId = householdId
            reasonId = sendInfo.sendReason?.id
            // An online send uses the missionary's cmisId as the source, and the missionary must
            // be set.
            if (sendInfo.isOnline) {
                sourceType = MoveSource.ONLINE
                sourceId = sendInfo.missionary!!.cmisId
            } else {
                sourceType = MoveSource.LOCAL
                // A local LOCATION_SELECT_AREA send needs a selected area with an areaId. Any
                // other method needs prosAreaInMission, and a missing value throws.
                sourceId = when (sendInfo.sendMethodType) {
                    SendMethodType.LOCATION_SELECT_AREA -> sendInfo.locationSelectedLocalInfoArea!!.areaId!!
                    else -> sendInfo.prosAreaInMission!!.id
                }
            }
        }

        syncActionService.saveEntityWithAction(reassignment, reassignDao)
    }
}
