/*
 * Room DAO for events. Fixed queries cover repeating series, a person's held teaching events and
 * the notification schedule, and raw-query methods run SQL that the caller builds. The
 * notification pair works together: one query returns the next pending notification time after a
 * moment, and the other fetches the scheduled, not-yet-notified events due at exactly that time.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.EventStatus

@Dao
interface EventDao : BaseSyncEntityDao<Event> {

    /**
     * The start bound is inclusive, so the occurrence at exactly startTime is returned; canceled
     * occurrences are excluded.
     */
    @Query("""SELECT * from ${DbInfo.EVENT_TABLE} WHERE ${DbInfo.EVENT_STATUS} != ${DbInfo.EVENT_STATUS_CANCELED} AND ${DbInfo.EVENT_REPEATING_ID} = :repeatingId AND ${DbInfo.EVENT_START_TIME} >= :startTime""")
    fun findAllRepeatingEventsAtAndAfterThisDate(repeatingId: String, startTime: Long): List<Event>

    /**
     * Newest by start time wins, and canceled events are not filtered out here; null when the
     * series has no rows.
     */
    @Query("""SELECT ${DbInfo.EVENT_ID}
        FROM ${DbInfo.EVENT_TABLE}
        WHERE ${DbInfo.EVENT_REPEATING_ID} = :repeatingId
        ORDER BY ${DbInfo.EVENT_START_TIME} DESC
        LIMIT 1
        """)
    fun findLastEventIdForRepeatingId(repeatingId: String): String?

    @Query("""SELECT * 
        FROM ${DbInfo.EVENT_TABLE} e 
        INNER JOIN ${DbInfo.EVENT_PERSONS_JOIN_TABLE} p ON p.${DbInfo.EVENT_PERSONS_EVENT_ID} = e.${DbInfo.EVENT_ID} 
        WHERE p.${DbInfo.EVENT_PERSONS_PERSON_ID} = :personId 
        AND ${DbInfo.EVENT_STATUS} = :happenedStatus 
        AND ${DbInfo.EVENT_TYPE} = :teachingType
    """)
    /**
     * Default arguments fill status and type, so callers pass only the person id; an event appears
     * once per matching join row.
     */
    fun findAllHappenedTeachingEventsForPerson(
        personId: String,
        happenedStatus: EventStatus = EventStatus.HAPPENED,
        teachingType: EventType = EventType.TEACHING,
    ): List<Event>

    /**
     * observedEntities names the event table because Room cannot parse raw SQL to learn which
     * tables it reads.
     */
    @RawQuery(observedEntities = [Event::class])
    fun findEvents(query: SupportSQLiteQuery): List<Event>

    @RawQuery(observedEntities = [Event::class])
    fun countEvents(query: SupportSQLiteQuery): Int

    /**
     * Null when the caller's query matches nothing, since MIN over no rows is NULL.
     */
    @RawQuery(observedEntities = [Event::class])
    fun findMinStartTime(query: SupportSQLiteQuery): Long?

    @Query("""SELECT * FROM ${DbInfo.EVENT_TABLE} 
        WHERE ${DbInfo.EVENT_NOTIFIED} = 0 
        AND ${DbInfo.EVENT_STATUS} = ${DbInfo.EVENT_STATUS_SCHEDULED}
        AND ${DbInfo.EVENT_NOTIFICATION_TIME} = :time""")
    /**
     * Matches the notification time exactly, not a range, so the time passed should be a stored
     * value such as one from findNextEventNotificationTimeAfterNow.
     */
    fun findEventsNotifiedAtTime(time: Long): List<Event>

    @Query("""SELECT MIN(${DbInfo.EVENT_NOTIFICATION_TIME}) FROM ${DbInfo.EVENT_TABLE} 
        WHERE ${DbInfo.EVENT_NOTIFIED} = 0 
        AND ${DbInfo.EVENT_NOTIFICATION_TIME} > :time 
        AND ${DbInfo.EVENT_STATUS} = ${DbInfo.EVENT_STATUS_SCHEDULED}""")
    /**
     * Strictly after time, so a notification at exactly that time is left out; null when none
     * remain.
     */
    fun findNextEventNotificationTimeAfterNow(time: Long): Long?

    @Query("""SELECT MIN(${DbInfo.EVENT_START_TIME}) FROM ${DbInfo.EVENT_TABLE} 
        WHERE ${DbInfo.EVENT_START_TIME} > :now 
        AND ${DbInfo.EVENT_PRIMARY_PERSONS_ID} = :personId
        AND ${DbInfo.EVENT_STATUS} = ${DbInfo.EVENT_STATUS_SCHEDULED}""")
    /**
     * Only scheduled events with this person as primary person count; null when none lie after
     * now.
     */
    fun findNextPrimaryEventStartTimeAfterNowForPerson(personId: String, now: Long): Long?

}
