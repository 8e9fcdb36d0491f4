/*
 * Deletes one event, or a repeating series from a given date and time onward, together with the
 * event's person events. Each event is deleted in a database transaction. The transaction first
 * removes the event's person events, then removes the event through the sync action service, then
 * recalculates statuses and event dates for the people involved. Both notification services are
 * rescheduled once, after all deletions finish.
 */
package org.valnoria.areabook.domain.event

import java.time.LocalDate
import java.time.LocalTime

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.PersonEvent
import org.valnoria.areabook.data.repositories.EventRepository
import org.valnoria.areabook.data.repositories.PersonEventRepository
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.notification.CancelNotificationService
import org.valnoria.areabook.domain.notification.EventNotificationService
import org.valnoria.areabook.domain.person.StatusCalculationService
import org.valnoria.areabook.util.toMilliseconds

class DeleteEventService @Inject constructor(
    private val eventRepository: EventRepository,
    private val eventNotificationService: EventNotificationService,
    private val cancelNotificationService: CancelNotificationService,
    private val personEventRepository: PersonEventRepository,
    private val syncActionService: SyncActionService,
    private val statusCalculationService: StatusCalculationService,
    private val personEventService: PersonEventService
) {

    suspend fun deleteEvent(eventId: String) {
        // The non-null assertion throws if no event has this id, so nothing is deleted and nothing
        // is rescheduled.
        val event = eventRepository.findById(eventId)!!
        deleteEventAndAssociatedData(event)
        eventNotificationService.scheduleNotification(true)
        cancelNotificationService.scheduleNotification(true)
    }

    suspend fun deleteEventAndSeriesAfterEvent(eventId: String, time: LocalTime, date: LocalDate) {
        // The date and time are combined into one millisecond value, which is the lower bound of
        // the series query.
        val repeatingEvents = eventRepository.findAllRepeatingEventsAtAndAfterThisDate(eventId, date.toMilliseconds(time))
        deleteEvents(repeatingEvents)
    }

    private suspend fun deleteEvents(events: List<Event>) {
        // The whole series is deleted in one outer transaction, and each event's own transaction
        // runs inside it. Notifications are rescheduled once afterwards, not once per event.
        AreaBookDatabaseService.runInTransaction {
            events.forEach { event ->
                deleteEventAndAssociatedData(event)
            }
        }
        eventNotificationService.scheduleNotification(true)
        cancelNotificationService.scheduleNotification(true)
    }

    private suspend fun deleteEventAndAssociatedData(event: Event) {
        AreaBookDatabaseService.runInTransaction {
            // Person events are deleted before the event. The returned list is kept because the
            // status and date recalculations below still need those person ids after the rows are
            // gone.
            val personEvents = deleteEventChildData(event)
            syncActionService.deleteEntityWithAction(event, eventRepository)

            // person statuses are only recalculated for events that are not of the "other" type
            if (!event.eventType.isOtherType()) {
                statusCalculationService.adjustPersonStatuses(personEvents)
            }

            statusCalculationService.adjustEventDates(personEvents.map { it.personId })
        }
    }

    // deletes the event's person events and returns the deleted ones
    private suspend fun deleteEventChildData(event: Event): List<PersonEvent> {
        val personEvents = personEventRepository.findAllPersonEventsByEventId(event.id)
        personEvents.forEach {
            personEventService.deletePersonEvent(it, true)
        }
        return personEvents
    }

}
