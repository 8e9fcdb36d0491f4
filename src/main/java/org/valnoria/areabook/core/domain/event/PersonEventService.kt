/*
 * Wraps the person-event DAO for counts, one-shot lookups and live flows, and runs the delete path
 * for person events. Deleting one event first removes its teaching items, then removes the event
 * through the sync action service, then recalculates the person's event dates. Deleting all events
 * for a person repeats that path once per event. The join methods attach each event's person,
 * loaded in one batch by id, so callers get event and person together.
 */
package org.valnoria.areabook.core.domain.event

import java.time.Instant
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.person.StatusCalculationService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.database.entities.PersonEventPerson

class PersonEventService(
    private val syncActionService: SyncActionService,
    private val statusCalculationService: StatusCalculationService,
    private val personEventTeachingItemService: PersonEventTeachingItemService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * A getter, not a stored value, so each access reads the wrapper's current database instead of
     * holding one DAO instance.
     */
    private val personDao get() = areaBookDatabaseWrapper.database.personDao
    private val personEventDao get() = areaBookDatabaseWrapper.database.personEventDao

    suspend fun countLessonsTaught(personId: String) = personEventDao.countLessonsTaught(personId)

    suspend fun getCountOfMembersParticipatingInLessonsForPerson(personId: String) =
        personEventDao.countMembersParticipatingInLessons(personId)

    fun getAllMemberParticipatingPersonEventsByPersonIdsFlow(personIds: List<String>) =
        personEventDao.findAllMemberParticipatingPersonEventsByPersonIdsFlow(personIds)

    fun getAllMemberParticipatingPersonEventsByUnitIdsFlow(unitIds: List<Long>) =
        personEventDao.findAllMemberParticipatingPersonEventsByUnitIdsFlow(unitIds)

    /**
     * With the defaults, every event type and verify status is listed and nothing is excluded, so
     * only the person ids and the time window filter. Start is inclusive and end exclusive.
     */
    fun getAllPersonEventsWithinTimeRangeByPersonIdsFlow(
        personIds: List<String>,
        startTimeInclusive: Long,
        endTimeExclusive: Long,
        eventTypes: List<EventType> = EventType.entries,
        excludeGivenEventTypes: Boolean = false,
        eventVerifyStatuses: List<EventVerifyStatus> = EventVerifyStatus.entries,
        excludeGivenEventVerifyStatuses: Boolean = false,
    ) = personEventDao.findAllPersonEventsWithinTimeRangeByPersonIdsFlow(
        personIds,
        startTimeInclusive,
        endTimeExclusive,
        eventTypes,
        excludeGivenEventTypes,
        eventVerifyStatuses,
        excludeGivenEventVerifyStatuses,
    )

    /**
     * The cutoff is the current time in epoch milliseconds, taken at each call.
     */
    suspend fun getNextEventDateForPerson(personId: String) = personEventDao.findNextEventDate(personId, Instant.now().toEpochMilli())

    fun getMembersParticipatingInLessonsForPersonFlow(personId: String) =
        personEventDao.findMembersParticipatingInLessonsForPersonFlow(personId)

    fun getMembersPersonsParticipatingInPastLessonsForPeopleFlow(personsIds: List<String>) =
        personEventDao.findMemberPersonsParticipatingInLessonsForPersonsFlow(personsIds)

    /**
     * Only answers whether the count is above zero, so any count of one or more gives true.
     */
    suspend fun hasMembersParticipatingInLesson(personId: String) =
        personEventDao.countEventsWithMembersParticipatingInLessons(personId) > 0

    fun getMembersPresentAtHappenedEventsFlow(personId: String) =
        personEventDao.findMembersPresentAtHappenedEventsPersonEventsFlow(personId)

    fun getHappenedEventCountsByWeekdayAndHourForPersonFlow(personId: String) =
        personEventDao.findHappenedEventCountsByWeekdayAndHourForPersonFlow(personId)

    /**
     * The deleteWithAction flag is passed to the teaching-item delete too, so child rows and the
     * event are handled the same way.
     */
    suspend fun deletePersonEvent(pe: PersonEvent, deleteWithAction: Boolean) {
        deletePersonEventChildData(pe, deleteWithAction)

        if (deleteWithAction) {
            // When the flag is true, deleteEntityWithAction is used; otherwise
            // deleteEntityAndActions is used.
            syncActionService.deleteEntityWithAction(pe, personEventDao)
        } else {
            syncActionService.deleteEntityAndActions(pe, personEventDao)
        }

        // Runs after the event is removed, with the deleted event's personId.
        statusCalculationService.adjustEventDates(pe.personId)
    }

    suspend fun deletePersonEventsForPerson(personId: String, deleteWithAction: Boolean) {
        // The list is read once before the loop. With three events, the loop calls
        // deletePersonEvent and adjustEventDates three times.
        val personEvents = personEventDao.findAllPersonEventsByPersonId(personId)
        for (event in personEvents)
            deletePersonEvent(event, deleteWithAction)
    }

    private suspend fun deletePersonEventChildData(pe: PersonEvent, deleteWithAction: Boolean) {
        personEventTeachingItemService.deletePersonEventTeachingItems(pe.id, deleteWithAction)
    }

    suspend fun getPersonEventsByEventIds(eventIdList: List<String>) =
        personEventDao.findAllPersonEventsByEventIds(eventIdList)

    suspend fun getPersonEventsByEventId(eventId: String) =
        personEventDao.findAllPersonEventsByEventId(eventId)

    fun getPersonEventsByEventIdFlow(eventId: String) =
        personEventDao.findAllPersonEventsByEventIdFlow(eventId)

    /**
     * Persons are fetched in one query. For three person events on events A and B, with persons
     * p1, p1 and p2, only [p1, p2] is looked up, giving a map with keys A and B. A person id
     * missing from the result gives a null person in its entry.
     */
    suspend fun getPersonEventPersonsByEventId(personEvents: List<PersonEvent>): Map<String, List<PersonEventPerson>> {
        val personEventsMap = personEvents.groupBy { it.eventId }

        val personIds = personEvents.map { it.personId }.distinct()
        val personsById = personDao.findByIds(personIds).associateBy { it.id }

        return personEventsMap.mapValues { entry ->
            entry.value.map { PersonEventPerson(personsById[it.personId], it) }
        }
    }

    /**
     * Unlike the method above, this returns a flat list in the given order. mapLatest rebuilds it
     * each time the person query emits. The personEvents list stays as it was at call time.
     */
    fun getPersonEventPersonsFlow(personEvents: List<PersonEvent>) =
        personDao.findByIdsFlow(personEvents.map { it.personId })
            .mapLatest { personsByIds ->
                personsByIds.associateBy { it.id }.let { personsById ->
                    personEvents.map { PersonEventPerson(personsById[it.personId], it) }
                }
            }

    fun getPersonEventByEventIdAndPersonIdFlow(eventId: String, personId: String) =
        personEventDao.findPersonEventByEventIdAndPersonIdFlow(eventId, personId)
}
