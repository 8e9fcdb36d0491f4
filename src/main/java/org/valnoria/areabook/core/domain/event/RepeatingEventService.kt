/*
 * Builds and maintains series of repeated events that share one repeating id. Creation tags the
 * source event with a fresh id, then walks forward from its date using the next-date rule until
 * the end repeat date. Each date becomes a copy of the source, with its listed people attached as
 * pupils, and is saved through the sync service. Edits spread from one event to the later events
 * of its series, copying only the fields that changed and optionally reconciling people. A
 * separate pass marks the events that end their series.
 */
package org.valnoria.areabook.core.domain.event

import java.time.LocalDate
import java.time.LocalTime
import java.util.UUID
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.PersonEventRole
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.repeat.MonthlyRepeatType
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.getLastWeekDayOfMonth
import org.valnoria.areabook.core.extensions.getWeekDayNumInMonth
import org.valnoria.areabook.core.extensions.nextDayOfWeek
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.extensions.withWeekDayNum
import org.valnoria.areabook.database.dao.EventDao
import org.valnoria.areabook.database.dao.PersonEventDao
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.PersonEvent

/**
 * Manages repeated events
 */
class RepeatingEventService(private val syncActionService: SyncActionService,
                            private val personEventTeachingItemService: PersonEventTeachingItemService,
                            private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
                            ) {

    private fun getEventDao(): EventDao = areaBookDatabaseWrapper.database.eventDao
    private fun getPersonEventDao(): PersonEventDao = areaBookDatabaseWrapper.database.personEventDao

    suspend fun handleDuplicatedEventsCreation(eventInfo: EventInfo, event: Event): List<Event> {
        val eventList = mutableListOf<Event>()
        // The id is set and the source updated before the null checks, so the source keeps a
        // series id even when no copies are made and an empty list is returned.
        val repeatingId = UUID.randomUUID().toString()
        event.repeatingId = repeatingId
        getEventDao().update(event)
        val eventDate = eventInfo.startTime?.toLocalDate() ?: return emptyList()
        val endRepeatDate = eventInfo.endRepeatDate ?: return emptyList()
        val startTime = eventInfo.startTime ?: return emptyList()
        val endTime = eventInfo.endTime ?: return emptyList()
        // A repeat info must be present once the date and time fields are present.
        val repeatInfo = eventInfo.repeatInfo!!
        // The first computed date lies after the source date, so the source event itself is never
        // copied.
        var nextEventDay =
            getNextDayForRepeatEventCreation(eventDate, eventDate, repeatInfo)
        // The end date is inclusive: a daily repeat with interval 1 from the 1st, ending on the
        // 3rd, creates the 2nd and the 3rd.
        while (!endRepeatDate.isBefore(nextEventDay) ) {
            val repeatingEvent =
                createRepeatingEvent(nextEventDay, startTime.toLocalTime(), endTime.toLocalTime(), event, repeatingId)
            // People are attached using the new event's id before the event itself is saved.
            eventInfo.people.forEach { createPersonEventForRepeatedEvent(repeatingEvent.id, it) }
            eventList.add(repeatingEvent)
            syncActionService.saveEntityWithAction(repeatingEvent, getEventDao())
            // The original date stays the anchor, so a clamped month does not drift: monthly from
            // Jan 31 gives Feb 28 or 29, then Mar 31.
            nextEventDay = getNextDayForRepeatEventCreation(eventDate, nextEventDay, repeatInfo)
        }
        return eventList
    }

    private fun getNextDayForRepeatEventCreation(
        eventDate: LocalDate,
        nextEventDay: LocalDate,
        repeatInfo: RepeatInfo
    ): LocalDate {
        // With no weekdays chosen, the source's own weekday is the only repeat day.
        val repeatDaysOfWeek = repeatInfo.repeatDaysOfWeek ?: arrayListOf(eventDate.dayOfWeek)
        val repeatInterval = repeatInfo.repeatInterval.toLong()
        return when {
            // A yearly repeat always adds exactly one year and ignores the interval.
            repeatInfo.repeatType == RepeatType.YEAR -> nextEventDay.plusYears(1)
            // The monthly repeat kinds are checked before the plain month types, so they win
            // whenever they are set on any non-yearly repeat.
            repeatInfo.repeatMonthlyRepeatType == MonthlyRepeatType.WEEKDAY_NUM ->
                nextEventDay.plusMonths(repeatInterval).withWeekDayNum(eventDate.dayOfWeek, eventDate.getWeekDayNumInMonth())
            repeatInfo.repeatMonthlyRepeatType == MonthlyRepeatType.LAST_WEEKDAY ->
                nextEventDay.plusMonths(repeatInterval).getLastWeekDayOfMonth(eventDate.dayOfWeek)
            repeatInfo.repeatType == RepeatType.MONTH || repeatInfo.repeatType == RepeatType.CUSTOM_MONTH ->
                nextEventDay.plusMonths(repeatInterval).let { it.withDayOfMonth(minOf(eventDate.dayOfMonth, it.lengthOfMonth())) }
            repeatInfo.repeatType == RepeatType.WEEK || repeatInfo.repeatType == RepeatType.CUSTOM_WEEK -> {
                val nextEventDayOfWeek = nextEventDay.dayOfWeek
                when {
                    // A single weekday means jumping whole intervals of weeks from the current
                    // date.
                    repeatDaysOfWeek.size == 1 -> nextEventDay.plusWeeks(repeatInterval)
                    // DayOfWeek values run from Monday 1 to Sunday 7, so weeks here run Monday to
                    // Sunday. With Mon, Wed and Fri chosen, Wed moves to Fri.
                    repeatDaysOfWeek.any { it.value > nextEventDayOfWeek.value } -> {
                        val nextDayOfWeek = repeatDaysOfWeek.filter { it.value > nextEventDayOfWeek.value }.minByOrNull { it.value }!!
                        nextEventDay.nextDayOfWeek(nextDayOfWeek)
                    }
                    else -> {
                        // With no later chosen day this week, the date wraps to the earliest
                        // chosen weekday, then adds interval minus one weeks. With interval 2, Fri
                        // goes to Monday of the week after next.
                        val firstDayOfWeek = repeatDaysOfWeek.minByOrNull { it.value }!!
                        nextEventDay.nextDayOfWeek(firstDayOfWeek).plusWeeks(repeatInterval-1)
                    }
                }
            }
            else -> nextEventDay.plusDays(repeatInterval)
        }
    }

    /**
     * Each copy takes the source's details and series id, with the source's times of day placed on
     * the new date; people are not copied here.
     */
    private fun createRepeatingEvent(eventDate: LocalDate, startTime: LocalTime, endTime: LocalTime, event: Event, repeatingId: String) : Event{
        return Event()
            .also { repeatEvent ->
                repeatEvent.startTime = eventDate.toMilliseconds(startTime)
                repeatEvent.endTime = eventDate.toMilliseconds(endTime)
                repeatEvent.creationDate = event.creationDate
                repeatEvent.updatedDate = event.updatedDate
                repeatEvent.subject = event.subject
                repeatEvent.lessonPlan = event.lessonPlan
                repeatEvent.location = event.location
                repeatEvent.lat = event.lat
                repeatEvent.lng = event.lng
                repeatEvent.isOwner = event.isOwner
                repeatEvent.repeatingId = repeatingId
                repeatEvent.reminderMinutes = event.reminderMinutes
                repeatEvent.eventType = event.eventType
                repeatEvent.isBackup = event.isBackup
                repeatEvent.contactType = event.contactType
                repeatEvent.findingSourceId = event.findingSourceId
            }
    }

    /**
     * Updates every event in the series starting at or after the edited event's start, skipping
     * the edited event itself. Its repeating id must be set. A null person list leaves people
     * untouched.
     */
    suspend fun handleDuplicatedEventsEdit(oldEvent: Event, event: Event, eventPersons: List<PersonFullNameAndStatusContainer>? = null): List<Event> {
        // Without a start time, nothing is changed.
        val eventStartTime = event.startTime ?: return emptyList()
        val repeatedEvents = getEventDao().findAllRepeatingEventsAtAndAfterThisDate(event.repeatingId!!, eventStartTime)
        return repeatedEvents
            .filter { it.id != event.id }
            .map { repeatingEvent ->
                updateRepeatingEvent(
                    event = event,
                    oldEvent = oldEvent,
                    repeatingEvent = repeatingEvent
                )
                if (eventPersons != null) {
                    updatePeopleOnRepeatingEvent(eventPersons, repeatingEvent)
                }
                // Each updated event is saved before being returned in the result list.
                syncActionService.saveEntityWithAction(repeatingEvent, getEventDao())
                repeatingEvent
            }
    }

    /**
     * The passed list is the wanted set and the stored person events are the current set. With
     * wanted {A, B} and stored {B, C}, A is added as a pupil, and C's person event and its
     * teaching items are deleted.
     */
    private suspend fun updatePeopleOnRepeatingEvent(eventPersons: List<PersonFullNameAndStatusContainer>, repeatingEvent: Event) {
        val previousPersonIds = eventPersons.map { it.id }
        val currentPersonIds = getPersonEventDao().findAllPersonEventsByEventId(repeatingEvent.id).map { it.personId }
        (previousPersonIds - currentPersonIds.toSet())
            .let { if (it.isNotEmpty()) it else null }
            ?.let { idsToAdd ->
                eventPersons.filter { idsToAdd.contains(it.id) }.forEach { person -> createPersonEventForRepeatedEvent(repeatingEvent.id, person) }
            }
        (currentPersonIds - previousPersonIds.toSet())
            .let { if (it.isNotEmpty()) it else null }
            ?.let { idsToRemove ->
                getPersonEventDao().findAllPersonEventsByEventId(repeatingEvent.id)
                    .filter { idsToRemove.contains(it.personId) }
                    .forEach { personEvent ->
                        syncActionService.deleteEntityWithAction(personEvent, getPersonEventDao())
                        personEventTeachingItemService.deletePersonEventTeachingItems(personEvent.id, true)
                    }
            }
    }

    /**
     * Makes one lookup per distinct repeating id. An event is flagged as the end when its id
     * matches the last id found for its series. The same list is changed in place and returned;
     * events without a series are left as they were.
     */
    suspend fun loadIsEndOfSeriesOnEvents(events: List<Event>): List<Event> {
        // Mapping each id to null first only removes duplicates, so each series is looked up once.
        val repeatingIdsByEvent = events.filter { it.repeatingId != null }.associate { it.repeatingId!! to null }
            .mapValues {
                getEventDao().findLastEventIdForRepeatingId(it.key)
            }
        events.filter { it.repeatingId != null }.forEach { event ->
            event.loadedIsEndOfSeries = repeatingIdsByEvent[event.repeatingId!!] == event.id
        }
        return events
    }

    /**
     * Every person is attached with the pupil role, whatever their role on the source event.
     */
    private suspend fun createPersonEventForRepeatedEvent(repeatedEventId: String, it: PersonFullNameAndStatusContainer) {
        PersonEvent().let { personEvent ->
            personEvent.personId = it.id
            personEvent.eventId = repeatedEventId
            personEvent.roleId = PersonEventRole.PUPIL
            personEvent.firstName = it.firstName
            personEvent.lastName = it.lastName
            syncActionService.saveEntityWithAction(personEvent, getPersonEventDao())
        }
    }

    /**
     * A field is copied only if it differs between the old and edited versions, so a value changed
     * on a single occurrence survives edits to other fields. Missing edited times stop the update
     * entirely.
     */
    private fun updateRepeatingEvent(event: Event, oldEvent: Event, repeatingEvent: Event) {
        val editedStartTime = event.startTime?.toLocalTime() ?: return
        val editedEndTime = event.endTime?.toLocalTime() ?: return
        val previousStartTime = oldEvent.startTime?.toLocalTime()
        val previousEndTime = oldEvent.endTime?.toLocalTime()
        // Only the time of day changes: moving 10:00 to 11:00 keeps an occurrence on the 5th on
        // the 5th, now at 11:00.
        if (previousStartTime != editedStartTime || previousEndTime != editedEndTime) {
            repeatingEvent.startTime = repeatingEvent.startTime?.toLocalDate()?.toMilliseconds(editedStartTime)
            // The end keeps its own stored date, so an event ending on a later day still ends on
            // that day.
            repeatingEvent.endTime = repeatingEvent.endTime?.toLocalDate()?.toMilliseconds(editedEndTime)
        }
        if (oldEvent.eventType != event.eventType) {
            repeatingEvent.eventType = event.eventType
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
        if (oldEvent.lat != event.lat) {
            repeatingEvent.lat = event.lat
        }
        if (oldEvent.lng != event.lng) {
            repeatingEvent.lng = event.lng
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
        if (oldEvent.findingSourceId != event.findingSourceId) {
            repeatingEvent.findingSourceId = event.findingSourceId
        }
    }
}
