/*
 * Deletes events together with their linked person-events, then updates the affected people's
 * statuses and event dates. Each public entry point finds its events and passes each one to
 * deleteEventAndAssociatedData. That method works inside runInTransaction. It first removes the
 * child person-events, then deletes the event through syncActionService, then runs the adjustments
 * using the removed person-events.
 */
package org.valnoria.areabook.core.domain.event

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.person.StatusCalculationService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.dao.EventDao
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.PersonEvent

class DeleteEventService(
    private val syncActionService: SyncActionService,
    private val statusCalculationService: StatusCalculationService,
    private val personEventService: PersonEventService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * Read from the wrapper's current database on every access rather than cached in a field.
     */
    private val eventDao: EventDao
        get() = areaBookDatabaseWrapper.database.eventDao

    private suspend fun deleteEventAndAssociatedData(event: Event) {
        areaBookDatabaseWrapper.runInTransaction {
            // The person-events are deleted before the event, and the returned list is kept so the
            // later steps know which people were linked.
            val personEvents = deleteEventChildData(event)
            syncActionService.deleteEntityWithAction(event, eventDao)

            // Only statuses are skipped for "other" event types; dates are always adjusted. For
            // example, an "other" event with three linked people only triggers adjustEventDates
            // with those three person ids.
            if (!event.eventType.isOtherType) {
                statusCalculationService.adjustPersonStatuses(personEvents)
            }

            statusCalculationService.adjustEventDates(personEvents.map { it.personId })
        }
    }

    private suspend fun deleteEventChildData(event: Event): List<PersonEvent> {
        val personEvents =
            areaBookDatabaseWrapper.database.personEventDao
                .findAllPersonEventsByEventId(event.id)
        for (personEvent in personEvents) {
            personEventService.deletePersonEvent(personEvent, true)
        }
        return personEvents
    }

    suspend fun deleteEvents(events: List<Event>) {
        // The whole batch runs inside one outer transaction, and each event also opens its own
        // runInTransaction within it.
        areaBookDatabaseWrapper.runInTransaction {
            events.forEach { this.deleteEventAndAssociatedData(it) }
        }
    }

    suspend fun deleteEvent(eventId: String) {
        // The !! throws if no event has this id, before anything is deleted.
        val event = eventDao.findById(Event::class.java, eventId)!!
        deleteEventAndAssociatedData(event)
    }

    suspend fun deleteEventAndSeriesAfterEvent(eventRepeatingId: String, startTime: Long) {
        // Whatever series rows the DAO returns for this repeating id and start time are deleted as
        // one batch through deleteEvents.
        deleteEvents(eventDao.findAllRepeatingEventsAtAndAfterThisDate(eventRepeatingId, startTime))
    }
}
