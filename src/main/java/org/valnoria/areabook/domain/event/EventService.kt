/*
 * Reads, builds and saves calendar events. It answers queries for unreported lessons and contacts,
 * for owned events by day, week, range or search text, and for default start and end times of new
 * events. Saving starts in saveEvent: populateEventForSaving and its populate helpers turn an
 * EventInfo into an Event, which goes to saveEventInTransaction inside a database transaction. The
 * internal helpers bring person events, teaching items and commitment followups in line with an
 * EventInfo. Each entity write goes through syncActionService so it is recorded with a sync
 * action. Most time-based results read the injected clock, and calendarService's two show toggles
 * decide whether backup events, non-backup events or both are returned.
 */
package org.valnoria.areabook.domain.event

import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.PersonEventRole
import org.valnoria.areabook.data.dto.event.SearchEventsParams
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonNameContainer
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.CommitmentFollowup
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.data.entities.PersonEvent
import org.valnoria.areabook.data.entities.PersonEventTeachingItem
import org.valnoria.areabook.data.entities.TaughtLevel
import org.valnoria.areabook.data.repositories.CommitmentFollowupRepository
import org.valnoria.areabook.data.repositories.EventRepository
import org.valnoria.areabook.data.repositories.PersonEventRepository
import org.valnoria.areabook.data.repositories.PersonEventTeachingItemRepository
import org.valnoria.areabook.domain.QuickNoteService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.analytics.events.EventSavedAnalyticEvent
import org.valnoria.areabook.domain.analytics.events.EventSavedWithFollowedPersonsAnalyticEvent
import org.valnoria.areabook.domain.calendar.CalendarService
import org.valnoria.areabook.domain.commitments.CommitmentService
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.domain.notification.CancelNotificationService
import org.valnoria.areabook.domain.notification.EventNotificationService
import org.valnoria.areabook.domain.nurture.NurtureService
import org.valnoria.areabook.domain.person.StatusCalculationService
import org.valnoria.areabook.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.endOfMissionaryWeek
import org.valnoria.areabook.util.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.util.trimToNull
import org.valnoria.areabook.util.trimWithEllipsis
import org.valnoria.areabook.view.util.displayNameResourceId
import org.valnoria.areabook.view.util.toResourceString

/**
 * Holds no mutable state of its own: results come from the injected repositories, services and
 * clock. A fixed Clock therefore pins every clock-based value.
 */
class EventService @Inject constructor(
    internal val eventRepository: EventRepository,
    private val clock: Clock,
    internal val syncActionService: SyncActionService,
    private val commitmentService: CommitmentService,
    internal val statusCalculationService: StatusCalculationService,
    private val eventNotificationService: EventNotificationService,
    private val cancelNotificationService: CancelNotificationService,
    internal val repeatingEventService: RepeatingEventService,
    private val personEventService: PersonEventService,
    private val personEventTeachingItemService: PersonEventTeachingItemService,
    internal val quickNoteService: QuickNoteService,
    private val dataPrivacyService: DataPrivacyService,
    private val settingsService: SettingsService,
    private val personEventRepository: PersonEventRepository,
    private val personEventTeachingItemRepository: PersonEventTeachingItemRepository,
    private val commitmentFollowupRepository: CommitmentFollowupRepository,
    private val calendarService: CalendarService,
    internal val nurtureService: NurtureService,
) {

    /**
     * Passes the current time together with a window that runs from the start of the missionary
     * week six weeks back to the start of the day after the current missionary week ends. The
     * repository decides how the current time narrows the count.
     */
    suspend fun getCountOfAllUnreportedLessonsForPastSixWeeks(): Int {
        return eventRepository.countAllUnreportedLessonsWithinRange(clock.millis(), getStartOfSixWeeksInThePast(), getCurrentTimeEndOfWeek())
    }

    /**
     * Uses the same window as the count above, then has repeatingEventService load the
     * end-of-series flag onto each event before returning it.
     */
    suspend fun getAllUnreportedLessonsForPastSixWeeks(): List<Event> =
        eventRepository.findAllUnreportedLessonsWithinRange(clock.millis(), getStartOfSixWeeksInThePast(), getCurrentTimeEndOfWeek())
            .let { events -> repeatingEventService.loadIsEndOfSeriesOnEvents(events) }

    /**
     * This is the contact counterpart of the lesson count, with the same six-week window and
     * current time.
     */
    suspend fun getCountOfAllUnreportedContactsForPastSixWeeks(): Int {
        return eventRepository.countAllUnreportedContactsWithinRange(clock.millis(), getStartOfSixWeeksInThePast(), getCurrentTimeEndOfWeek())
    }

    /**
     * Uses the same window as the contact count, then loads end-of-series flags the same way as
     * for lessons.
     */
    suspend fun getAllUnreportedContactsForPastSixWeeks(): List<Event> {
        return eventRepository.findAllUnreportedContactsWithinRange(clock.millis(), getStartOfSixWeeksInThePast(), getCurrentTimeEndOfWeek())
            .let { events -> repeatingEventService.loadIsEndOfSeriesOnEvents(events) }
    }

    /**
     * Rounds the current time down to the half hour on today's date and drops the seconds. At
     * 10:47 the result is 10:30, and at 10:12 it is 10:00.
     */
    fun getStartTimeForNewEventInPast(): LocalDateTime {
        val currentTime = clock.millis().toLocalDateTime()
        val currentDate = currentTime.toLocalDate()
        return if (currentTime.minute >= 30) {
            currentDate.atTime(currentTime.hour, 30)
        } else {
            currentDate.atTime(currentTime.hour, 0)
        }
    }

    /**
     * With neither a specific time nor a specific date, the result depends only on the clock. See
     * the private overload for the rounding.
     */
    fun getStartTimeForNewEvent(): LocalDateTime = getStartTimeForNewEvent(null, null)

    /**
     * Gives the start of the missionary week that contains the date six weeks before today, as
     * epoch milliseconds. It is the lower bound of the six-week queries.
     */
    private fun getStartOfSixWeeksInThePast(): Long =
        clock.millis().toLocalDate().minusWeeks(6).startOfMissionaryWeek.toMilliseconds()

    /**
     * Adding one day puts the bound at the start of the day after the week ends, so the whole last
     * day of the week lies before it.
     */
    private fun getCurrentTimeEndOfWeek(): Long =
        clock.millis().toLocalDate().endOfMissionaryWeek.plusDays(1).toMilliseconds()

    /**
     * Maps the two calendar toggles to three states. True keeps only backup events, false keeps
     * only non-backup events, and null applies no backup filter. Null covers both toggles on and
     * also both off, so callers must rule out the both-off case first.
     */
    private fun getBackupEventsSearchParam(): Boolean? {
        return if (calendarService.isShowBackupEvents() && !calendarService.isShowNonBackupEvents()) {
            true
        } else if (!calendarService.isShowBackupEvents() && calendarService.isShowNonBackupEvents()) {
            false
        } else {
            null
        }
    }

    suspend fun getAllOwnedEventsForDay(date: LocalDate): List<Event> {
        // With both kinds hidden nothing can match, so the query is skipped. Otherwise the null
        // filter would return every event.
        if (!calendarService.isShowBackupEvents() && !calendarService.isShowNonBackupEvents()) {
            return emptyList()
        }

        return SearchEventsParams()
            .also {
                // The window runs from the start of the date to the start of the next day, with
                // the end excluded.
                it.startTimeInclusive = date.toMilliseconds()
                it.endTimeExclusive = date.plusDays(1).toMilliseconds()
                it.backupEvents = getBackupEventsSearchParam()
                it.ownedByProsArea = true
            }.let { params ->
                eventRepository.findAllEventsWithSearchEventsParams(params)
            }.let { events ->
                repeatingEventService.loadIsEndOfSeriesOnEvents(events)
            }
    }

    suspend fun getAllOwnedEventsForWeek(date: LocalDate): List<Event> {
        if (!calendarService.isShowBackupEvents() && !calendarService.isShowNonBackupEvents()) {
            return emptyList()
        }

        return SearchEventsParams()
            .also {
                // The window covers the whole missionary week that contains date. End-of-series
                // flags are not loaded on these results.
                it.startTimeInclusive = date.startOfMissionaryWeek.toMilliseconds()
                it.endTimeExclusive = date.endOfMissionaryWeek.plusDays(1).toMilliseconds()
                it.backupEvents = getBackupEventsSearchParam()
                it.ownedByProsArea = true
            }.let { params ->
                eventRepository.findAllEventsWithSearchEventsParams(params)
            }
    }

    /**
     * Returns an empty list when both toggles are off. Otherwise it passes the three-state backup
     * filter to the repository and loads end-of-series flags onto the results.
     */
    suspend fun getAllOwnedEvents(
        startTimeInclusive: Long,
        endTimeExclusive: Long,
    ): List<Event> = if (calendarService.isShowBackupEvents() || calendarService.isShowNonBackupEvents()) {
        eventRepository.findAllOwnedEventsByTime(
            startTimeInclusive,
            endTimeExclusive,
            getBackupEventsSearchParam(),
        ).let { events ->
            repeatingEventService.loadIsEndOfSeriesOnEvents(events)
        }
    } else {
        emptyList()
    }

    /**
     * Both ids are asserted non-null, so a null throws NullPointerException. upToDate becomes the
     * start of the following day so events on that day stay in range, and a null upToDate is
     * passed on as null.
     */
    suspend fun getEventsOrderedByLatestForPersonAndEventItemId(
        personId: String?,
        eventItemId: String?,
        eventItemStartsWithId: Boolean,
        upToDate: LocalDate?,
    ) =
        eventRepository.findEventsOrderedByLatestByPersonIdAndEventItemId(
            personId!!,
            eventItemId!!,
            eventItemStartsWithId,
            upToDate?.plusDays(1)?.toMilliseconds(),
        )

    /**
     * The stored previous event is fetched before the edits are applied, so saveEventInTransaction
     * receives both the old state and the populated entity.
     */
    suspend fun saveEvent(eventInfo: EventInfo, quickNoteId: String? = null, previousEventType: EventType? = null): Event {
        val eventId = eventInfo.eventId
        val previousEvent: Event? = if (eventId != null) { eventRepository.findById(eventId) } else { null }
        val event: Event = eventInfo.populateEventForSaving(eventId)

        AreaBookDatabaseService.runInTransaction {
            this.saveEventInTransaction(previousEvent,
                event,
                eventInfo,
                quickNoteId,
            )
        }
        // Analytics and both notification reschedules run only after the transaction block
        // returns, so an exception inside the block skips them.
        Analytics.postEvent(EventSavedAnalyticEvent(eventInfo))
        eventNotificationService.scheduleNotification(true)
        cancelNotificationService.scheduleNotification(true)

        return event
    }

    /**
     * The receiver's eventId decides between a new and an existing event. A new Event is marked as
     * owner. An existing one is loaded by the eventId parameter through getEvent, which throws if
     * no event has that id.
     */
    internal suspend fun EventInfo.populateEventForSaving(eventId: String?): Event {
        val event: Event = if (this.eventId == null) {
            Event().apply { isOwner = true }
        } else {
            getEvent(eventId!!)
        }
        event.apply {
            this.eventType = this@populateEventForSaving.eventType
            this.isBackup = this@populateEventForSaving.isBackup
        }
        populateSubjectAndLessonPlan(this, event)
        event.contactType = contactType
        event.location = address.trimToNull()
        populateEventTimes(event, this)
        event.lessonStatus = eventStatus
        // isAttempted is kept only for a MISSED status, and every other status stores null.
        event.isAttempted = if (event.lessonStatus == EventStatus.MISSED) {
            isAttempted
        } else {
            null
        }
        populateLessonReport(this, event)
        populateIsLesson(this, event)
        populateReminderMinutes(this, event)
        event.nurtureTemplateId = nurtureMessageTemplateId
        return event
    }

    private fun populateSubjectAndLessonPlan(eventInfo: EventInfo, event: Event) {
        // When any person is below full privacy level and the event happened, subject and lesson
        // plan are cleared instead of stored.
        if (eventInfo.isAnyPersonNotFullAbpPrivacyLevel && eventInfo.eventStatus == EventStatus.HAPPENED) {
            event.subject = null
            event.lessonPlan = null
        } else {
            // A blank title falls back to the people's first names, or to the event type's display
            // name when there are none. For example, a title of spaces with people Ana and Ben
            // gives "Ana, Ben".
            event.subject = eventInfo.eventTitle.trimWithEllipsis(40).trimToNull()
                ?: getEventTitle(eventInfo.people, eventInfo.eventType)
            event.lessonPlan = eventInfo.lessonPlan.trimToNull()
        }
    }

    private fun populateEventTimes(event: Event, eventInfo: EventInfo) {
        val eventDate = eventInfo.eventDate
        if (eventDate != null) {
            // When a date is set, start and end times must be non-null. Both are joined to the
            // same date, so a saved event cannot cross midnight.
            event.startTime = eventDate.toMilliseconds(eventInfo.startTime!!)
            event.endTime = eventDate.toMilliseconds(eventInfo.endTime!!)
        } else {
            event.startTime = null
            event.endTime = null
        }
    }

    private fun populateLessonReport(eventInfo: EventInfo, event: Event) {
        // The report is dropped for unreported events, and also for any status whenever some
        // person is below full privacy level.
        if (eventInfo.eventStatus == EventStatus.UNREPORTED || eventInfo.isAnyPersonNotFullAbpPrivacyLevel) {
            event.lessonReport = null
        } else {
            event.lessonReport = eventInfo.lessonReport.trimToNull()
        }
    }

    /*
     * An event is a lesson if it is marked as happened, have at least one principle, at least one commitment and taught
     */
    private fun populateIsLesson(eventInfo: EventInfo, event: Event) {
        val anyLearnedPrinciple =
            eventInfo.personPrinciplesMap.values.any { principles -> principles.isNotEmpty() }
        val anyMadeCommitment =
            eventInfo.personCommitmentsMap.values.any { commitments -> commitments.isNotEmpty() }

        // Each check looks across all people. So a HAPPENED TEACHING event with a principle for
        // one person and a commitment for another still counts as a lesson.
        val isLesson =
            anyLearnedPrinciple && anyMadeCommitment && eventInfo.eventType == EventType.TEACHING && eventInfo.eventStatus == EventStatus.HAPPENED

        event.isLesson = isLesson
    }

    private fun populateReminderMinutes(eventInfo: EventInfo, event: Event) {
        // Backup, undated and past events store no reminder, whatever minutes the user chose.
        if (eventNotificationNotApplicable(eventInfo)) {
            event.reminderMinutes = null
        } else {
            event.reminderMinutes = eventInfo.reminderMinutes
        }
    }

    internal suspend fun savePersonEvents(
        eventId: String,
        eventInfo: EventInfo,
    ) {
        // This is posted when any pupil has FOLLOWER status, before any records are written.
        if (eventInfo.people.any { it.ownerStatus == PersonOwnerStatus.FOLLOWER }) {
            Analytics.postEvent(EventSavedWithFollowedPersonsAnalyticEvent())
        }

        val existingPersonEvents = personEventService.getPersonEventsByEventId(eventId)
        // Only pupil records are compared with eventInfo.people, so member records are left for
        // the second pass below.
        val existingLeaderPersonEvents = existingPersonEvents.filter { it.roleId == PersonEventRole.PUPIL }
        savePersonEvents(eventId, eventInfo.people, existingLeaderPersonEvents, PersonEventRole.PUPIL)

        // missed events keep no members unless they are of an other type
        val members = if (eventInfo.eventType.isOtherType() || eventInfo.eventStatus != EventStatus.MISSED) {
            eventInfo.members
        } else {
            // An empty list makes the second pass delete every existing member-present record of a
            // missed event.
            emptyList()
        }

        val existingMemberPersonEvents = existingPersonEvents.filter { it.roleId == PersonEventRole.MEMBER_PRESENT }
        savePersonEvents(eventId, members, existingMemberPersonEvents, PersonEventRole.MEMBER_PRESENT)
    }

    internal suspend fun savePersonEvents(
        eventId: String,
        personsForRole: List<PersonFullNameAndStatusContainer>,
        existingPersonEventsForRole: List<PersonEvent>,
        roleId: Int,
    ) {
        // Reconciles by person id. People without a record get one, records whose person is no
        // longer listed are deleted, and people in both lists are left untouched, so name changes
        // are not written here. For example, existing {A, B} and wanted {B, C} adds C and removes
        // A.
        val personsToAdd = personsForRole.filter { person ->
            existingPersonEventsForRole.map { it.personId }.none { it == person.id }
        }
        val eventsToRemove = existingPersonEventsForRole.filter { personEvent ->
            personsForRole.map { it.id }.none { it == personEvent.personId }
        }
        for (person in personsToAdd) {
            PersonEvent().apply {
                personId = person.id
                this.eventId = eventId
                this.roleId = roleId
                firstName = person.firstName
                lastName = person.lastName
            }.let { personEvent ->
                syncActionService.saveEntityWithAction(personEvent, personEventRepository)
            }
        }
        for (personEvent in eventsToRemove) {
            // Delete person event
            syncActionService.deleteEntityWithAction(personEvent, personEventRepository)

            // Delete any person event teaching items
            personEventTeachingItemService.deletePersonEventTeachingItems(personEvent.id, true)
        }
    }

    /**
     * Needs a person event for every person in eventInfo.people, so those records must exist
     * before this runs; getValue throws when one is missing. Each person also needs an entry in
     * the content map, and for teaching events in the principle and commitment maps.
     */
    internal suspend fun saveTeachingItems(eventId: String, eventInfo: EventInfo) {
        val isTeachingEvent = eventInfo.eventType == EventType.TEACHING

        val personIdToPersonEventMap = personEventService.getPersonEventsByEventId(eventId)
            .associateBy { it.personId }

        for (eventPersonId in eventInfo.people.map { it.id }) {
            // Non-teaching events select no principles or commitments, so any stored ones fall
            // into the delete step at the end of the loop.
            val principleTeachingItems =
                if (isTeachingEvent) { eventInfo.personPrinciplesMap.getValue(eventPersonId) } else { listOf() }
            val principleTeachingItemIds = principleTeachingItems.map { it.id }
            val commitmentTeachingItemIds =
                if (isTeachingEvent) { eventInfo.personCommitmentsMap.getValue(eventPersonId).map { it.id } } else { listOf() }
            val contentTeachingItemIds =
                eventInfo.personContentMap.getValue(eventPersonId).map { it.id }
            val allSelectedIds =
                principleTeachingItemIds + commitmentTeachingItemIds + contentTeachingItemIds
            val existingPersonEventsItemsForPerson =
                personEventTeachingItemService.getPersonEventTeachingItemsForPersonOnEvent(eventPersonId, eventId)

            val principleTaughtLevelMap =
                principleTeachingItems.associate { it.id to it.taughtLevel }

            if (isTeachingEvent) {
                updateTaughtLevelsOnExistingPrinciples(
                    existingPersonEventsItemsForPerson,
                    principleTeachingItemIds,
                    principleTaughtLevelMap,
                    eventInfo,
                )
            }

            val existingIds = existingPersonEventsItemsForPerson.map { it.teachingItemId }
            // List subtraction removes every id already stored for this person, which leaves only
            // the items to insert.
            val newIds = allSelectedIds - existingIds

            var didTrainingTaskRevisitPrinciple = false

            for (newId in newIds) {
                val personEvent = PersonEventTeachingItem().apply {
                    teachingItemId = newId
                    personEventId = personIdToPersonEventMap.getValue(eventPersonId).id
                    // A new item gets TAUGHT when the event has not happened. For a happened event
                    // only principles take the chosen level, and commitments and content keep the
                    // entity default.
                    if (isTeachingEvent) {
                        if (eventInfo.eventStatus != EventStatus.HAPPENED) {
                            taughtLevel = TaughtLevel.TAUGHT
                        } else {
                            if (newId in principleTeachingItemIds) {
                                taughtLevel = principleTaughtLevelMap.getValue(newId)
                                didTrainingTaskRevisitPrinciple = didTrainingTaskRevisitPrinciple || taughtLevel == TaughtLevel.REVISIT
                            }
                        }
                    }
                }
                syncActionService.saveEntityWithAction(personEvent, personEventTeachingItemRepository)
            }

            // The training action is recorded once per person when any newly inserted principle
            // was set to REVISIT.
            if (didTrainingTaskRevisitPrinciple) {
                TrainingItemType.REVISIT_PRINCIPLE.actionCompletedInTransaction()
            }

            // Deletion works from the list fetched before the inserts, so items just added are
            // never candidates for removal.
            addOrUpdateCommitmentFollowups(commitmentTeachingItemIds, eventInfo, eventPersonId)

            deleteRemovedEventItems(existingPersonEventsItemsForPerson, allSelectedIds)
        }
    }

    /**
     * taughtLevelMap must hold every selected principle id, and for a happened event the chosen
     * level must be non-null or the assertion throws.
     */
    internal suspend fun updateTaughtLevelsOnExistingPrinciples(
        existingPersonEventsItems: List<PersonEventTeachingItem>,
        selectedPrincipleIds: List<String>,
        taughtLevelMap: Map<String, TaughtLevel?>,
        eventInfo: EventInfo,
    ) {
        var didTrainingTaskRevisitPrinciple = false
        // update TaughtLevel of existing person event items
        existingPersonEventsItems
            .filter { existingItem -> existingItem.teachingItemId in selectedPrincipleIds }
            .forEach { principle ->
                val taughtLevel = taughtLevelMap.getValue(principle.teachingItemId)
                // An event that has not happened forces TAUGHT; the selected level applies only
                // to a happened event. Items already at the wanted level are not saved, so no sync
                // action is queued for them.
                when {
                    eventInfo.eventStatus != EventStatus.HAPPENED &&
                        principle.taughtLevel != TaughtLevel.TAUGHT -> {
                        principle.taughtLevel = TaughtLevel.TAUGHT
                        syncActionService.saveEntityWithAction(principle, personEventTeachingItemRepository)
                    }
                    eventInfo.eventStatus == EventStatus.HAPPENED && principle.taughtLevel != taughtLevel -> {
                        principle.taughtLevel = taughtLevel!!
                        didTrainingTaskRevisitPrinciple = taughtLevel == TaughtLevel.REVISIT
                        syncActionService.saveEntityWithAction(principle, personEventTeachingItemRepository)
                    }
                    else -> {
                    }
                }
            }
        if (didTrainingTaskRevisitPrinciple) {
            TrainingItemType.REVISIT_PRINCIPLE.actionCompletedInTransaction()
        }
    }

    /**
     * Deletes every existing item whose teaching item id is missing from the selection. An empty
     * selection deletes them all.
     */
    internal suspend fun deleteRemovedEventItems(
        existingPersonEventsItems: List<PersonEventTeachingItem>,
        allSelectedIds: List<String>,
    ) {
        // remove any that have been deselected
        existingPersonEventsItems.forEach { item ->
            if (item.teachingItemId !in allSelectedIds) {
                syncActionService.deleteEntityWithAction(item, personEventTeachingItemRepository)
            }
        }
    }

    /**
     * Keeps one followup per person and teaching item, and its invite date only ever moves later.
     */
    internal suspend fun addOrUpdateCommitmentFollowups(
        selectedCommitmentIds: List<String>,
        eventInfo: EventInfo,
        eventPersonId: String,
    ) {
        if (selectedCommitmentIds.isEmpty() || eventInfo.eventDate == null ||
            eventInfo.eventStatus != EventStatus.HAPPENED
        ) {
            // nothing to follow up without commitments, an event date or a lesson that happened
            return
        }

        // The date is converted at its start, so the time of day plays no part in the comparison
        // below.
        val eventMilliseconds = eventInfo.eventDate!!.toMilliseconds()

        val commitmentFollowUps =
            commitmentService.getCommitmentFollowupsForPerson(eventPersonId)
                .associateBy { it.teachingItemId }

        selectedCommitmentIds.forEach { teachingItemId ->
            commitmentFollowUps[teachingItemId]?.apply {
                // A stored followup only moves forward. With an invite on day 5, an event on day 1
                // leaves it unchanged, while an event on day 10 replaces it. A null invite date
                // counts as zero, so it is always replaced.
                if (eventMilliseconds > (invitedDate ?: 0L)) {
                    invitedDate = eventMilliseconds
                    syncActionService.saveEntityWithAction(
                        this,
                        commitmentFollowupRepository,
                    )
                }
            } ?: CommitmentFollowup().apply {
                personId = eventPersonId
                invitedDate = eventMilliseconds
                this.teachingItemId = teachingItemId
                syncActionService.saveEntityWithAction(this, commitmentFollowupRepository)
            }
        }
    }

    /**
     * Blank first names are skipped. The joined names go through trimWithEllipsis with a limit of
     * 40, and the result is asserted non-null.
     */
    private fun getEventTitle(persons: List<PersonNameContainer>, eventType: EventType): String {
        val personFirstNames = persons.filter { !it.firstName.isNullOrBlank() }.map { it.firstName }
        return if (personFirstNames.isEmpty()) {
            eventType.displayNameResourceId.toResourceString()
        } else {
            personFirstNames.joinToString(", ").trimWithEllipsis(40)!!
        }
    }

    fun getEventEndTimeBasedOnTypeAndStartTime(
        type: EventType?,
        startTime: LocalTime,
    ): LocalTime {
        // Attempts default to zero minutes, so their end equals their start. Every other type,
        // including null, gets 30 minutes.
        val minutes = when (type) {
            EventType.ATTEMPT -> DEFAULT_ATTEMPT_MINUTES
            else -> DEFAULT_EVENT_MINUTES
        }
        return getEventEndTimeForMinutesPastStartTime(startTime, minutes)
    }

    fun getEventEndTimeForMinutesPastStartTime(startTime: LocalTime, minutes: Int): LocalTime {
        // LocalTime wraps at midnight, so a sum earlier than the start means it overflowed. For
        // example, 23:45 plus 30 minutes gives 00:15, which is before 23:45, so 23:59 is returned.
        return if (startTime.plusMinutes(minutes.toLong()).isBefore(startTime)) {
            // wrapping around midnight -- limit to 11:59 PM
            MAX_END_TIME
        } else {
            startTime.plusMinutes(minutes.toLong())
        }
    }

    fun getStartTimeForNewEventAtSpecificTime(specificTime: Long?) =
        getStartTimeForNewEvent(specificTime, null)

    fun getStartTimeForNewEventOnSpecificDate(specificDate: Long?) =
        getStartTimeForNewEvent(null, specificDate)

    /**
     * A non-zero specificTime wins and is used as given, and zero counts as absent. Otherwise the
     * date comes from a non-zero specificDate or from today, and the time is rounded from the
     * clock.
     */
    private fun getStartTimeForNewEvent(
        specificTime: Long?,
        specificDate: Long?,
    ): LocalDateTime {
        val currentTime = clock.millis().toLocalDateTime()
        var date = currentTime.toLocalDate()

        return if (specificTime != null && specificTime != 0L) {
            specificTime.toLocalDateTime()
        } else {
            if (specificDate != null && specificDate != 0L) {
                date = specificDate.toLocalDate()
            }

            // Rounds up to the next half hour: 10:12 gives 10:30 and 10:47 gives 11:00. From 23:30
            // onward the result stays at 23:30, so the hour never rolls into the next day.
            if (currentTime.minute < 30) {
                date.atTime(currentTime.hour, 30)
            } else if (currentTime.toLocalTime() == MAX_START_TIME || currentTime.toLocalTime().isAfter(MAX_START_TIME)) {
                date.atTime(MAX_START_TIME)
            } else {
                date.atTime(currentTime.hour, 0).plusHours(1)
            }
        }
    }

    /**
     * Throws if no event has this id.
     */
    suspend fun getEvent(eventId: String) = eventRepository.findById(eventId)!!

    /**
     * Pupils who hide member progress are left out of people. Only the visible pupils and the
     * present members are checked for privacy level, and both lists are sorted by the user's
     * chosen sort setting.
     */
    suspend fun getEventInfo(eventId: String): EventInfo {
        val event = getEvent(eventId)

        val personEvents = personEventService.getPersonEventsByEventId(eventId)
        val eventMembers = personEventService.getPersonEventPersons(personEvents)
        val personsNotHidden = eventMembers
            .filter { it.roleId == PersonEventRole.PUPIL && !it.isHideMemberProgress }
        val members = eventMembers.filter { it.roleId == PersonEventRole.MEMBER_PRESENT }

        val isAnyPersonNotFullAbpPrivacyLevel = dataPrivacyService
            .isAnyPersonNotFullAbpPrivacyLevel(personsNotHidden.map { it.id }.plus(members.map { it.id }))

        val startTime = event.startTime
        val endTime = event.endTime

        // Date and times are split from the stored epoch milliseconds. A null start leaves both
        // the date and the start time null.
        return EventInfo(
            eventId = event.id,
            eventType = event.eventType,
            eventDate = startTime?.toLocalDate(),
            startTime = startTime?.toLocalTime(),
            endTime = endTime?.toLocalTime(),
            reminderMinutes = event.reminderMinutes,
            people = personsNotHidden.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy)),
            members = members.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy)),
            lessonPlan = event.lessonPlan.trimToNull(),
            isBackup = event.isBackup,
            eventStatus = event.lessonStatus,
            isAttempted = event.isAttempted,
            contactType = event.contactType,
            address = event.location,
            lessonReport = event.lessonReport.trimToNull(),
            eventTitle = event.subject.trimWithEllipsis(40).trimToNull(),
            repeatingId = event.repeatingId,
            isOwner = event.isOwner,
            modBy = event.modBy,
            isAnyPersonNotFullAbpPrivacyLevel = isAnyPersonNotFullAbpPrivacyLevel,
            nurtureMessageTemplateId = event.nurtureTemplateId,
        )
    }

    /**
     * True for backup events, undated events and events starting before the system's current time.
     * When eventDate is set, startTime must be set too, or building the LocalDateTime fails.
     */
    fun eventNotificationNotApplicable(eventInfo: EventInfo): Boolean = eventInfo.isBackup || eventInfo.eventDate == null ||
        LocalDateTime.of(eventInfo.eventDate, eventInfo.startTime).isBefore(LocalDateTime.now())

    /**
     * Without both bounds there is no range to check, so no conflict is reported. The event's own
     * id is passed along with the range.
     */
    suspend fun hasConflictingEvent(eventId: String?, startTime: Long?, endTime: Long?): Boolean {
        return if (startTime != null && endTime != null) {
            return eventRepository.hasConflictingEvent(eventId, startTime, endTime)
        } else {
            false
        }
    }

    /**
     * The event keeps its duration: a 60-minute event moved to 14:00 ends at 15:00. Moved to
     * 23:30, it would end at 00:30 the next day, so the end is clamped to the last instant of the
     * start day.
     */
    suspend fun updateEventTime(event: Event, time: LocalDateTime, updateFutureRepeatingEvents: Boolean) {
        val eventDuration: Duration = event.getDuration()
        event.startTime = time.toMilliseconds()
        event.endTime = time.plus(eventDuration).toMilliseconds()
        if (event.endTime!!.toLocalDate() != time.toLocalDate()) {
            // if our endTime is the next day, set it to the max time of the day
            event.endTime = time.toLocalDate().atTime(LocalTime.MAX).toMilliseconds()
        }
        if (event.startTime!!.toLocalDateTime().compareTo(LocalDateTime.now()) > 0) {
            // events which were moved into the future cannot be marked as MISSED
            event.lessonStatus = EventStatus.UNREPORTED
        }

        // When future repeats should follow the change, the stored copy is loaded in the same
        // transaction before the edited event is saved. This gives repeatingEventService both the
        // old and the new version.
        AreaBookDatabaseService.runInTransaction {
            if (updateFutureRepeatingEvents) {
                eventRepository.findById(event.id)!!.apply {
                    repeatingEventService.handleDuplicatedEventsEdit(this, event)
                }
            }
            syncActionService.saveEntityWithAction(event, eventRepository)
        }
    }

    suspend fun getAllOwnedEventsBySearchText(searchText: String) =
        eventRepository.findAllOwnedEventsBySearchText(searchText)

    /**
     * MAX_START_TIME caps the default start time, and MAX_END_TIME caps an end time that would
     * pass midnight.
     */
    companion object {
        val MAX_END_TIME: LocalTime = LocalTime.of(23, 59)
        val MAX_START_TIME: LocalTime = LocalTime.of(23, 30)
        const val DEFAULT_EVENT_MINUTES = 30
        const val DEFAULT_ATTEMPT_MINUTES = 0
    }
}

private const val MAX_EVENT_TITLE_BYTES = 40
