/*
 * Reads calendar events from a Room database, mostly narrowed to one person, one time window or
 * the owner's own non-backup events, for lists, counters and dashboard figures. Fixed queries are
 * written as SQL in @Query annotations. The rest are assembled with a QueryBuilder chain (select,
 * from, join, where, orderBy), and the finished query goes to one of the @RawQuery entry points,
 * which runs it once or as a Flow. Shared extension helpers add the common lesson filters, search
 * filters and sort order, so queries built from them stay consistent. Times are epoch milliseconds
 * compared against startTime and endTime, and ranges are mostly start-inclusive and end-exclusive.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.SearchEventsParams
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.extensions.toSearchFragments
import org.valnoria.areabook.database.dao.queries.addLessonFromAndWhereConditions
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.PersonEvent

@Dao
interface EventDao : BaseSyncEntityDao<Event> {
    /**
     * Emits null while no row has this id, and re-emits whenever the Event table changes.
     */
    @Query("SELECT * FROM Event WHERE id = :id")
    fun findByIdFlow(id: String): Flow<Event?>

    /**
     * One-shot runner for builder queries that select Event rows; the query must select columns
     * Room can map onto Event, such as e.* or DISTINCT e.*.
     */
    @RawQuery(observedEntities = [Event::class, PersonEvent::class])
    fun findEvents(query: SupportSQLiteQuery): List<Event>

    /**
     * Flow runner for builder queries. Room re-runs the query when Event or PersonEvent change,
     * but not when other joined tables such as Person or EventSnooze change, since only these two
     * are listed.
     */
    @RawQuery(observedEntities = [Event::class, PersonEvent::class])
    fun findEventsFlow(query: SupportSQLiteQuery): Flow<List<Event>>

    /**
     * Returns the person's happened events linked to the given teaching item, newest first. Both
     * joins are LEFT, but the WHERE conditions on pe.personId and peti.teachingItemId drop rows
     * without a match, so only linked events remain. DISTINCT collapses the duplicates produced
     * when an event has several matching join rows.
     */
    suspend fun findEventsOrderedByLatestByPersonIdAndEventItemId(personId: String, teachingItemId: String, isBeforeBaptismCutoff: Boolean, baptismCutoffTimestamp: Long?) =
        select("DISTINCT e.*")
            .from("Event e")
            .leftJoin("PersonEvent pe ON pe.eventId = e.id")
            .leftJoin("PersonEventTeachingItem peti ON pe.id = peti.personEventId")
            .where("pe.personId = ?", personId)
            .where("peti.teachingItemId = ?", teachingItemId)
            .whereIn("e.eventStatus", EventVerifyStatus.happenedStatuses)
            .apply {
                // With no cutoff, the before/after flag is ignored and all matching events are
                // returned. With a cutoff of 1000, true keeps events starting at 999 or earlier
                // and false keeps those starting at 1000 or later, so the two calls split the
                // events without overlap.
                if (baptismCutoffTimestamp != null) {
                    if (isBeforeBaptismCutoff) {
                        where("e.startTime < ?", baptismCutoffTimestamp)
                    } else {
                        where("e.startTime >= ?", baptismCutoffTimestamp)
                    }
                }
            }
            .orderBy("e.startTime DESC")
            .query
            .let { query -> findEvents(query) }

    /**
     * Returns owned teaching events in the window that have no members participating, no active
     * snooze, and at least one linked person whose status is not a member status. DISTINCT removes
     * repeat rows when several such people share an event. A snooze blocks the event if its
     * notificationDate is null or later than the time read here. That time is bound once when the
     * query is built, so the returned Flow keeps comparing against that moment. A null backup
     * leaves isBackup unfiltered.
     */
    fun findAllOwnedTeachingEventsWithoutMembersByTimeFlow(
        startTimeInclusive: Long, endTimeExclusive: Long,
        backup: Boolean?
    ) =
        select("DISTINCT e.*")
            .from("Event e")
            .join("PersonEvent pe on pe.eventId = e.id")
            .join("Person p on pe.personId = p.id")
            .where("NOT EXISTS (Select * FROM EventSnooze es WHERE es.eventId = e.id AND (es.notificationDate > ? OR es.notificationDate IS NULL))", System.currentTimeMillis())
            .where("e.owner = ?", true)
            .where("e.startTime IS NOT NULL")
            .where("e.startTime >= ?", startTimeInclusive)
            .where("e.endTime < ?", endTimeExclusive)
            .where("e.membersParticipating = ?", false)
            // teaching event type
            .where("e.eventType = ?", 1)
            .whereNotIn("p.status", PersonStatus.memberStatuses)
            .also { query ->
                backup?.let { query.where("e.isBackup = ?", backup) }
            }
            .addOrderByForEvents(SearchEventsParams.EventSortType.ASCENDING)
            .query
            .let { query -> findEventsFlow(query) }

    /**
     * Unlike the teaching variant, this does no joins and no snooze check. An event must both
     * start at or after the start and end before the end: for a 0–100 window, an event from 90 to
     * 110 is left out. Rows with a null startTime or endTime fail these comparisons and are also
     * excluded.
     */
    fun findAllOwnedEventsByTimeFlow(startTimeInclusive: Long, endTimeExclusive: Long, backup: Boolean?): Flow<List<Event>> =
        select("*")
            .from("Event e")
            .where("e.owner = ?", true)
            .where("e.startTime >= ?", startTimeInclusive)
            .where("e.endTime < ?", endTimeExclusive)
            .also { query ->
                backup?.let { query.where("e.isBackup = ?", backup) }
            }
            .addOrderByForEvents(SearchEventsParams.EventSortType.ASCENDING)
            .query
            .let { query -> findEventsFlow(query) }

    /**
     * Room expands each list into an IN clause, so an event must match one of the given types and
     * one of the given contact types; an empty list matches nothing. isOwner selects either owned
     * or non-owned events.
     */
    @Query(
        """SELECT * FROM Event
           WHERE startTime >= :startTimeInclusive AND endTime < :endTimeExclusive
           AND eventType IN (:eventTypes) AND contactType IN (:contactType) AND owner = :isOwner""",
    )
    fun findAllOwnedEventsByTimeAndEventTypes(
        startTimeInclusive: Long,
        endTimeExclusive: Long,
        isOwner: Boolean,
        eventTypes: List<EventType>,
        contactType: List<ContactType>
    ): Flow<List<Event>>

    /**
     * Lists owned, non-backup attempt events that have started by currentTime and fall in one of
     * two windows, newest first. With currentTime 2000, unreported start 1000 and awaiting start
     * 500, an event at 700 is kept only if its status is 50. An event at 1200 is kept with status
     * 0 or 50, and one at 2100 is dropped. The count variant reuses the same builder, so its
     * number matches this list.
     */
    fun findAllUnreportedContactsWithinRangeFlow(currentTime: Long, startTimeInclusiveForUnreportedEvents: Long, startTimeInclusiveForAwaitingResponseEvents: Long) =
        findEventsFlow(getFindAllUnreportedContactsQuery(currentTime, startTimeInclusiveForUnreportedEvents, startTimeInclusiveForAwaitingResponseEvents, false))

    fun countAllUnreportedContactsWithinRangeFlow(currentTime: Long, startTimeInclusiveForUnreportedEvents: Long, startTimeInclusiveForAwaitingResponseEvents: Long) =
        countEventsFlow(getFindAllUnreportedContactsQuery(currentTime, startTimeInclusiveForUnreportedEvents, startTimeInclusiveForAwaitingResponseEvents, true))

    // eventStatus 0 marks unreported events, 50 marks events awaiting a response
    private fun getFindAllUnreportedContactsQuery(currentTime: Long, startTimeInclusiveForUnreportedEvents: Long, startTimeInclusiveForAwaitingResponseEvents: Long, count: Boolean) =
        select(if(count) "COUNT(id)" else "e.*")
            .from("Event e")
            .where("e.eventType = ?", EventType.ATTEMPT)
            .where("e.owner = ?", true)
            .where("e.isBackup = ?", false)
            .where("e.startTime <= ?", currentTime)
            .where("((e.startTime >= ? AND e.eventStatus = ?) OR (e.startTime >= ? AND e.eventStatus = ?))", startTimeInclusiveForUnreportedEvents, 0, startTimeInclusiveForAwaitingResponseEvents, 50)
            .addOrderByForEvents(SearchEventsParams.EventSortType.DESCENDING)
            .query

    /**
     * Returns at most one id because of LIMIT 1. DATE(startTime / 1000, 'unixepoch') turns
     * milliseconds into a UTC date, and DATE('now') is also UTC, so "today" here is the UTC day,
     * not the device's local day. Only owned, non-backup, unreported events of the given type
     * count.
     */
    @Query("""SELECT DISTINCT e.id FROM Event AS e
            INNER JOIN PersonEvent AS pe ON e.id = pe.eventId
            INNER JOIN Person AS p ON pe.personId = p.id
            WHERE (pe.personId = :personId) AND (e.eventType = :contactType) AND (e.eventStatus = 0) AND (e.isBackup = 0) AND e.owner = 1
            AND (DATE(e.startTime / 1000, 'unixepoch') = DATE('now')) LIMIT 1""")
    fun findAllUnreportedContactEventIdsForPersonToday(personId: String, contactType: EventType = EventType.ATTEMPT): List<String>

    /**
     * Returns unreported owned lessons between startTimeInclusive and currentTime, newest first.
     * The lesson joins and base filters come from addLessonFromAndWhereConditions with its flag
     * false, and the count variant shares the same builder.
     */
    fun findAllUnreportedLessonsWithinRangeFlow(currentTime: Long, startTimeInclusive: Long) =
        findEventsFlow(getFindAllUnreportedLessonsQuery(currentTime, startTimeInclusive, false))

    fun countAllUnreportedLessonsWithinRangeFlow(currentTime: Long, startTimeInclusive: Long) =
        countEventsFlow(getFindAllUnreportedLessonsQuery(currentTime, startTimeInclusive, true))

    private fun getFindAllUnreportedLessonsQuery(currentTime: Long, startTimeInclusive: Long, count: Boolean) =
        select(if (count) "COUNT(id)" else "e.*")
            .addLessonFromAndWhereConditions(false)
            .where("e.startTime >= ?", startTimeInclusive)
            // unreported
            .where("e.eventStatus = ?", 0)
            .where("e.owner = ?", true)
            .where("e.startTime <= ?", currentTime)
            .where("e.isBackup = ?", false)
            .addOrderByForEvents(SearchEventsParams.EventSortType.DESCENDING)
            .query

    /**
     * Any status other than the unreported 0 counts as happened here. DISTINCT guards against
     * repeats from the PersonEvent join, and owner and isBackup are not filtered.
     */
    @Query("""SELECT DISTINCT e.* FROM Event e
        INNER JOIN PersonEvent pe ON pe.eventId = e.id
        WHERE pe.personId = :personId AND e.eventType = :teachingType AND e.eventStatus != 0
        ORDER BY e.startTime DESC""")
    fun findAllHappenedTeachingEventsForPerson(personId: String, teachingType: EventType = EventType.TEACHING): List<Event>

    /**
     * Counts distinct start times, so two lesson events at the same moment count once. The window
     * after the last drop or reset comes from addHappenedLessonsWhereQuery, which
     * findFirstLessonStartTime also uses, so both look at the same lessons.
     */
    suspend fun countHappenedLessonsForPerson(personId: String, lastDropDate: Long?, lastResetDate: Long?) =
        select("COUNT(DISTINCT e.startTime)")
            .addHappenedLessonsWhereQuery(personId, lastDropDate, lastResetDate)
            .query
            .let { query -> countEvents(query) }

    /**
     * The comparison is strict, so the lesson at firstLessonStartTime itself is not counted; this
     * pairs with the value from findFirstLessonStartTime. It uses the lesson conditions with the
     * flag false, unlike the happened-lesson queries.
     */
    suspend fun countReturnTeachingAppointmentsForPerson(personId: String, firstLessonStartTime: Long) =
        select("COUNT(*)")
            .addLessonFromAndWhereConditions(false, personId)
            .where("e.startTime > ?", firstLessonStartTime)
            .query
            .let { query -> countEvents(query) }

    /**
     * MIN over no rows yields SQL NULL, which findMinStartTime returns as null when the person has
     * no qualifying lesson.
     */
    suspend fun findFirstLessonStartTime(personId: String, lastDropDate: Long?, lastResetDate: Long?) =
        select("MIN(e.startTime)")
            .addHappenedLessonsWhereQuery(personId, lastDropDate, lastResetDate)
            .query
            .let { query -> findMinStartTime(query) }

    /**
     * Runs a builder query whose single column is a count; the COUNT selects in this interface use
     * it.
     */
    @RawQuery(observedEntities = [Event::class, PersonEvent::class])
    fun countEvents(query: SupportSQLiteQuery): Int

    /**
     * Flow form used by the unreported contact and lesson counters.
     */
    @RawQuery(observedEntities = [Event::class, PersonEvent::class])
    fun countEventsFlow(query: SupportSQLiteQuery): Flow<Int>

    /**
     * Only lessons after the later of the last drop and the last reset count. With drop 200 and
     * reset 100, the filter is startTime > 200. With drop 100 and reset 200, or drop null and
     * reset 200, the reset branch gives startTime > 200. With equal dates, the reset branch
     * applies the same value, and with both null there is no time filter.
     */
    private fun QueryBuilder.addHappenedLessonsWhereQuery(personId: String, lastDropDate: Long?, lastResetDate: Long?) =
        addLessonFromAndWhereConditions(true, personId)
            .also {
                if (lastDropDate != null && (lastResetDate == null || lastDropDate > lastResetDate)) {
                    where("e.startTime > ?", lastDropDate)
                } else {
                    lastResetDate?.let { where("e.startTime > ?", lastResetDate) }
                }
            }

    /**
     * Returns the single MIN value, or null when no row qualifies.
     */
    @RawQuery(observedEntities = [Event::class, PersonEvent::class])
    fun findMinStartTime(query: SupportSQLiteQuery): Long?

    fun findAllEventsWithSearchEventsParamsFlow(searchEventsParams: SearchEventsParams) =
        select("DISTINCT e.*")
            .from("Event e")
            .leftJoin("PersonEvent pe ON pe.eventId = e.id")
            .addSearchEventsWhereConditions(searchEventsParams)
            .let { query ->
                query.addOrderByForEvents(searchEventsParams.eventSortType)
                    .query
                    .let { query -> findEventsFlow(query) }
            }

    /**
     * Ties on start time are broken by end time, then by putting non-backup before backup
     * (isBackup ASC in both directions), then by subject alphabetically.
     */
    private fun QueryBuilder.addOrderByForEvents(eventSortType: SearchEventsParams.EventSortType) =
        when (eventSortType) {
            SearchEventsParams.EventSortType.ASCENDING -> orderBy("e.startTime ASC, e.endTime ASC, e.isBackup ASC, e.subject ASC")
            SearchEventsParams.EventSortType.DESCENDING -> orderBy("e.startTime DESC, e.endTime DESC, e.isBackup ASC, e.subject ASC")
        }

    /**
     * Each parameter is optional: a null field adds no condition, so all-null params return every
     * event. Both time bounds compare startTime, so endTimeExclusive limits when an event starts,
     * not when it ends. The personId filter uses the PersonEvent left join, so events with no
     * linked person drop out only when a personId is given; otherwise DISTINCT collapses the rows
     * made per linked person.
     */
    private fun QueryBuilder.addSearchEventsWhereConditions(searchEventsParams: SearchEventsParams): QueryBuilder {
        searchEventsParams.backupEvents?.let { where("e.isBackup = ?", it) }
        searchEventsParams.personId?.let { where("pe.personId = ?", it) }
        searchEventsParams.endTimeExclusive?.let { where("e.startTime < ?", it) }
        searchEventsParams.startTimeInclusive?.let { where("e.startTime >= ?", it) }
        searchEventsParams.eventType?.let { where("e.eventType = ?", it) }
        // ownedByProsArea maps onto the owner column.
        searchEventsParams.ownedByProsArea?.let { where("e.owner = ?", it) }
        return this
    }

    /**
     * Every fragment from toSearchFragments must match (AND across fragments). A fragment matches
     * when the subject or a linked person's first or last name matches it (OR within a fragment).
     * With two fragments A and B, an event matches if its subject matches A and its person's last
     * name matches B. Left joins keep events with no linked person, which can then match by
     * subject only.
     */
    fun findAllOwnedEventsWithDateBySearchTextFlow(searchText: String, sortType: SearchEventsParams.EventSortType) =
        select("DISTINCT e.*")
            .from("Event e")
            .leftJoin("PersonEvent pe ON pe.eventId = e.id")
            .leftJoin("Person p ON p.id = pe.personId")
            .where("e.owner = ?", true)
            .where("e.startTime IS NOT NULL")
            .let { query ->
                query.where(
                    AndConditionGroup(query).also { andCG ->
                        searchText.toSearchFragments().forEach { orText ->
                            andCG.add(
                                OrConditionGroup(query).apply {
                                    addLike("e.subject", orText)
                                    addGlob("p.firstName", orText)
                                    addGlob("p.lastName", orText)
                                },
                            )
                        }
                    },
                )

                query.addOrderByForEvents(sortType)
                    .query
                    .let { findEventsFlow(it) }
            }

    /**
     * For one person, returns owned, non-backup teaching or attempt events from startTimeInclusive
     * on that are either still unreported or start after now, earliest first. With now at 500, an
     * unreported event at 300 and a reported one at 600 are returned, while a reported one at 400
     * is not.
     */
    @Query("""SELECT DISTINCT e.* FROM Event e
        INNER JOIN PersonEvent pe ON pe.eventId = e.id
        WHERE pe.personId = :personId AND e.startTime >= :startTimeInclusive
        AND (e.eventType = :teachingType OR e.eventType = :attemptType)
        AND (e.eventStatus = 0 OR e.startTime > :now)
        AND e.owner = 1 AND e.isBackup = 0
        ORDER BY e.startTime ASC""")
    fun findUnreportedAndFutureEventsForPerson(personId: String, startTimeInclusive: Long, now: Long,
                                               teachingType: EventType = EventType.TEACHING,
                                               attemptType: EventType = EventType.ATTEMPT): List<Event>

    /**
     * Returns other awaiting-response events for any of the given people, leaving out the event
     * just saved, from the cutoff on, newest first. An event shared by several of the people
     * appears once thanks to DISTINCT.
     */
    @Query("""SELECT DISTINCT e.* FROM Event e
        INNER JOIN PersonEvent pe ON pe.eventId = e.id
        WHERE pe.personId IN (:personIds) AND e.id != :savedEventId
        AND e.eventStatus = 50 AND e.startTime >= :startTimeCutoff
        AND e.owner = 1 AND e.isBackup = 0
        ORDER BY e.startTime DESC""")
    fun getPreviousAwaitingResponseEvents(personIds: List<String>, savedEventId: String, startTimeCutoff: Long): List<Event>

    /**
     * Returns the earliest owned, non-backup teaching event strictly after now; one starting
     * exactly at now is not returned. Null when none exists.
     */
    @Query("""SELECT DISTINCT e.* FROM Event e
        INNER JOIN PersonEvent pe ON pe.eventId = e.id
        WHERE pe.personId = :personId AND e.eventType = 1 AND e.startTime > :now
        AND e.owner = 1 AND e.isBackup = 0
        ORDER BY e.startTime ASC LIMIT 1""")
    fun findNextLessonForPerson(personId: String, now: Long): Event?

    @Query("""SELECT MIN(e.startTime) FROM Event e
        INNER JOIN PersonEvent pe ON pe.eventId = e.id
        WHERE pe.personId = :personId AND e.startTime > :now AND e.owner = 1 AND e.isBackup = 0""")
    /**
     * Like the next-lesson lookup, but for any event type and returning only the start time; null
     * when nothing is scheduled.
     */
    fun findNextPrimaryEventStartTimeAfterNowForPerson(personId: String, now: Long): Long?

    @Query("""SELECT DISTINCT e.* FROM Event e
        INNER JOIN PersonEvent pe ON pe.eventId = e.id
        WHERE pe.personId = :personId AND e.startTime >= :now AND e.startTime < :endTimeExclusive
        ORDER BY e.startTime ASC""")
    /**
     * Owner and isBackup are not filtered, and an event starting exactly at now is included.
     */
    fun findFutureEventsForPersonFlow(personId: String, now: Long, endTimeExclusive: Long): Flow<List<Event>>

    /**
     * Both attempted-event queries filter eventType = 2 and the statuses passed in, which default
     * to EventVerifyStatus.missedAttemptedStatuses. This one has only a lower bound, and no owner
     * or backup filter applies.
     */
    @Query("""SELECT DISTINCT e.* FROM Event e
        INNER JOIN PersonEvent pe ON pe.eventId = e.id
        WHERE pe.personId = :personId AND e.eventType = 2 AND e.startTime >= :start
        AND e.eventStatus IN (:missedAttemptedEventStatuses)
        ORDER BY e.startTime DESC""")
    fun findAttemptedEventsForPersonAfterTimestampFlow(
        personId: String, start: Long,
        missedAttemptedEventStatuses: List<EventVerifyStatus> = EventVerifyStatus.missedAttemptedStatuses
    ): Flow<List<Event>>

    /**
     * Half-open range: an event at start is included and one at end is not.
     */
    @Query("""SELECT DISTINCT e.* FROM Event e
        INNER JOIN PersonEvent pe ON pe.eventId = e.id
        WHERE pe.personId = :personId AND e.eventType = 2 AND e.startTime >= :start AND e.startTime < :end
        AND e.eventStatus IN (:missedAttemptedEventStatuses)
        ORDER BY e.startTime DESC""")
    fun findAttemptedEventsForPersonBetweenTimestampsFlow(
        personId: String, start: Long, end: Long,
        missedAttemptedEventStatuses: List<EventVerifyStatus> = EventVerifyStatus.missedAttemptedStatuses
    ): Flow<List<Event>>

    /**
     * Matches both the event whose own id equals repeatingId and every event carrying it as
     * repeatingId, so a series' first event is considered too. A null isBackup is treated like
     * false. Returns the id with the latest start, or null if none match.
     */
    @Query("SELECT id FROM Event AS e WHERE (e.repeatingId = :repeatingId OR e.id = :repeatingId) AND e.owner = 1 AND (e.isBackup = 0 OR e.isBackup IS NULL) ORDER BY e.startTime DESC LIMIT 1")
    fun findLastEventIdForRepeatingId(repeatingId: String): String?

    @Query("SELECT * FROM Event WHERE repeatingId = :repeatingId AND startTime >= :startTime")
    fun findAllRepeatingEventsAtAndAfterThisDate(repeatingId: String, startTime: Long): List<Event>

    /**
     * Exact equality, so the time must be the stored reminderTime to the millisecond.
     */
    @Query("SELECT * FROM Event WHERE reminderTime = :time")
    fun findEventsNotifiedAtTime(time: Long): List<Event>

    /**
     * Returns the earliest reminder strictly after time, so a reminder exactly at time is skipped.
     * The inner join limits this to events linked to at least one person, and the result is null
     * when none is pending.
     */
    @Query("""
        SELECT DISTINCT reminderTime FROM Event
        INNER JOIN PersonEvent ON PersonEvent.eventId = Event.id
        WHERE reminderTime > :time
        ORDER BY reminderTime ASC LIMIT 1""")
    fun findNextEventNotificationTimeAfterNow(time: Long): Long?

    @Query("""SELECT DISTINCT PersonEvent.personId FROM PersonEvent
        INNER JOIN Event ON PersonEvent.eventId = Event.id
        WHERE PersonEvent.personId IN (:personIds)
        AND Event.startTime >= :startTimeInclusive AND Event.startTime < :endTimeExclusive
        AND Event.eventType IN (:eventTypes)""")
    /**
     * Returns the subset of the given ids that have an event of one of the types starting in the
     * half-open range. Ids with no such event are omitted, and an empty id list gives an empty
     * result.
     */
    fun findPeopleWithEventsInTimeRange(personIds: List<String>, startTimeInclusive: Long, endTimeExclusive: Long,
                                        eventTypes: List<EventType>): List<String>

    /**
     * Uses the same SQL as findPeopleWithEventsInTimeRange, so both return the same ids for the
     * same inputs.
     */
    @Query("""SELECT DISTINCT PersonEvent.personId FROM PersonEvent
        INNER JOIN Event ON PersonEvent.eventId = Event.id
        WHERE PersonEvent.personId IN (:personIdsIncluded)
        AND Event.startTime >= :startTimeInclusive AND Event.startTime < :endTimeExclusive
        AND Event.eventType IN (:eventTypes)""")
    fun findPeopleSuggestedWithEventsInTimeRange(personIdsIncluded: List<String>, startTimeInclusive: Long,
                                                 endTimeExclusive: Long, eventTypes: List<EventType>): List<String>

    /**
     * The WHERE conditions on CustomGroup and PersonEvent.eventId discard rows where the left
     * joins found nothing. Only people in the predefined group who are linked to an event starting
     * in the range are returned. The subquery checks event times without owner or backup filters.
     */
    @Query("""SELECT DISTINCT Person.id FROM Person 
        LEFT JOIN PersonEvent ON Person.id = PersonEvent.personId 
        LEFT JOIN PersonGroup on Person.id = PersonGroup.personId
        LEFT JOIN CustomGroup on CustomGroup.id = PersonGroup.groupId
        WHERE CustomGroup.predefinedGroupId = :predefinedGroupId 
        AND (PersonEvent.eventId IS NOT NULL OR Person.lastTaughtDate IS NOT NULL)
        AND PersonEvent.eventId IN (SELECT id FROM Event WHERE 
        startTime >= :startTimeInclusive AND startTime < :endTimeExclusive)""")
    fun findPersonIdsWithEventsForGroup(predefinedGroupId: Long, startTimeInclusive: Long,
                                        endTimeExclusive: Long): Flow<List<String>>

    /**
     * Returns people in the given area linked to any owned event starting in the range; no
     * condition on the person's status or dates applies.
     */
    @Query("""SELECT DISTINCT Person.id FROM Person
        INNER JOIN PersonEvent ON Person.id = PersonEvent.personId
        INNER JOIN Event ON PersonEvent.eventId = Event.id
        WHERE (startTime >= :startTimeInclusive AND startTime < :endTimeExclusive)
        AND Event.owner = 1 AND Person.prosAreaId = :prosAreaId""")
    fun findPersonIdsWithEventsForWithBaptismalDate(startTimeInclusive: Long,
                                                    endTimeExclusive: Long,
                                                    prosAreaId: Long): Flow<List<String>>

    /**
     * Applies the same filters as the area query above, further limited to people with a
     * SacramentAttendance weekDate on or after the local start of today minus 30 days. SQLite
     * works out that date each time the query runs, including each Flow re-run.
     */
    @Query("""SELECT DISTINCT Person.id FROM Person
        INNER JOIN PersonEvent ON Person.id = PersonEvent.personId
        INNER JOIN Event ON PersonEvent.eventId = Event.id
        WHERE (startTime >= :startTimeInclusive AND startTime < :endTimeExclusive)
        AND Event.owner = 1 AND Person.prosAreaId = :prosAreaId
        AND Person.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= date('now', 'localtime', 'start of day', '-30 days'))""")
    fun findPersonIdsWithEventsForRecentlyAttendedSacrament(startTimeInclusive: Long,
                                                            endTimeExclusive: Long,
                                                            prosAreaId: Long): Flow<List<String>>

    /**
     * Returns people in the area whose status is one of the given statuses and who have an owned
     * event in the range; Room expands the list into an IN clause.
     */
    @Query("""SELECT DISTINCT Person.id FROM Person
        INNER JOIN PersonEvent ON Person.id = PersonEvent.personId
        INNER JOIN Event ON PersonEvent.eventId = Event.id
        WHERE (startTime >= :startTimeInclusive AND startTime < :endTimeExclusive)
        AND Event.owner = 1 AND Person.prosAreaId = :prosAreaId
        AND Person.status IN (:statuses)""")
    fun findPersonIdsWithEventsForStatuses(statuses: List<PersonStatus?>,
                                    startTimeInclusive: Long,
                                    endTimeExclusive: Long,
                                    prosAreaId: Long):
            Flow<List<String>>

    /**
     * Single-status form of the query above, with the same area, owner and range filters.
     */
    @Query("""SELECT DISTINCT Person.id FROM Person
        INNER JOIN PersonEvent ON Person.id = PersonEvent.personId
        INNER JOIN Event ON PersonEvent.eventId = Event.id
        WHERE (startTime >= :startTimeInclusive AND startTime < :endTimeExclusive)
        AND Event.owner = 1 AND Person.prosAreaId = :prosAreaId
        AND Person.status = :status""")
    fun findPersonIdsWithFutureEventsForStatus(status: PersonStatus,
                                    startTimeInclusive: Long,
                                    endTimeExclusive: Long,
                                    prosAreaId: Long): Flow<List<String>>

    /**
     * Returns people with status 10 in the area who have an owned event in the range but no owned
     * teaching event (type 1) in the same range. The correlated subquery looks only at that
     * person's PersonEvent rows, so one teaching event in the range excludes them.
     */
    @Query("""SELECT DISTINCT Person.id FROM Person
        INNER JOIN PersonEvent ON Person.id = PersonEvent.personId
        INNER JOIN Event ON PersonEvent.eventId = Event.id
        WHERE (startTime >= :startTimeInclusive AND startTime < :endTimeExclusive)
        AND Event.owner = 1 AND Person.prosAreaId = :prosAreaId
        AND Person.status = 10
        AND PersonEvent.personId NOT IN (Select TeachingPerson.personId
        FROM PersonEvent as TeachingPerson
        WHERE TeachingPerson.personId = PersonEvent.personId
        AND eventId IN (Select Event.id from Event 
        WHERE Event.id = TeachingPerson.eventId
        AND (startTime >= :startTimeInclusive AND startTime < :endTimeExclusive)
        AND Event.owner = 1
        AND Event.eventType = 1))""")
    fun findPersonIdsWithFutureEventsForOtherPeopleBeingTaught(startTimeInclusive: Long,
                                                               endTimeExclusive: Long,
                                                               prosAreaId: Long): Flow<List<String>>

    // Dashboard stuff

    @Query("""
        SELECT COUNT(*) FROM Event
        WHERE owner = 1 AND isBackup = 0 AND askedForReferrals = 1
        AND startTime >= :startTimeInclusive AND startTime < :endTimeExclusive
    """)
    /**
     * Counts owned, non-backup events in the range whose askedForReferrals is stored as 1.
     */
    fun countAskedForReferralsEventsFlow(startTimeInclusive: Long, endTimeExclusive: Long): Flow<Int>

    /**
     * Unlike the count above, false values count too, since any non-null toggle matches. Events in
     * the range that have not started by now are excluded.
     */
    @Query("""
        SELECT COUNT(*) FROM Event
        WHERE owner = 1 AND isBackup = 0 AND askedForReferrals IS NOT NULL
        AND startTime >= :startTimeInclusive AND startTime < :endTimeExclusive
        AND startTime <= :now
    """)
    fun countNumEventsWithAskedForReferralsToggleFlow(startTimeInclusive: Long, endTimeExclusive: Long, now: Long): Flow<Int>

    /**
     * Counts events linked to the person that carry a nurture template and start at or after
     * sinceDate. The Flow form below uses identical SQL and re-emits on table changes.
     */
    @Query("""SELECT COUNT(*) FROM Event e
        INNER JOIN PersonEvent pe ON pe.eventId = e.id
        WHERE pe.personId = :personId AND e.nurtureTemplateId IS NOT NULL AND e.startTime >= :sinceDate""")
    fun countNurtureMessagesSentForPersonSinceDate(personId: String, sinceDate: Long): Int

    @Query("""SELECT COUNT(*) FROM Event e
        INNER JOIN PersonEvent pe ON pe.eventId = e.id
        WHERE pe.personId = :personId AND e.nurtureTemplateId IS NOT NULL AND e.startTime >= :sinceDate""")
    fun countNurtureMessagesSentForPersonSinceDateFlow(personId: String, sinceDate: Long): Flow<Int>

    /**
     * Events must be owned and of the given types, with a linked person in the given area;
     * isBackup is not filtered here, unlike the finding and teaching counts below.
     */
    @Query("""SELECT COUNT(DISTINCT e.id) FROM Event e
        INNER JOIN PersonEvent pe ON pe.eventId = e.id
        INNER JOIN Person p ON pe.personId = p.id
        WHERE p.lastTaughtDate IS NULL AND e.eventType IN (:eventTypes) AND e.owner = 1 AND p.prosAreaId = :prosAreaId
        AND e.startTime >= :startTimeInclusive AND e.startTime < :endTimeExclusive""")
    /**
     * COUNT(DISTINCT e.id) counts an event once even when several linked people have not been
     * taught yet (no lastTaughtDate).
     */
    fun countFutureEventsForInterestedPeople(startTimeInclusive: Long, endTimeExclusive: Long,
                                             eventTypes: List<EventType>, prosAreaId: Long): Flow<Int>

    /**
     * Every event type other than teaching counts here. The list query below uses the same
     * filters, so its size matches this count.
     */
    @Query("""SELECT COUNT(*) FROM Event
        WHERE owner = 1 AND isBackup = 0 AND eventType != 1
        AND startTime >= :startTimeInclusive AND startTime < :endTimeExclusive""")
    fun countFutureFindingEventsFlow(startTimeInclusive: Long, endTimeExclusive: Long): Flow<Int>

    @Query("""SELECT * FROM Event
        WHERE owner = 1 AND isBackup = 0 AND eventType != 1
        AND startTime >= :startTimeInclusive AND startTime < :endTimeExclusive
        ORDER BY startTime ASC""")
    fun findFutureFindingEventsFlow(startTimeInclusive: Long, endTimeExclusive: Long): Flow<List<Event>>

    /**
     * The IN subquery, rather than a join, keeps each event to one row even when several linked
     * people are in the area, so no DISTINCT is needed. The list query below uses the same
     * filters.
     */
    @Query("""SELECT COUNT(*) FROM Event
        WHERE owner = 1 AND isBackup = 0 AND eventType = 1
        AND startTime >= :startTimeInclusive AND startTime < :endTimeExclusive
        AND id IN (SELECT pe.eventId FROM PersonEvent pe JOIN Person p ON p.id = pe.personId WHERE p.prosAreaId = :prosAreaId)""")
    fun countFutureTeachingEventsFlow(startTimeInclusive: Long, endTimeExclusive: Long, prosAreaId: Long): Flow<Int>

    @Query("""SELECT * FROM Event
        WHERE owner = 1 AND isBackup = 0 AND eventType = 1
        AND startTime >= :startTimeInclusive AND startTime < :endTimeExclusive
        AND id IN (SELECT pe.eventId FROM PersonEvent pe JOIN Person p ON p.id = pe.personId WHERE p.prosAreaId = :prosAreaId)
        ORDER BY startTime ASC""")
    fun findFutureTeachingEventsFlow(startTimeInclusive: Long, endTimeExclusive: Long, prosAreaId: Long): Flow<List<Event>>

    /**
     * Checks whether any owned, non-backup event other than eventId overlaps the range. An event
     * conflicts if it starts at the same moment, is already running at startTime, or starts inside
     * the new range. For a new 10:00–12:00 slot, events at 9:00–10:30 or 11:00–13:00 conflict,
     * while one starting exactly at 12:00 or ending exactly at 10:00 does not.
     */
    suspend fun hasConflictingEvent(eventId: String?, startTime: Long, endTime: Long): Boolean =
        select("COUNT(*) FROM Event")
            .where("owner = ?", true)
            .where("isBackup = ?", false)
            .where("startTime IS NOT NULL")
            .let { negativeQuery ->
                negativeQuery.where(
                    OrConditionGroup(negativeQuery)
                        .add("startTime = ?", startTime)
                        .add("(startTime < ? AND endTime > ?)", startTime, startTime)
                        .add("(startTime > ? AND startTime < ?)", startTime, endTime),
                )
                // When editing, excluding the event's own id keeps it from conflicting with its
                // stored copy; a null id, as for a new event, skips this.
                if (eventId != null) {
                    negativeQuery.where("id != ?", eventId)
                }
                val query = negativeQuery.query

                // Any matching row counts as a conflict.
                countEvents(query) > 0
            }
}
