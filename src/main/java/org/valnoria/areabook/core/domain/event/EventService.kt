package org.valnoria.areabook.core.domain.event

import java.time.Clock
import java.time.LocalDateTime
import java.time.LocalTime
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.PlanningSuggestionService
import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.event.EventSavedWithFollowedPersonsAnalyticEvent
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.person.StatusCalculationService
import org.valnoria.areabook.core.domain.referrals.ReferralListService
import org.valnoria.areabook.core.domain.referrals.SendService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.database.entities.PersonEvent

class EventService constructor(
    private val clock: Clock,
    internal val syncActionService: SyncActionService,
    private val commitmentService: CommitmentService,
    internal val statusCalculationService: StatusCalculationService,
    internal val repeatingEventService: RepeatingEventService,
    internal val personEventService: PersonEventService,
    private val personEventTeachingItemService: PersonEventTeachingItemService,
    internal val quickNoteService: QuickNoteService,
    private val dataPrivacyService: DataPrivacyService,
    private val settingsService: SettingsService,
    internal val calendarService: CalendarService,
    private val userService: UserService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
    private val eventPreferences: EventPreferences,
    private val sendService: SendService,
    private val planningSuggestionService: PlanningSuggestionService,
    private val referralListService: ReferralListService,
) {

    companion object {
        const val DEFAULT_EVENT_MINUTES = 30
        const val DEFAULT_ATTEMPT_MINUTES = 0

        val MAX_START_TIME: LocalTime = LocalTime.of(23, 30)
        val MAX_END_TIME: LocalTime = LocalTime.of(23, 59)
    }

    /**
     * Computed once from the injected clock when the service is built, so it stays fixed for the
     * life of this instance.
     */
    private val fortyEightHoursAgo = clock.millis().toLocalDateTime().minusHours(48).toMilliseconds()

    internal suspend fun savePersonEvents(eventId: String, existingPersonEvents: List<PersonEvent>, eventInfo: EventInfo) {
        if (eventInfo.people.any { it.ownerStatus == PersonOwnerStatus.FOLLOWER })
            Analytics.postEvent(EventSavedWithFollowedPersonsAnalyticEvent())

        // Role 1 holds the event's people, role 2 its members
        val existingPeople = existingPersonEvents.filter { it.roleId == 1 }
        savePersonEvents(eventId, eventInfo.people, existingPeople, 1, )

        val existingMembers = existingPersonEvents.filter { it.roleId == 2 }
        savePersonEvents(eventId, eventInfo.members, existingMembers, 2, )
    }

    fun getStartTimeForNewEvent(): LocalDateTime = getStartTimeForNewEvent(null, null)

    private fun getStartTimeForNewEvent(startTimeMillis: Long?, startDateMillis: Long?): LocalDateTime {
        val now = clock.millis().toLocalDateTime()
        var startDate = now.toLocalDate()
        // A nonzero start time wins outright and ignores startDateMillis; null and 0 both count as
        // "not given".
        if (startTimeMillis != null && startTimeMillis != 0L) {
            return startTimeMillis.toLocalDateTime()
        }
        // Only the date comes from startDateMillis; the time of day is still derived from now.
        if (startDateMillis != null && startDateMillis != 0L) {
            startDate = startDateMillis.toLocalDate()
        }
        // Rounds the current time up to the next half hour, capped at MAX_START_TIME
        return if (now.minute < 30) {
            // For example, 10:15 becomes 10:30 and 23:10 becomes 23:30, so this branch never
            // passes MAX_START_TIME.
            startDate.atTime(now.hour, 30)
        } else if (now.toLocalTime() == MAX_START_TIME || now.toLocalTime().isAfter(MAX_START_TIME)) {
            // From 23:30 onward the next half hour would roll into the next day, so the start is
            // pinned to 23:30 on startDate.
            startDate.atTime(MAX_START_TIME)
        } else {
            // For example, 22:45 becomes 23:00; reaching here means the hour is at most 22, so
            // adding an hour stays on startDate.
            startDate.atTime(now.hour, 0).plusHours(1)
        }
    }

    /**
     * Diffs by person id: ids only in the new list are added, ids only in the existing list are
     * removed, and ids in both are left untouched.
     */
    private suspend fun savePersonEvents(eventId: String, personsForRole: List<PersonFullNameAndStatusContainer>, existingPersonEventsForRole: List<PersonEvent>, roleId: Int, ) {
        val existingPersonIds = existingPersonEventsForRole.map { it.personId }
        val personEventsToAdd = personsForRole.filter { !existingPersonIds.contains(it.id) }

        val newPersonIds = personsForRole.map { it.id }
        val personEventsToRemove = existingPersonEventsForRole.filter { !newPersonIds.contains(it.personId) }

        personEventsToAdd.forEach {
            PersonEvent().also { personEvent ->
                personEvent.personId = it.id
                personEvent.eventId = eventId
                personEvent.roleId = roleId
                personEvent.firstName = it.firstName
                personEvent.lastName = it.lastName
            }.let { syncActionService.saveEntityWithAction(it, personEventDao) }
        }

        // Removing a person also deletes that PersonEvent's teaching items.
        personEventsToRemove.forEach {
            syncActionService.deleteEntityWithAction(it, personEventDao)
            personEventTeachingItemService.deletePersonEventTeachingItems(it.id, true, )
        }
    }

    private suspend fun addOrUpdateCommitmentFollowups(selectedCommitmentIds: List<String>, eventInfo: EventInfo, personId: String, ) {
        // Returns before either commitment lookup when nothing is selected.
        if (selectedCommitmentIds.isEmpty()) return

        // associateBy keeps the last followup for a repeated teachingItemId.
        val commitmentsForPerson = commitmentService.getCommitmentFollowupsForPerson(personId).associateBy { it.teachingItemId }
        val teachingItems = commitmentService.getCommitmentsForPerson(personId)
        selectedCommitmentIds.forEach {
            // The new path runs only when the feature is on and the event happened; every other
            // case uses the old path.
            if (isEnabled(Feature.NEW_WEEKLY_PLANNING) && eventInfo.happened) {
                newUpdateCommitmentFollowup(
                    personId = personId,
                    commitmentId = it,
                    eventInfo = eventInfo,
                    existingCommitmentFollowupsMap = commitmentsForPerson,
                    personTeachingItems = teachingItems,
                )
            } else {
                oldUpdateCommitmentFollowup(
                    commitmentId = it,
                    eventInfo = eventInfo,
                    personId = personId,
                    existingCommitmentFollowupsMap = commitmentsForPerson,
                )
            }
        }
    }
}
