/*
 * Builds and edits series of repeated events that share one repeatingId. Creation stamps a random
 * repeatingId on the first event. It then steps from its date through
 * getNextDayForRepeatEventCreation until endRepeatDate, saving a copy of the event and a person
 * event per attendee at each step. Editing loads the series' events at or after the edited event's
 * start, copies over only the fields that changed between the old and new versions, and adds or
 * deletes person events to match the new attendee list. Every save or delete goes through
 * syncActionService rather than straight to a repository.
 */
package org.valnoria.areabook.domain.event

import androidx.annotation.VisibleForTesting
import java.time.LocalDate
import java.time.LocalTime
import java.util.UUID
import javax.inject.Inject
import org.valnoria.areabook.data.dto.event.EventInfo
import org.valnoria.areabook.data.dto.event.EventMonthlyRepeatType
import org.valnoria.areabook.data.dto.event.EventRepeatInfo
import org.valnoria.areabook.data.dto.event.PersonEventRole
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.PersonEvent
import org.valnoria.areabook.data.repositories.EventRepository
import org.valnoria.areabook.data.repositories.PersonEventRepository
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.util.getLastWeekDayOfMonth
import org.valnoria.areabook.core.extensions.getWeekDayNumInMonth
import org.valnoria.areabook.util.nextDayOfWeek
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.util.withWeekDayNum
import org.valnoria.areabook.view.events.repeat.EventRepeatType

class RepeatingEventService @Inject constructor(
    private val eventRepository: EventRepository,
    private val personEventRepository: PersonEventRepository,
    private val syncActionService: SyncActionService,
    private val personEventTeachingItemService: PersonEventTeachingItemService,
) {
    /**
     * Returns the same list it was given, after setting loadedIsEndOfSeries on events that belong
     * to a series; events with a null repeatingId are left untouched.
     */
    suspend fun loadIsEndOfSeriesOnEvents(events: List<Event>) = events.also {
        val repeatingEvents = events.filter { it.repeatingId != null }
        // The set makes one repository lookup per series, not per event; for example, ten events
        // from two series cost two lookups.
        val endOfSeriesEventIds = repeatingEvents.mapNotNull { it.repeatingId }.toSet()
            .associate { repeatingId ->
                repeatingId to eventRepository.findLastEventIdForRepeatingId(repeatingId)
            }

        // The non-null assertion holds because repeatingEvents was filtered on repeatingId !=
        // null, and an event is the end of its series only when its id equals the looked-up last
        // id.
        repeatingEvents.forEach { event ->
            event.loadedIsEndOfSeries = endOfSeriesEventIds[event.repeatingId!!] == event.id
        }
    }

    suspend fun handleDuplicatedEventsEdit(
        oldEvent: Event,
        event: Event,
        eventPersons: List<PersonFullNameAndStatusContainer>? = null
    ): List<Event> {
        // Without a start time there is no point in the series to start from, so nothing is
        // changed and an empty list is returned.
        val startTime = event.startTime ?: return emptyList()
        val savedEvents = mutableListOf<Event>()
        // The event must already belong to a series, or the assertion throws. The query includes
        // the edited event itself, which is filtered out below so that only the other occurrences
        // are rewritten.
        val futureRepeatingEvents = eventRepository.findAllRepeatingEventsAtAndAfterThisDate(event.repeatingId!!, startTime)
        // The edited event's stored person events are the baseline; the difference between them
        // and eventPersons is applied to every later occurrence.
        val oldFuturePersonEvents = personEventRepository.findAllPersonEventsByEventId(event.id)

        futureRepeatingEvents
            .filter { it.id != event.id }
            .forEach { repeatingEvent ->
                updateRepeatingEvent(event, oldEvent, repeatingEvent)

                // A null eventPersons leaves attendees as they are, whereas an empty list would
                // remove every baseline person from each occurrence.
                if (eventPersons != null) {
                    updatePeopleOnRepeatingEvent(eventPersons, oldFuturePersonEvents, repeatingEvent)
                }

                syncActionService.saveEntityWithAction(repeatingEvent, eventRepository)
                savedEvents.add(repeatingEvent)
            }

        return savedEvents
    }

    /**
     * Copies only fields that differ between oldEvent and event, so a value that was set on a
     * single occurrence survives unless that same field was edited now.
     */
    private fun updateRepeatingEvent(event: Event, oldEvent: Event, repeatingEvent: Event) {
        val startTime = event.startTime
        val endTime = event.endTime
        // If the new event lacks either time, the method returns before any field, including
        // subject or location, is copied.
        if (startTime == null || endTime == null) return
        val eventStartTime = startTime.toLocalTime() ?: return
        val eventEndTime = endTime.toLocalTime() ?: return
        val oldEventStartTime = oldEvent.startTime?.toLocalTime()
        val oldEventEndTime = oldEvent.endTime?.toLocalTime()

        if (oldEventStartTime != eventStartTime
            || oldEventEndTime != eventEndTime
        ) {
            // Keeps each occurrence's own date and replaces only the time of day; for example, a
            // Tuesday 10:00 occurrence becomes Tuesday 14:00 when the edit moves the start to
            // 14:00.
            repeatingEvent.startTime = repeatingEvent.startTime?.toLocalDate()?.toMilliseconds(eventStartTime)
            repeatingEvent.endTime = repeatingEvent.endTime?.toLocalDate()?.toMilliseconds(eventEndTime)
        }
        if (oldEvent.subject != event.subject) {
            repeatingEvent.subject = event.subject
        }
        if (oldEvent.lessonPlan != event.lessonPlan) {
            repeatingEvent.lessonPlan = event.lessonPlan
        }
        if (oldEvent.location != event.location) {
            repeatingEvent.location = event.location
        }
        if (oldEvent.isBackup != event.isBackup) {
            repeatingEvent.isBackup = event.isBackup
        }
        if (oldEvent.reminderMinutes != event.reminderMinutes) {
            repeatingEvent.reminderMinutes = event.reminderMinutes
        }
        if (oldEvent.contactType != event.contactType) {
            repeatingEvent.contactType = event.contactType
        }
    }

    @VisibleForTesting
    suspend fun updatePeopleOnRepeatingEvent(
        eventPersons: List<PersonFullNameAndStatusContainer>,
        oldEventPersonEvents: List<PersonEvent>,
        repeatingEvent: Event
    ) {
        // The ids are compared in both directions: people in the new list but not the baseline are
        // added, and people in the baseline but not the new list are removed.
        val eventPersonIds = eventPersons.map { it.id }
        val oldPersonIds = oldEventPersonEvents.map { it.personId }

        // Create missing person events
        eventPersonIds.minus(oldPersonIds)
            .takeIf { missingPeopleIds -> missingPeopleIds.isNotEmpty() }
            ?.also { missingPeopleIds ->
                eventPersons.filter { missingPeopleIds.contains(it.id) }
                    .forEach { person ->
                        createPersonEventForRepeatedEvent(repeatingEvent.id, person)
                    }
            }

        // Delete removed person events
        oldPersonIds.minus(eventPersonIds)
            .takeIf { removedPeopleIds -> removedPeopleIds.isNotEmpty() }
            ?.also { removedPeopleIds ->
                personEventRepository.findAllPersonEventsByEventId(repeatingEvent.id)
                    .filter { personEvent -> removedPeopleIds.contains(personEvent.personId) }
                    .forEach { personEvent ->
                        syncActionService.deleteEntityWithAction(personEvent, personEventRepository)
                        // The person event's teaching items are deleted along with the person
                        // event.
                        personEventTeachingItemService.deletePersonEventTeachingItems(personEvent.id, true)
                    }
            }
    }

    @VisibleForTesting
    suspend fun createPersonEventForRepeatedEvent(repeatedEventId: String, person: PersonFullNameAndStatusContainer) {
        // Each attendee is added as PUPIL whatever their role on the original event, with their
        // name copied onto the record.
        PersonEvent().apply {
            personId = person.id
            eventId = repeatedEventId
            roleId = PersonEventRole.PUPIL
            firstName = person.firstName
            lastName = person.lastName
        }.also { repeatedPersonEvent ->
            syncActionService.saveEntityWithAction(repeatedPersonEvent, personEventRepository)
        }
    }

    /**
     * Returns only the newly created occurrences; the original event is not in the list.
     */
    suspend fun handleDuplicatedEventsCreation(
        eventInfo: EventInfo,
        event: Event
    ): List<Event> {
        val savedEvents = mutableListOf<Event>()

        // Set repeatingId on event
        val repeatingId = UUID.randomUUID().toString()
        event.repeatingId = repeatingId
        // The repeatingId is saved on the original before the inputs are checked, so it is kept
        // even when a missing field ends the method early.
        eventRepository.update(event)
        val originalEventDate = eventInfo.eventDate ?: return emptyList()
        val endRepeatDate = eventInfo.endRepeatDate ?: return emptyList()
        val startTime = eventInfo.startTime ?: return emptyList()
        val endTime = eventInfo.endTime ?: return emptyList()
        // Repeat info is required here and the assertion throws without it.
        val repeatInfo = eventInfo.repeatInfo!!

        // The first date is computed one step past the original, so the original's own date is
        // never duplicated.
        var repeatingDate = getNextDayForRepeatEventCreation(originalEventDate, originalEventDate, repeatInfo)
        // The end date is inclusive: a daily series with interval 1 from the 1st to the 3rd
        // creates occurrences on the 2nd and 3rd.
        while (endRepeatDate.isAfter(repeatingDate) || endRepeatDate.isEqual(repeatingDate)) {
            val repeatedEvent = createRepeatingEvent(repeatingDate, startTime, endTime, event, repeatingId)
            eventInfo.people.forEach { person ->
                createPersonEventForRepeatedEvent(repeatedEvent.id, person)
            }
            savedEvents.add(repeatedEvent)
            syncActionService.saveEntityWithAction(repeatedEvent, eventRepository)

            // The original date is passed as the anchor on every step, so monthly day numbers and
            // weekdays come from the original rather than drifting from the previous occurrence.
            repeatingDate = getNextDayForRepeatEventCreation(originalEventDate, repeatingDate, repeatInfo)
        }

        return savedEvents
    }

    private fun getNextDayForRepeatEventCreation(originalEventDate: LocalDate, repeatingEventDate: LocalDate, repeatInfo: EventRepeatInfo): LocalDate {
        val newRepeatDayOfWeek = repeatInfo.repeatDaysOfWeek ?: arrayListOf(originalEventDate.dayOfWeek)
        val interval = repeatInfo.repeatInterval.toLong()

        // The interval is ignored for yearly repeats. The two monthly repeat type checks come
        // before the MONTH and WEEK checks, so they decide the date for any repeat type other than
        // YEAR.
        return if (repeatInfo.repeatType == EventRepeatType.YEAR) {
            repeatingEventDate.plusYears(1)
        } else if (repeatInfo.repeatMonthlyRepeatType == EventMonthlyRepeatType.WEEKDAY_NUM) {
            repeatingEventDate
                .plusMonths(interval)
                .withWeekDayNum(originalEventDate.dayOfWeek, originalEventDate.getWeekDayNumInMonth())

        } else if (repeatInfo.repeatMonthlyRepeatType == EventMonthlyRepeatType.LAST_WEEKDAY) {
            repeatingEventDate
                .plusMonths(interval)
                .getLastWeekDayOfMonth(originalEventDate.dayOfWeek)

        } else if (repeatInfo.repeatType == EventRepeatType.MONTH || repeatInfo.repeatType == EventRepeatType.CUSTOM_MONTH) {
            // The day is clamped to the month's length but taken from the original each time; for
            // example, a monthly series from 31 January goes to 28 February (29 in a leap year)
            // and then back to 31 March.
            repeatingEventDate
                .plusMonths(interval)
                .let { it.withDayOfMonth(minOf(originalEventDate.dayOfMonth, it.lengthOfMonth())) }

        } else if (repeatInfo.repeatType == EventRepeatType.WEEK || repeatInfo.repeatType == EventRepeatType.CUSTOM_WEEK) {
            // DayOfWeek.value runs from Monday = 1 to Sunday = 7, so each week is read as Monday
            // to Sunday.
            val currentDayOfWeek = repeatingEventDate.dayOfWeek
            if (newRepeatDayOfWeek.size == 1) {
                // Add weeks to date and keep same day of week
                repeatingEventDate.plusWeeks(interval)
            } else if (newRepeatDayOfWeek.any { dayOfWeek -> dayOfWeek.value > currentDayOfWeek.value }) {
                // When a chosen day falls later in the same week, the series moves to the nearest
                // such day without applying the interval; for example, with Monday, Wednesday and
                // Friday chosen, Wednesday leads to Friday.
                val nextDate = newRepeatDayOfWeek.filter { dayOfWeek -> dayOfWeek.value > currentDayOfWeek.value }
                    .minByOrNull { dayOfWeek -> dayOfWeek.value }
                repeatingEventDate.nextDayOfWeek(nextDate!!)
            } else {
                // When no chosen day falls later in the week, the series wraps to the earliest
                // chosen day and then skips interval minus one further weeks.
                val nextDate = newRepeatDayOfWeek.minByOrNull { dayOfWeek -> dayOfWeek.value }
                // -1 since we are already adding a week to get to the next week
                repeatingEventDate.nextDayOfWeek(nextDate!!).plusWeeks(interval - 1)
            }
        } else {
            // Add days to date
            repeatingEventDate.plusDays(interval)
        }
    }

    /**
     * Builds a fresh event on the given date with the original's times of day and copied details;
     * attendees are not copied here and are added by the caller.
     */
    private fun createRepeatingEvent(repeatingEventDate: LocalDate, startTime: LocalTime, endTime: LocalTime, event: Event, repeatingId: String) =
        Event().apply {
            this.startTime = repeatingEventDate.toMilliseconds(startTime)
            this.endTime = repeatingEventDate.toMilliseconds(endTime)
            this.subject = event.subject
            this.lessonPlan = event.lessonPlan
            this.location = event.location
            this.isOwner = event.isOwner
            this.repeatingId = repeatingId
            reminderMinutes = event.reminderMinutes
            eventType = event.eventType
            isBackup = event.isBackup
            contactType = event.contactType
        }
}
