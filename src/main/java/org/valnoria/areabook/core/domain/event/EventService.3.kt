package org.valnoria.areabook.core.domain.event

import java.time.Instant
import java.time.LocalDateTime
import org.valnoria.areabook.core.extensions.toEpochMilli
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.core.data.dto.commitments.CommitmentStatus
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.domain.referrals.SendService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.extensions.trimWithEllipsis
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.Event

/**
 * Builds Event entities for saving and handles the side effects of a saved event: household
 * reassignment, referral list cache invalidation and commitment followups.
 */
class EventService(
    internal val syncActionService: SyncActionService,
    private val userService: UserService,
    private val sendService: SendService,
    private val referralListService: ReferralListService
) {

    internal suspend fun handleReassigningEventPeople(
        eventInfo: EventInfo,
        oldEvent: Event?,
    ) {
        if (oldEvent != null) {
            // Only reassign people when the event is first created, not on updates.
            return
        }
        
        // A user with no pros area id reassigns no one.
        val prosAreaId = userService.getProsAreaId() ?: return
        if (eventInfo.eventType != EventType.TEACHING || !eventInfo.happened) {
            return
        }

        // Each household is sent once, even when several of its primary, dropped people are on the
        // event; people with no household id or no area, or already in the user's area, are
        // skipped.
        eventInfo.people
            .filter { it.ownerStatus == PersonOwnerStatus.PRIMARY }
            .filter { it.status?.isDroppedInvestigator == true }
            .filter { it.prosAreaId != null && it.prosAreaId != prosAreaId }
            .mapNotNull { it.householdId }
            .distinct()
            .forEach {
                sendService.reassignHouseholdToAreaWithSameUnit(householdId = it, toAreaId = prosAreaId)
            }
    }

    internal suspend fun handleReferralList(
        personIdsOnEvent: List<String>,
        personIdsRemoved: List<String>,
    ) {
        // If the referral list persons aren't cached, skip all of this
        if (!referralListService.referralListPersonsCached) {
            return
        }

        // People removed from the event are checked along with those still on it, so taking a
        // referral-list person off the event also invalidates the caches.
        val updatedPersonIds = personIdsOnEvent + personIdsRemoved

        // If any changed persons are in the referral list, the list needs to be invalidated
        val referralListPersonIds = referralListService.cachedReferralListPersonsFlow.first().map { it.id }
        // Duplicate ids do not matter here, and when both lists are empty the caches are never
        // invalidated.
        if (referralListPersonIds.intersect(updatedPersonIds.toSet()).isNotEmpty()) {
            referralListService.invalidateCaches()
        }
    }

    private suspend fun newUpdateCommitmentFollowup(
        personId: String?,
        commitmentId: String,
        eventInfo: EventInfo,
        existingCommitmentFollowupsMap: Map<String, CommitmentFollowup?>,
        existingCommitmentInfos: List<CommitmentInfo>
    ) {
        val eventTime = eventInfo.startTime
        val existingCommitmentFollowup = existingCommitmentFollowupsMap[commitmentId]

        val reportingStatus = getReportingStatus(eventInfo, personId, commitmentId, existingCommitmentInfos)

        // A followup is created only when the status is not NOT_INVITED, while an existing one is
        // always passed on to the update, whatever the status.
        if (existingCommitmentFollowup == null) {
            if (reportingStatus != CommitmentStatus.NOT_INVITED) {
                createCommitmentFollowup(personId, eventTime, commitmentId, reportingStatus)
            }
            return
        }

        updateExistingCommitmentFollowup(reportingStatus, existingCommitmentFollowup, eventTime)
    }

    private suspend fun oldUpdateCommitmentFollowup(
        personId: String?,
        commitmentId: String,
        eventInfo: EventInfo,
        existingCommitmentFollowupsMap: Map<String, CommitmentFollowup?>
    ) {
        // invitedDate and plannedDate are normally mutually exclusive, this null-ification is done below
        val happened = eventInfo.happened
        val eventTime = eventInfo.startTime

        val currentTimeMillis = Instant.now().toEpochMilli()
        val existingCommitmentFollowup = existingCommitmentFollowupsMap[commitmentId]
        if (existingCommitmentFollowup != null) {
            if (!happened) {
                // commitmentFollowup exists and the event hasn't happened
                // -- add the new planned date: 'currentDate'
                existingCommitmentFollowup.plannedDate = currentTimeMillis
                syncActionService.saveEntityWithAction(existingCommitmentFollowup, commitmentFollowupDao)
            } else {
                // commitmentFollowup exists and the lesson happened
                // -- update invitedDate to be the lesson date if the date passed is after the existing date.
                if (eventTime != null && eventTime > (existingCommitmentFollowup.invitedDate ?: 0)) {
                    existingCommitmentFollowup.invitedDate = eventTime
                    existingCommitmentFollowup.plannedDate = null
                    syncActionService.saveEntityWithAction(existingCommitmentFollowup, commitmentFollowupDao)
                }
            }
        } else {
            // there is no commitmentFollowup
            val commitmentFollowup = CommitmentFollowup()
            commitmentFollowup.personId = personId
            if (!happened) {
                // if the event hasn't happened then save current date as the plannedDate
                commitmentFollowup.plannedDate = currentTimeMillis
            } else {
                // if the event has already happened then save the lesson date as invitedDate
                commitmentFollowup.invitedDate = eventTime
                commitmentFollowup.plannedDate = null
            }

            commitmentFollowup.teachingItemId = commitmentId
            syncActionService.saveEntityWithAction(commitmentFollowup, commitmentFollowupDao)
        }
    }

    private suspend fun populateEventForSaving(eventInfo: EventInfo, eventId: String?, fallbackEventTitle: String?): Event {
        val event = if (eventInfo.eventId == null) {
            // Only new events set owner here; a loaded event keeps its stored value.
            Event().apply { owner = true }
        } else {
            getEvent(eventId!!)
        }

        event.eventType = eventInfo.eventType
        event.backup = eventInfo.isBackup
        
        populateSubjectAndLessonPlan(eventInfo, event, fallbackEventTitle)

        event.contactType = eventInfo.contactType
        event.location = eventInfo.address.trimToNull()
        event.lat = eventInfo.latLong?.latitude
        event.lng = eventInfo.latLong?.longitude

        populateEventTimestamps(event, eventInfo)

        event.startTime = eventInfo.startTime
        event.endTime = eventInfo.endTime

        event.eventStatus = eventInfo.eventStatus
        event.confirmed = eventInfo.isConfirmed
        populateLessonReport(eventInfo, event)
        event.lesson = eventInfo.isLesson
        populateReminderMinutes(eventInfo, event)
        populateMembersParticipating(eventInfo, event)
        event.nurtureTemplateId = eventInfo.nurtureMessageTemplateId
        // modBy is overwritten on every save with the current user's full name.
        event.modBy = userService.getUserDetails().fullName
        event.findingSourceId = eventInfo.findingSourceId
        event.askedForReferrals = eventInfo.askedForReferrals

        event.unitId = eventInfo.unitId
        event.localUnitActivityId = eventInfo.localUnitActivityId

        return event
    }

    private fun populateEventTimestamps(event: Event, eventInfo: EventInfo) {
        val now = LocalDateTime.now()
        val nowLong = now.toEpochMilli()
        
        // Only a new event gets a creationDate; because both fields share one reading of the
        // clock, a new event's creation and update times are equal.
        if (eventInfo.eventId == null) {
            val creationDate = nowLong
            event.creationDate = creationDate
        }
        
        event.updatedDate = nowLong
    }

    private fun populateLessonReport(eventInfo: EventInfo, event: Event) {
        if ((eventInfo.eventStatus == EventVerifyStatus.Unreported) ||
            (eventInfo.happened && eventInfo.isAnyPersonNotFullAbpPrivacyLevel)) {
            // Unreported events, and happened events with any person below full ABP privacy level, keep no lesson report
            event.lessonReport = null
        } else {
            event.lessonReport = eventInfo.lessonReport.trimToNull()
        }
    }

    private fun populateMembersParticipating(eventInfo: EventInfo, event: Event) {
        // Members alone are not enough: at least one person must be an investigator, and a person
        // with a null status does not count.
        if (eventInfo.members.isNotEmpty() && eventInfo.people.any { it.status?.isInvestigator == true }) {
            event.membersParticipating = true
        } else {
            event.membersParticipating = false
        }
    }

    private fun populateReminderMinutes(eventInfo: EventInfo, event: Event) {
        // Always assigned, so a reminder stored on an existing event is replaced with null when
        // notifications do not apply.
        if (eventInfo.getNotificationNotApplicable()) {
            event.reminderMinutes = null
        } else {
            event.reminderMinutes = eventInfo.reminderMinutes
        }
    }

    private fun populateSubjectAndLessonPlan(eventInfo: EventInfo, event: Event, fallbackEventTitle: String?) {
        if (eventInfo.isAnyPersonNotFullAbpPrivacyLevel && eventInfo.happened) {
            // Happened events with any person below full ABP privacy level keep no subject or lesson plan
            event.subject = null
            event.lessonPlan = null
        } else {
            // When the title comes back null from trimWithEllipsis(40) and trimToNull, the subject
            // falls back to getEventTitle.
            event.subject = eventInfo.eventTitle.trimWithEllipsis(40).trimToNull() ?: getEventTitle(eventInfo, fallbackEventTitle)
            event.lessonPlan = eventInfo.lessonPlan.trimToNull()
        }
    }
}
