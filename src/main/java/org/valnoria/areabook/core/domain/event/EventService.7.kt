package org.valnoria.areabook.core.domain.event

import java.time.Clock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.endOfMissionaryWeek
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.entities.Event

class EventService @Inject constructor(
    private val clock: Clock,
    private val syncActionService: SyncActionService,
    private val repeatingEventService: RepeatingEventService,
    private val personEventService: PersonEventService,
    private val userService: UserService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Rounds the current time down to the last whole or half hour, so 14:47 gives 14:30 and 14:12
     * gives 14:00. Seconds and nanoseconds become zero.
     */
    fun getStartTimeForNewEventInPast(): LocalDateTime {
        val currentDateTime = clock.millis().toLocalDateTime()
        val currentDate = currentDateTime.toLocalDate()

        return when {
            currentDateTime.minute >= 30 -> currentDate.atTime(currentDateTime.hour, 30)
            else -> currentDate.atTime(currentDateTime.hour, 0)
        }
    }

    /**
     * A null date is passed through unchanged for getStartTimeForNewEvent to handle.
     */
    fun getStartTimeForNewEventOnSpecificDate(startDateMillis: Long?): LocalDateTime =
        getStartTimeForNewEvent(null, startDateMillis)

    fun getStartTimeForNewEventAtSpecificTime(startTimeMillis: Long?): LocalDateTime =
        getStartTimeForNewEvent(startTimeMillis, null)

    /**
     * Only the first matching id is returned. The result is null when the person has no unreported
     * contact event today.
     */
    suspend fun getUnreportedContactEventIdForPersonToday(personId: String): String? =
        getEventDao().findAllUnreportedContactEventIdsForPersonToday(personId).firstOrNull()

    /**
     * If either bound is missing, there is no interval to compare, so this reports no conflict.
     */
    suspend fun hasConflictingEvent(eventId: String, startTime: Long?, endTime: Long?): Boolean =
        if (startTime == null || endTime == null) {
            false
        } else {
            getEventDao().hasConflictingEvent(eventId, startTime, endTime)
        }

    suspend fun removePersonFromEvent(eventId: String, personId: String) {
        // The lookup and the delete run in one transaction. If no person-event links the two ids,
        // nothing is deleted.
        areaBookDatabaseWrapper.runInTransaction {
            personEventService.getPersonEventByEventIdAndPersonIdFlow(eventId, personId)
                .first()
                ?.let {
                    syncActionService.deleteEntityWithAction(it, getPersonEventDao())
                }
        }
    }

    fun getFutureFindingActivitiesCountFlow(): Flow<Int> {
        // The window runs from now up to midnight after the end of next week's missionary week, so
        // that whole last day is inside it. Instant.now and LocalDate.now read the system clock
        // and default zone, not the injected clock.
        return getEventDao().countFutureFindingEventsFlow(
            Instant.now().toEpochMilli(),
            LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
        )
    }

    fun getFutureFindingEventsFlow(): Flow<List<Event>> {
        return getEventDao().findFutureFindingEventsFlow(
            Instant.now().toEpochMilli(),
            LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
        )
    }

    fun getFutureTeachingEventsCountFlow(): Flow<Int> {
        // With no PROS area id, this returns a constant 0 without querying the database.
        return if (userService.getProsAreaId() == null) {
            flowOf(0)
        } else {
            getEventDao().countFutureTeachingEventsFlow(
                Instant.now().toEpochMilli(),
                LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
                userService.getProsAreaId()!!,
            )
        }
    }

    fun getFutureTeachingEventsFlow(): Flow<List<Event>> {
        return if (userService.getProsAreaId() == null) {
            flowOf(emptyList())
        } else {
            getEventDao().findFutureTeachingEventsFlow(
                Instant.now().toEpochMilli(),
                LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
                userService.getProsAreaId()!!,
            )
        }
    }

    suspend fun getNextEventNotificationTimeAfterNow(): Long? =
        getEventDao().findNextEventNotificationTimeAfterNow(Instant.now().toEpochMilli())

    suspend fun getNextLesson(personId: String): Event? =
        getEventDao().findNextLessonForPerson(personId, Instant.now().toEpochMilli())

    fun getNumEventsWithAskedForReferralsToggleFlow(
        date: LocalDate,
    ): Flow<Int> {
        // The range covers the whole missionary week that contains date, with an exclusive end at
        // midnight after its last day.
        return getEventDao().countNumEventsWithAskedForReferralsToggleFlow(
            date.startOfMissionaryWeek.toMilliseconds(),
            date.endOfMissionaryWeek.plusDays(1).toMilliseconds(),
            Instant.now().toEpochMilli(),
        )
    }

    fun getPersonIdsWithFutureEventsForGroupFlow(predefinedGroupId: Long): Flow<List<String>> {
        return getEventDao().findPersonIdsWithEventsForGroup(predefinedGroupId, Instant.now().toEpochMilli(), LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds())
    }

    fun getPersonIdsWithFutureEventsForOtherPeopleBeingTaughtFlow(): Flow<List<String>> =
        if (userService.getProsAreaId() == null) {
            flowOf(emptyList())
        } else {
            getEventDao().findPersonIdsWithFutureEventsForOtherPeopleBeingTaught(
                Instant.now().toEpochMilli(),
                LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(),
                userService.getProsAreaId()!!,
            )
        }

    fun getPersonIdsWithFutureEventsForRecentlyAttendedSacrament(): Flow<List<String>> =
        if (userService.getProsAreaId() == null) {
            flowOf(emptyList())
        } else {
            getEventDao().findPersonIdsWithEventsForRecentlyAttendedSacrament(Instant.now().toEpochMilli(), LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(), userService.getProsAreaId()!!)
        }

    fun getPersonIdsWithFutureEventsForStatusFlow(status: PersonStatus): Flow<List<String>> =
        if (userService.getProsAreaId() == null) {
            flowOf(emptyList())
        } else {
            getEventDao().findPersonIdsWithFutureEventsForStatus(status, Instant.now().toEpochMilli(), LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(), userService.getProsAreaId()!!)
        }

    fun getPersonIdsWithFutureEventsForStoppedTeachingPersonsFlow(): Flow<List<String>> =
        if (userService.getProsAreaId() == null) {
            flowOf(emptyList())
        } else {
            getEventDao().findPersonIdsWithEventsForStatuses(PersonStatus.droppedStatuses, Instant.now().toEpochMilli(), LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(), userService.getProsAreaId()!!)
        }

    fun getPersonIdsWithFutureEventsWithBaptismalDateFlow(): Flow<List<String>> =
        if (userService.getProsAreaId() == null) {
            flowOf(emptyList())
        } else {
            getEventDao().findPersonIdsWithEventsForWithBaptismalDate(Instant.now().toEpochMilli(), LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds(), userService.getProsAreaId()!!)
        }

    /**
     * mapLatest drops an unfinished series load when the DAO emits a new list, and flowOn moves
     * the sort and load onto Dispatchers.IO.
     */
    fun getFutureEventsForPersonFlow(personId: String): Flow<List<Event>> =
        getEventDao().findFutureEventsForPersonFlow(personId, Instant.now().toEpochMilli(), LocalDate.now().plusWeeks(1).endOfMissionaryWeek.plusDays(1).toMilliseconds())
            .mapLatest {
                // Only the earliest event of each repeating series is kept
                repeatingEventService.loadIsEndOfSeriesOnEvents(it.sortedBy { event -> event.startTime }.distinctBy { event -> event.repeatingId ?: event.id })
            }.flowOn(Dispatchers.IO)

    /**
     * The lower bound is midnight after the end of the missionary week two weeks back. Events from
     * that point onward are included.
     */
    suspend fun getUnreportedAndFutureEventsForPerson(personId: String): List<Event> =
        repeatingEventService.loadIsEndOfSeriesOnEvents(getEventDao().findUnreportedAndFutureEventsForPerson(personId, LocalDate.now().minusWeeks(2).endOfMissionaryWeek.plusDays(1).toMilliseconds(), Instant.now().toEpochMilli()))

}
