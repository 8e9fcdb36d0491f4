/*
 * Sends selected people of one or more households to another area, either as a referral or as a
 * reassignment. `send` wraps all database work in `AreaBookDatabaseService.runInTransaction`. For
 * each household, `prepareLoadedHouseholdToSend` loads it with its people, splits off a copy when
 * only some people go, updates the address and country, saves, and, under the DATA_PRIVACY
 * feature, queues update sync actions. `send` then stores a referral or reassignment record and
 * marks each sent person a follower. People left unfollowed are collected across households and
 * removed together after the loop.
 */
package org.valnoria.areabook.domain.referrals

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.SendInfo
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.people.HouseholdPeopleNames
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.HouseholdGeoCodeStatus
import org.valnoria.areabook.data.entities.MoveSource
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.Reassign
import org.valnoria.areabook.data.entities.SendHouseholdReferral
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.data.repositories.EventRepository
import org.valnoria.areabook.data.repositories.PersonDropRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.data.repositories.ReassignRepository
import org.valnoria.areabook.data.repositories.SendHouseholdReferralRepository
import org.valnoria.areabook.data.repositories.SyncActionRepository
import org.valnoria.areabook.data.repositories.ToggleOnlineRepository
import org.valnoria.areabook.domain.HouseholdService
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.analytics.send.SendAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.localinfo.LocalInfoDeleteService
import org.valnoria.areabook.domain.person.FollowPersonService
import org.valnoria.areabook.domain.person.HouseholdDataLoadService
import org.valnoria.areabook.domain.person.RemovedPersonService
import org.valnoria.areabook.util.Analytics

class SendService @Inject constructor(
    private val householdService: HouseholdService,
    private val syncActionService: SyncActionService,
    private val removedPersonService: RemovedPersonService,
    private val sendHouseholdReferralRepository: SendHouseholdReferralRepository,
    private val personRepository: PersonRepository,
    private val eventRepository: EventRepository,
    private val personDropRepository: PersonDropRepository,
    private val syncActionRepository: SyncActionRepository,
    private val reassignRepository: ReassignRepository,
    private val toggleOnlineRepository: ToggleOnlineRepository,
    private val householdDataLoadService: HouseholdDataLoadService,
    private val followPersonService: FollowPersonService,
    private val localInfoDeleteService: LocalInfoDeleteService
) {
    
    /**
     * Resolves each pending Reassign sync action to its Reassign row, skipping actions with no
     * entityId and ids with no row. Returns true when any resolved row targets the person's
     * household.
     */
    suspend fun isBeingReassigned(person: Person): Boolean {
        val reassigns = syncActionRepository.findByTableName(Reassign::class.java)
            .mapNotNull { it.entityId }
            .mapNotNull { reassignmentId -> reassignRepository.findById(reassignmentId) }

        return reassigns.any { it.householdId == person.householdId }
    }

    /**
     * Same lookup as isBeingReassigned, but over pending SendHouseholdReferral sync actions.
     */
    suspend fun isBeingReferred(person: Person): Boolean {
        val referrals = syncActionRepository.findByTableName(SendHouseholdReferral::class.java)
            .mapNotNull { it.entityId }
            .mapNotNull { referralId -> sendHouseholdReferralRepository.findById(referralId) }
        
        return referrals.any { it.householdId == person.householdId }
    }
    
    suspend fun send(sendInfo: SendInfo) {
        AreaBookDatabaseService.runInTransaction {
            // Shared across every household so removePeopleByIds runs once, after all follow
            // states have been settled.
            val peopleToRemove = mutableListOf<Person>()
            
            sendInfo.households.forEach { householdPeopleNames ->
                val sendHousehold = prepareLoadedHouseholdToSend(
                    householdPeopleNames = householdPeopleNames,
                    sendAddress = sendInfo.address,
                    isReferral = sendInfo.isReferral,
                    countryId = sendInfo.countryId,
                    isMassReassign = sendInfo.isMassReassignment
                )
                
                // Only referrals clear a household's toggle-online record; reassignments leave it
                // in place.
                if (sendInfo.isReferral) {
                    saveReferral(sendInfo, sendHousehold.id)
                    removeToggleOnlineIfNeeded(sendHousehold)
                } else {
                    saveReassignment(sendInfo, sendHousehold.id)
                }
                
                handleFollowing(sendHousehold, sendInfo, peopleToRemove)
            }
            
            if (peopleToRemove.isNotEmpty()) {
                removedPersonService.removePeopleByIds(peopleToRemove.map { it.id })
            }
        }
        
        // Sits outside the transaction block, so it runs only after runInTransaction returns
        // without throwing.
        Analytics.postEvent(SendAnalyticEvent(sendInfo))
    }
    
    private suspend fun handleFollowing(
        sendHousehold: Household,
        sendInfo: SendInfo,
        peopleToRemove: MutableList<Person>,
    ) {
        // Iterates the people now attached to sendHousehold; after a split that is only the sent
        // people. A null list does nothing.
        sendHousehold.loadedPeople?.forEach { person ->

            person.ownerStatus = PersonOwnerStatus.FOLLOWER

            personRepository.save(person)

            // A referral with follow-after keeps the person followed and wipes their local info.
            // Otherwise a referral unfollows and a reassignment only reads the current follow
            // state. The person is removed when there is no follow record or isFollow is false.
            // For example, a reassigned person with no follow record ends up in peopleToRemove.
            if (sendInfo.isReferral && sendInfo.isFollowAfter) {
                followPersonService.followPerson(person.id)

                // Remove all local information if following is turned on
                localInfoDeleteService.deleteAllLocalInfoForPersonId(person.id)
            } else {
                val followPerson = if (sendInfo.isReferral) {
                    followPersonService.unfollowPerson(person)
                } else {
                    followPersonService.getFollowPerson(person.id)
                }

                if (followPerson == null || !followPerson.isFollow) {
                    peopleToRemove.add(person)
                }
            }
        }
    }

    private suspend fun prepareLoadedHouseholdToSend(
        householdPeopleNames: HouseholdPeopleNames,
        sendAddress: String?,
        isReferral: Boolean,
        countryId: Long?,
        isMassReassign: Boolean
    ): Household {
        val householdLoadService = householdDataLoadService.createHouseholdLoadBuilder(householdPeopleNames.householdId)
        // The `!!` throws if the household id does not load.
        val loadedSourceHousehold = householdLoadService .withPeople().load()!!

        val peopleToSendIds = householdPeopleNames.people.map { it.id }

        val sendHousehold = trySplitHousehold(loadedSourceHousehold, peopleToSendIds)

        // Short-circuits, so a mass reassignment never touches the address or country and that
        // alone never triggers a save.
        val addressOrCountryUpdated = !isMassReassign && updateAddressAndCountry(sendAddress, sendHousehold, countryId)

        // Reference inequality means trySplitHousehold created a copy. That copy must be saved
        // even when the address is unchanged.
        if (addressOrCountryUpdated || sendHousehold !== loadedSourceHousehold) {
            householdService.saveHouseholdDirectly(sendHousehold)
        }

        // Without DATA_PRIVACY, no update sync actions are queued for the source household,
        // people, events or drops.
        if (!Feature.DATA_PRIVACY.isEnabled()) {
            return sendHousehold
        }

        // The action is queued on the original loaded household, not the split copy.
        syncActionService.handleAction(loadedSourceHousehold, SyncActionType.UPDATE)

        peopleToSendIds.forEach { personId ->
            addUpdateActionsForPerson(personId, isReferral)
        }

        return sendHousehold
    }

    private suspend fun trySplitHousehold(sourceHousehold: Household, peopleToSendIds: List<String>): Household {
        // True when loadedPeople is null or any loaded person is not in the send list. For
        // household {A, B, C}: sending A and B gives true, so the household is split; sending A, B
        // and C gives false, so the source household is reused.
        val updatingSourceHousehold = sourceHousehold.loadedPeople?.all { peopleToSendIds.contains(it.id) } != true

        // Split off a new household unless every loaded person is being sent
        val sendHousehold = if (updatingSourceHousehold) {
            val sendHousehold = householdService.copyHousehold(sourceHousehold)

            // Attach people to sendHousehold, saving each person so they sync their updates
            attachPeopleToNewHousehold(sourceHousehold, peopleToSendIds, sendHousehold)
            sendHousehold
        } else {
            sourceHousehold
        }

        return sendHousehold
    }

    private suspend fun addUpdateActionsForPerson(personId: String, isReferral: Boolean) {
        // An id with no stored person is skipped silently.
        val loadedPerson = personRepository.findById(personId) ?: return
        
        syncActionService.handleAction(loadedPerson, SyncActionType.UPDATE)
        
        // For reassignments, add update actions for teaching events
        if (!isReferral) {
            // Despite the name, this list comes from the "happened teaching events" query. It is
            // only touched for reassignments.
            val incompleteEvents = eventRepository.findAllHappenedTeachingEventsForPerson(personId)
            incompleteEvents.forEach { loadedEvent ->
                syncActionService.handleAction(loadedEvent, SyncActionType.UPDATE)
            }
        }
        
        // Add update actions for person drops
        personDropRepository.findPersonDropsByPersonIdOrderByDropDateDesc(personId)
            .forEach { loadedDrop ->
                syncActionService.handleAction(loadedDrop, SyncActionType.UPDATE)
            }
    }

    /**
     * Moves each loaded person whose id is in the send list to sendHousehold.id and saves them
     * with a sync action. Ids not among the loaded people are ignored. loadedPeople on the new
     * household is replaced with only the moved people.
     */
    private suspend fun attachPeopleToNewHousehold(loadedHousehold: Household, peopleToSendIds: List<String>, sendHousehold: Household) {
        val sendPeople = mutableListOf<Person>()

        loadedHousehold.loadedPeople!!.forEach { person ->
            if (peopleToSendIds.contains(person.id)) {
                person.householdId = sendHousehold.id
                sendPeople.add(person)
                syncActionService.saveEntityWithAction(person, personRepository)
            }

        }

        sendHousehold.loadedPeople = sendPeople
    }

    private suspend fun saveReassignment(sendInfo: SendInfo, sendHouseholdId: String) {
        // A fresh Reassign is created on every send, unlike saveReferral, which reuses an existing
        // row.
        val reassign = Reassign()
        reassign.householdId = sendHouseholdId
        // Online sends record the missionary's cmisId; local sends record the prosArea id. Either
        // `!!` throws if the matching field is null.
        if (sendInfo.isOnline) {
            reassign.sourceType = MoveSource.ONLINE
            reassign.sourceId = sendInfo.missionary!!.cmisId
        } else {
            reassign.sourceType = MoveSource.LOCAL
            reassign.sourceId = sendInfo.prosArea!!.id
        }
        syncActionService.saveEntityWithAction(reassign, reassignRepository)
    }

    private suspend fun saveReferral(sendInfo: SendInfo, sendHouseholdId: String) {
        // Reuses the household's existing referral, so a repeated send updates the referral rather
        // than adding another.
        val referral = sendHouseholdReferralRepository.findByHouseholdId(sendHouseholdId) ?: SendHouseholdReferral()
        referral.householdId = sendHouseholdId
        referral.referAddress = sendInfo.address
        referral.referralNote = sendInfo.note
        // prosAreaId is only overwritten when a prosArea is given; otherwise any earlier value
        // stays.
        sendInfo.prosArea?.let { referral.prosAreaId = it.id }
        syncActionService.saveEntityWithAction(referral, sendHouseholdReferralRepository)
    }

    private fun updateAddressAndCountry(address: String?, sendHousehold: Household, countryId: Long?): Boolean {
        // Triggers when a non-null address differs or a non-null countryId differs. Once
        // triggered, both fields are overwritten, even with null. For example, address "X" (new)
        // with countryId null sets countryId to null. The coordinates are cleared and the
        // household is flagged for geocoding.
        if ((address != null && address != sendHousehold.address) || (countryId != null && sendHousehold.countryId != countryId)) {
            sendHousehold.address = address
            sendHousehold.geoCodeStatus = HouseholdGeoCodeStatus.NEEDS_GEOCODE
            sendHousehold.lat = null
            sendHousehold.lng = null
            sendHousehold.countryId = countryId
            return true
        }
        return false
    }

    /**
     * Deletes the household's toggle-online record and its sync actions when one exists; otherwise
     * does nothing.
     */
    private suspend fun removeToggleOnlineIfNeeded(sendHousehold: Household) {
        // remove "toggle online" status
        toggleOnlineRepository.findToggleOnlineByHouseholdId(sendHousehold.id)?.let { toggleOnlineToRemove ->
            syncActionService.deleteEntityAndActions(toggleOnlineToRemove, toggleOnlineRepository)
        }
    }
    
}
