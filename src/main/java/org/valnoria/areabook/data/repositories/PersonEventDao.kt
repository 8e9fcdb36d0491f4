/*
 * Room DAO linking people to events through personEvent rows; queries join to Event, and sometimes
 * Person, to find a person's latest or next event, an event inside a window, or an activity
 * histogram by weekday and hour. Most joins filter out soft-deleted rows, marked by a nonzero
 * dateDeleted, and two delete queries clean up duplicate and orphaned links.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.PersonEventWeekdayHourCount
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.data.entities.PersonEvent

@Dao
interface PersonEventDao : BaseSyncEntityDao<PersonEvent> {
    /**
     * A null eventId never matches, so the result is empty; links come back sorted by personId.
     */
    @Query("select * from personEvent where eventId = :eventId and dateDeleted = 0 order by personId")
    fun findAllPersonEventsByEventId(eventId: String?): List<PersonEvent>

    @Query("select * from personEvent where personId = :personId and dateDeleted = 0 order by eventId")
    fun findAllPersonEventsByPersonId(personId: String?): List<PersonEvent>

    /**
     * Takes the latest event date strictly before now, skipping negative dates; returns null when
     * the person has no such event.
     */
    @Query("select Event.eventDate from personEvent " +
            "inner join Event on personEvent.eventId = Event.eventId " +
            "where personEvent.personId = :personId " +
            "    and personEvent.dateDeleted = 0 and Event.dateDeleted = 0 " +
            "    and eventDate < :now and eventDate >= 0 " +
            "order by eventDate desc " +
            "limit 1")
    fun findLastEventDateForPerson(personId: String?, now: Long): Long?

    @Query("select Event.eventDate from personEvent " +
            "inner join Event on personEvent.eventId = Event.eventId " +
            "where personEvent.personId = :personId " +
            "    and personEvent.dateDeleted = 0 and Event.dateDeleted = 0 " +
            "    and eventDate < :now and eventDate >= 0 and eventStatus = " + EVENT_STATUS_HAPPENED + " " +
            "order by eventDate desc " +
            "limit 1")
    /**
     * Same as findLastEventDateForPerson, but limited to events whose status equals
     * EVENT_STATUS_HAPPENED.
     */
    fun findLastHappenedEventDateForPerson(personId: String?, now: Long): Long?

    @Query("select Event.* from Event " +
            "inner join personEvent on Event.eventId = personEvent.eventId " +
            "where personEvent.personId = :personId and Event.eventType = :attemptEventType " +
            "and Event.eventStatus = :happenedEventStatus " +
            "and personEvent.dateDeleted = 0 and Event.dateDeleted = 0 " +
            "order by eventDate desc " +
            "limit 1")
    /**
     * There is no date bound here, so a happened attempt dated in the future can be the result;
     * the newest eventDate wins.
     */
    fun findLastOwnedContactEventForPerson(
        personId: String?,
        attemptEventType: EventType = EventType.ATTEMPT,
        happenedEventStatus: EventStatus = EventStatus.HAPPENED,
    ): Event?

    @Query("select Event.* from Event " +
            "inner join personEvent on Event.eventId = personEvent.eventId " +
            "where personEvent.personId = :personId and Event.eventType = :attemptEventType " +
            "and Event.eventStatus = :missedEventStatus " +
            "and personEvent.dateDeleted = 0 and Event.dateDeleted = 0 " +
            "order by eventDate desc " +
            "limit 1")
    fun findLastOwnedContactMissedEventForPerson(
        personId: String?,
        attemptEventType: EventType = EventType.ATTEMPT,
        missedEventStatus: EventStatus = EventStatus.MISSED,
    ): Event?

    @Query("select * from Event " +
            "inner join personEvent on Event.eventId = personEvent.eventId " +
            "inner join Person on personEvent.personId = Person.personId " +
            "where " +
            "personEvent.personId = :personId " +
            "and personEvent.dateDeleted = 0 and Event.dateDeleted = 0 and Person.dateDeleted = 0 " +
            "and Event.eventType = :teachingEventType " +
            "and Event.eventStatus = :happenedEventStatus " +
            "and Event.eventDate < :endDate " +
            "and Event.eventDate > :startDate " +
            "LIMIT 1")
    /**
     * Both dates are exclusive and there is no ordering, so with several matches any one of them
     * may be returned.
     */
    fun findOwnedHappenedTeachingEventForPersonBetweenDates(
        personId: String?,
        startDate: Long,
        endDate: Long,
        teachingEventType: EventType = EventType.TEACHING,
        happenedEventStatus: EventStatus = EventStatus.HAPPENED,
    ): Event?

    @Query("select * from Event " +
            "inner join personEvent on Event.eventId = personEvent.eventId " +
            "inner join Person on personEvent.personId = Person.personId " +
            "where " +
            "personEvent.personId = :personId " +
            "and personEvent.dateDeleted = 0 and Event.dateDeleted = 0 and Person.dateDeleted = 0 " +
            "and Event.eventType = :teachingEventType " +
            "and Event.personListDisplayDate > :date " +
            "order by Event.personListDisplayDate "+
            "LIMIT 1")
    /**
     * Picks the earliest personListDisplayDate after date, with no status filter; a soft-deleted
     * Person row excludes the result.
     */
    fun findTeachingEventForPersonAfterDate(
        personId: String?,
        date: Long,
        teachingEventType: EventType = EventType.TEACHING,
    ): Event?

    @RawQuery
    fun findLastTaughtDate(query: SupportSQLiteQuery): Long?

    @Query("SELECT personEvent.* FROM personEvent " +
            "inner join event on event.eventId = personEvent.eventId " +
            "where eventType = " + RESOURCE_EVENT_TYPE_MEMBERS_PRESENT_AT_EVENT + " " +
            "and personId = :personId " +
            "order by eventDate desc")
    /**
     * Unlike the other queries this one does not filter on dateDeleted; results come newest first.
     */
    fun getMembersPresentAtEventsPersonEvents(personId: String?): List<PersonEvent>

    /**
     * Dividing the millisecond eventDate gives hours since the epoch; subtracting timeZoneOffset
     * and dividing by 24 gives a day count, and since day 0 was a Thursday the +3 and +1 make
     * Monday 1 and Sunday 7. The hour runs 1 to 24: for 15:00 with offset 5, (15 - 5 + 24) % 24 +
     * 1 = 11, and the +24 keeps the result positive, so 02:00 with offset 5 gives 22.
     */
    @Query("SELECT count(*), ((((eventDate / 1000 / 60 / 60) - timeZoneOffset) / 24 + 3) % 7) + 1 AS weekday, 1 + (((eventDate / 1000 / 60 / 60) % 24) - timeZoneOffset + 24) % 24 AS hour " +
            "FROM Event " +
            "INNER JOIN personEvent ON personEvent.eventId = Event.eventId " +
            "WHERE personEvent.dateDeleted = 0 AND Event.dateDeleted = 0 AND personEvent.personId = :personId AND Event.eventType = 0 AND Event.eventStatus = 2 " +
            "GROUP BY weekday, hour " +
            "ORDER BY weekday, hour")
    fun getHappenedEventCountsByWeekdayAndHourForPerson(personId: String?): List<PersonEventWeekdayHourCount>

    // Removes duplicate person/event links, keeping the one with the lowest personEventId
    @Query("DELETE FROM personEvent " +
            "WHERE personEventId NOT IN (SELECT MIN(personEventId) " +
            "FROM personEvent GROUP BY personId, eventId) " +
            "AND (rowid IS NOT (SELECT MIN(rowid) " +
            "FROM personEvent GROUP BY personId, eventId)) ")
    /**
     * Soft-deleted rows take part too, so the surviving copy of a pair may be one whose
     * dateDeleted is set; returns the number of rows removed.
     */
    fun deleteDuplicates(): Int

    // Removes person events whose person no longer exists
    @Query("DELETE FROM personEvent " +
            "WHERE NOT exists (SELECT * FROM person WHERE person.personId = personEvent.personId)")
    /**
     * A person row that is soft-deleted still counts as existing, so its links are kept.
     */
    fun deleteOrphanPersonEventsWithNoName()
}
