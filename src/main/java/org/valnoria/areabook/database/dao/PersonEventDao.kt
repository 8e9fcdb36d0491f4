/*
 * Room data access for PersonEvent rows, each linking a person (personId) to an event (eventId)
 * with a roleId. Most lookups join PersonEvent to Event and filter by person, event, start time,
 * event type or verify status. Many are raw queries that take SQL at runtime. The two time-range
 * finders build that SQL with a query builder and pass it to findPersonEventsFlow. Flow results
 * emit again when the queried tables change, and the suspend helpers read only the first emission
 * to give a one-shot answer; shared sync-entity operations come from BaseSyncEntityDao.
 */
package org.valnoria.areabook.database.dao

import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.core.data.dto.weeklyplanning.MemberAtLessons
import androidx.room.Dao
import androidx.room.MapInfo
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.PersonEventWeekdayHourCount
import org.valnoria.areabook.database.dao.queries.addLessonFromAndWhereConditions
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.PersonEvent

@Dao
interface PersonEventDao : BaseSyncEntityDao<PersonEvent> {

    fun countEventsWithMembersParticipatingInLessons(personId: String): Int

    fun countLessonsTaught(personId: String): Int

    fun countMembersParticipatingInLessons(personId: String): Int

    @RawQuery
    fun countReferralAttemptsBetweenRangeOfDatesFlow(
        personId: String,
        startDate: Long,
        endDate: Long,
        missedAttemptedEventStatuses: List<EventVerifyStatus> = EventVerifyStatus.missedAttemptedStatuses,
    ): Flow<Int>

    /**
     * Suspends until the flow's first emission and returns that count once instead of observing
     * it. The missed and attempted statuses come from the Flow function's default.
     */
    suspend fun countReferralAttemptsBetweenRangeOfDates(
        personId: String,
        startDate: Long,
        endDate: Long,
    ) = countReferralAttemptsBetweenRangeOfDatesFlow(
        personId, startDate,
        endDate
    ).first()

    @RawQuery
    fun deleteDuplicates(): Int

    @MapInfo(keyColumn = "personId")
    @RawQuery
    fun findAllMemberParticipatingPersonEventsByPersonIdsFlow(personIds: List<String>): Flow<List<PersonEvent>>

    @MapInfo(keyColumn = "unitId")
    @RawQuery
    fun findAllMemberParticipatingPersonEventsByUnitIdsFlow(unitIds: List<Long>): Flow<List<PersonEvent>>

    @RawQuery(observedEntities = [PersonEvent::class])
    fun findAllPersonEventsByEventIdFlow(eventId: String): Flow<List<PersonEvent>>

    /**
     * flowOn(Dispatchers.IO) moves the upstream query collection onto the IO dispatcher. first()
     * then returns the current list and cancels collection, so callers get a snapshot rather than
     * updates.
     */
    suspend fun findAllPersonEventsByEventId(eventId: String) =
        findAllPersonEventsByEventIdFlow(eventId).flowOn(Dispatchers.IO).first()

    @RawQuery(observedEntities = [PersonEvent::class])
    fun findAllPersonEventsByPersonId(personId: String): List<PersonEvent>

    @RawQuery(observedEntities = [PersonEvent::class])
    fun findAllPersonEventsByEventIds(eventIds: List<String>): List<PersonEvent>

    // Builds the query from the given persons, time range, event types and verify statuses
    fun findAllPersonEventsWithinTimeRangeByPersonIdsFlow(
        personIds: List<String>,
        startTimeInclusive: Long,
        endTimeExclusive: Long,
        eventTypes: List<EventType> = EventType.entries,
        excludeGivenEventTypes: Boolean,
        eventVerifyStatuses: List<EventVerifyStatus> = EventVerifyStatus.entries,
        excludeGivenEventVerifyStatuses: Boolean,
    ): Flow<List<PersonEvent>> {
        // Enum values are converted to their stored form before binding, because the query
        // compares them against the raw eventType and eventStatus columns. With the default
        // all-entries lists and exclude set to true, every known type or status is excluded and
        // nothing is returned.
        val eventTypeValues = eventTypes.map { it.toDbValue() }
        val eventVerifyStatusValues = eventVerifyStatuses.map { it.toDbValue() }
        // Start times form a half-open range on e.startTime. With startTimeInclusive 100 and
        // endTimeExclusive 200, an event starting at 100 is kept and one starting at 200 is
        // dropped.
        val builder = select("pe.*")
            .from("PersonEvent pe")
            .join("Event e ON e.id = pe.eventId")
            .where("e.startTime >= ?", startTimeInclusive)
            .where("e.startTime < ?", endTimeExclusive)
        builder.whereIn("pe.personId", personIds)
        // The exclude flag flips the same value list between a NOT IN and an IN filter. For
        // example, eventTypes [TEACHING] with exclude true keeps every event except teaching ones.
        if (excludeGivenEventTypes) {
            builder.whereNotIn("e.eventType", eventTypeValues)
        } else {
            builder.whereIn("e.eventType", eventTypeValues)
        }
        if (excludeGivenEventVerifyStatuses) {
            builder.whereNotIn("e.eventStatus", eventVerifyStatusValues)
        } else {
            builder.whereIn("e.eventStatus", eventVerifyStatusValues)
        }
        // builder.query becomes the SupportSQLiteQuery that the raw-query executor runs. Its pe.*
        // selection is what lets the rows map to PersonEvent.
        return findPersonEventsFlow(builder.query)
    }

    // Null type or status lists leave the query unfiltered on that column
    fun findAllPersonEventsWithinTimeRangeFlow(
        startTime: Long,
        endTime: Long,
        excludeStartTime: Boolean = false,
        excludeEndTime: Boolean = true,
        eventTypes: List<EventType>? = null,
        excludeGivenEventTypes: Boolean = false,
        eventVerifyStatuses: List<EventVerifyStatus>? = null,
        excludeGivenEventVerifyStatuses: Boolean = false,
    ): Flow<List<PersonEvent>> {
        // These lists stay null when not given, unlike in the function above, so the type and
        // status checks further down can skip the filter entirely.
        val eventTypeValues = eventTypes?.map { it.toDbValue() }
        val eventVerifyStatusValues = eventVerifyStatuses?.map { it.toDbValue() }
        val builder = select("pe.*")
            .from("PersonEvent pe")
            .join("Event e ON e.id = pe.eventId")
        // Both bounds compare only e.startTime, so an event that starts before startTime is left
        // out even if it runs into the range. With the defaults (excludeStartTime false,
        // excludeEndTime true), the range is [startTime, endTime).
        if (excludeStartTime) {
            builder.where("e.startTime > ?", startTime)
        } else {
            builder.where("e.startTime >= ?", startTime)
        }
        if (excludeEndTime) {
            builder.where("e.startTime < ?", endTime)
        } else {
            builder.where("e.startTime <= ?", endTime)
        }
        // When eventTypeValues is null, neither branch runs and excludeGivenEventTypes has no
        // effect. The same holds for the status block below.
        if (excludeGivenEventTypes && eventTypeValues != null) {
            builder.whereNotIn("e.eventType", eventTypeValues)
        } else if (!excludeGivenEventTypes && eventTypeValues != null) {
            builder.whereIn("e.eventType", eventTypeValues)
        }
        if (excludeGivenEventVerifyStatuses && eventVerifyStatusValues != null) {
            builder.whereNotIn("e.eventStatus", eventVerifyStatusValues)
        } else if (!excludeGivenEventVerifyStatuses && eventVerifyStatusValues != null) {
            builder.whereIn("e.eventStatus", eventVerifyStatusValues)
        }
        return findPersonEventsFlow(builder.query)
    }

    @RawQuery
    fun findHappenedEventCountsByWeekdayAndHourForPersonFlow(
        personId: String,
    ): Flow<List<PersonEventWeekdayHourCount>>

    @RawQuery
    fun findHappenedEventCountsByWeekdayAndHourForPerson(personId: String): List<PersonEventWeekdayHourCount>

    @RawQuery
    fun findLastHappenedEventDateForPerson(
        personId: String,
        now: Long,
        happenedEventStatuses: List<EventVerifyStatus> = EventVerifyStatus.happenedStatuses,
    ): Long?

    @Query("select max(ifnull(ee.completedDateTime, e.startTime)) from PersonEvent pe join Event e ON e.id = pe.eventId left join EventExtended ee ON ee.eventId = pe.eventId  WHERE pe.personId = :personId and e.startTime < :now")
    fun findLastEventDateForPerson(personId: String, now: Long): Long?

    @Query("select min(ifnull(ee.completedDateTime, e.startTime)) from PersonEvent pe join Event e ON e.id = pe.eventId left join EventExtended ee ON ee.eventId = pe.eventId WHERE pe.personId = :personId and e.startTime > :now")
    fun findNextEventDate(personId: String, now: Long): Long?

    @RawQuery
    fun findOwnedHappenedTeachingEventForPersonBetweenDates(
        personId: String,
        startDate: Long,
        endDate: Long,
        teachingEventType: EventType = EventType.TEACHING,
    ): Event?

    @RawQuery
    fun findPersonEventByEventIdAndPersonIdFlow(eventId: String, personId: String): Flow<PersonEvent?>

    /**
     * This is the shared executor for both time-range finders. Any query passed in must select
     * PersonEvent columns for the rows to map.
     */
    @RawQuery
    fun findPersonEventsFlow(query: SupportSQLiteQuery): Flow<List<PersonEvent>>

    @RawQuery
    fun findMemberPersonsParticipatingInLessonsForPersonsFlow(personIds: List<String>): Flow<List<Person>>

    @RawQuery(observedEntities = [PersonEvent::class, Event::class])
    fun findMembersParticipatingInLessonsForPersonFlow(personId: String): Flow<List<MemberAtLessons>>

    @RawQuery
    fun findReferralLastAttemptBetweenRangeOfDatesFlow(
        personId: String,
        startDate: Long,
        endDate: Long,
        missedAttemptedEventStatuses: List<EventVerifyStatus> = EventVerifyStatus.missedAttemptedStatuses,
    ): Flow<Long?>

    /**
     * Removes only rows that are already flagged DELETED and whose non-null personId no longer
     * matches any Person id. Rows with a null personId are kept.
     */
    @Query("delete from PersonEvent where personId is not null and personId not in (select id from Person) and syncStatus = 'DELETED'")
    fun deleteOrphanPersonEventsWithNoName()

    /**
     * The members (roleId 2) linked to the events this person (roleId 1) took part in, where the
     * event counts as happened.
     */
    @Query("""
        SELECT pe.* FROM PersonEvent pe
        JOIN Event e ON e.id = pe.eventId
        WHERE pe.eventId IN (SELECT eventId FROM PersonEvent WHERE personId = :personId AND roleId = 1) 
        AND pe.roleId = 2
        AND ((e.eventType != 8 AND e.eventType != 1) OR e.eventStatus = 10)
    """)
    /**
     * Events whose type is neither 8 nor 1 pass whatever their status. Type 8 or 1 events pass
     * only when eventStatus is 10. The subquery gathers every event where the person has a roleId
     * 1 row, and the outer filter keeps the roleId 2 rows of those same events.
     */
    fun findMembersPresentAtHappenedEventsPersonEventsFlow(personId: String): Flow<List<PersonEvent>>

    /**
     * Runs a caller-built single-value query. An aggregate over no matching rows yields SQL NULL,
     * which comes back as null.
     */
    @RawQuery
    fun findTaughtDate(query: SupportSQLiteQuery): Long?

    suspend fun findFirstTaughtDateForPerson(personId: String) =
        findTaughtDate(
            QueryBuilder().select("MIN(e.startTime)").addLessonFromAndWhereConditions(
                happened = true,
                personId = personId,
            ).query,
        )

    /**
     * Uses the same happened-lesson conditions as findFirstTaughtDateForPerson but with MAX in
     * place of MIN, so the pair gives the first and last lesson start times. Both return null when
     * the person has no happened lesson.
     */
    suspend fun findLastTaughtDateForPerson(personId: String) =
        findTaughtDate(
            QueryBuilder().select("MAX(e.startTime)").addLessonFromAndWhereConditions(
                happened = true,
                personId = personId,
            ).query,
        )

    @RawQuery
    fun findLastOwnedContactEventForPerson(
        personId: String,
        attemptEventType: EventType = EventType.ATTEMPT,
    ): Event?

    @RawQuery
    fun findTeachingEventForPersonAfterDate(
        personId: String,
        date: Long,
        teachingEventType: EventType = EventType.TEACHING,
    ): Event?

    @RawQuery
    fun findLastOwnedContactMissedEventForPerson(
        personId: String,
        attemptEventType: EventType = EventType.ATTEMPT,
        missedAttemptedEventStatuses: List<EventVerifyStatus> = EventVerifyStatus.missedAttemptedStatuses,
    ): Event?
}
