/*
 * Reads Event rows for the app: most queries are assembled with the select(...) builder chain and
 * handed to the DAO as a SimpleSQLiteQuery, while a few calls pass straight through to fixed DAO
 * methods. Count and list variants of the same search share one private builder that takes a count
 * flag, so both always apply identical filters. Private QueryBuilder extensions add shared WHERE
 * and ORDER BY clauses to a builder that already has its FROM part. The injected clock supplies
 * "now" only to the after-now lookups; other methods take the current time from the caller.
 */
package org.valnoria.areabook.data.repositories

import androidx.sqlite.db.SimpleSQLiteQuery
import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.data.db.AndConditionGroup
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.db.OrConditionGroup
import org.valnoria.areabook.data.db.QueryBuilder
import org.valnoria.areabook.data.db.select
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.SearchEventsParams
import org.valnoria.areabook.data.dto.event.SearchEventsParams.EventSortType
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.data.repositories.queries.addLessonFromAndWhereConditions
import org.valnoria.areabook.util.toSearchFragments

class EventRepository @Inject constructor(private val clock: Clock) :
    BaseSyncEntityRepository<Event>(Event::class.java) {
    /**
     * The DAO is fetched from the global database service on every call rather than being held in
     * a field.
     */
    override fun getDao() = AreaBookDatabaseService.database.eventDao

    /**
     * Returns how many rows the find variant below would list, because both use the same builder
     * and differ only in the selected column.
     */
    suspend fun countAllUnreportedLessonsWithinRange(currentTime: Long, startTimeInclusive: Long, endTimeExclusive: Long): Int {
        return getFindAllUnreportedLessonsQuery(currentTime, startTimeInclusive, endTimeExclusive, true)
            .let { query ->
                getDao().countEvents(query)
            }
    }

    suspend fun findAllUnreportedLessonsWithinRange(currentTime: Long, startTimeInclusive: Long, endTimeExclusive: Long): List<Event> {
        return getFindAllUnreportedLessonsQuery(currentTime, startTimeInclusive, endTimeExclusive, false)
            .let { query ->
                getDao().findEvents(query)
            }
    }

    /**
     * Keeps owned, non-backup, unreported lessons whose start lies in [startTimeInclusive,
     * endTimeExclusive) and is not after currentTime. With a range of 0 to 100 and currentTime 50,
     * only starts from 0 to 50 remain. The lesson helper adds the FROM clause, so no explicit
     * from() call is made here. The count form also carries the ORDER BY.
     */
    private suspend fun getFindAllUnreportedLessonsQuery(currentTime: Long, startTimeInclusive: Long, endTimeExclusive: Long, count: Boolean): SimpleSQLiteQuery {
        return select(if (count) "COUNT(id)" else "e.*")
            .addLessonFromAndWhereConditions(happened = false)
            .where("e.startTime >= ?", startTimeInclusive)
            .where("e.startTime < ?", endTimeExclusive)
            .where("e.lessonStatus = ?", EventStatus.UNREPORTED)
            .where("e.owner = ?", true)
            .where("e.startTime <= ?", currentTime)
            .where("e.isBackup = ?", false)
            .addOrderByForEvents(EventSortType.DESCENDING)
            .query
    }

    suspend fun countAllUnreportedContactsWithinRange(currentTime: Long, startTimeInclusive: Long, endTimeExclusive: Long): Int {
        return getFindAllUnreportedContactsQuery(currentTime, startTimeInclusive, endTimeExclusive, true)
            .let { query ->
                getDao().countEvents(query)
            }
    }

    suspend fun findAllUnreportedContactsWithinRange(currentTime: Long, startTimeInclusive: Long, endTimeExclusive: Long): List<Event> {
        return getFindAllUnreportedContactsQuery(currentTime, startTimeInclusive, endTimeExclusive, false)
            .let { query ->
                getDao().findEvents(query)
            }
    }

    /**
     * Uses the same filters as the lesson query, but selects from Event directly and restricts
     * eventType to ATTEMPT instead of calling the lesson helper.
     */
    private suspend fun getFindAllUnreportedContactsQuery(currentTime: Long, startTimeInclusive: Long, endTimeExclusive: Long, count: Boolean): SimpleSQLiteQuery {
        return select(if (count) "COUNT(id)" else "e.*")
            .from("Event e")
            .where("e.eventType = ?", EventType.ATTEMPT)
            .where("e.startTime >= ?", startTimeInclusive)
            .where("e.startTime < ?", endTimeExclusive)
            .where("e.lessonStatus = ?", EventStatus.UNREPORTED)
            .where("e.owner = ?", true)
            .where("e.startTime <= ?", currentTime)
            .where("e.isBackup = ?", false)
            .addOrderByForEvents(EventSortType.DESCENDING)
            .query
    }

    suspend fun findLastEventIdForRepeatingId(repeatingId: String): String? {
        return getDao().findLastEventIdForRepeatingId(repeatingId)
    }

    suspend fun findAllRepeatingEventsAtAndAfterThisDate(repeatingId: String, startTime: Long): List<Event> {
        return getDao().findAllRepeatingEventsAtAndAfterThisDate(repeatingId, startTime)
    }

    /**
     * The left join to PersonEvent lets the personId filter work, but it yields one row per linked
     * person, so DISTINCT folds an event back into a single row.
     */
    suspend fun findAllEventsWithSearchEventsParams(searchEventsParams: SearchEventsParams): List<Event> {
        val query = select("DISTINCT e.*")
            .from("Event e")
            .leftOuterJoin("PersonEvent pe ON pe.eventId = e.id")
            .run { addSearchEventsWhereConditions(searchEventsParams) }
            .addOrderByForEvents(searchEventsParams.eventSortType)
            .query

        return getDao().findEvents(query)
    }

    /**
     * Requires the start to be at or after the lower bound and the end to be before the upper
     * bound, so an event that runs past endTimeExclusive is left out. A null backup applies no
     * isBackup filter, which returns backup and non-backup events together.
     */
    suspend fun findAllOwnedEventsByTime(startTimeInclusive: Long, endTimeExclusive: Long, backup: Boolean?): List<Event> {
        val query = select("*")
            .from("Event e")
            .where("e.owner = ?", true)
            .where("e.startTime >= ?", startTimeInclusive)
            .where("e.endTime < ?", endTimeExclusive)
            .apply {
                if (backup != null) {
                    where("e.isBackup = ?", backup)
                }
            }
            .addOrderByForEvents(EventSortType.ASCENDING)
            .query

        return getDao().findEvents(query)
    }

    /**
     * Each search fragment becomes an OR of LIKE tests on the subject, first name and last name,
     * and every fragment must match. The joins can repeat an event once per linked person, which
     * is why the select uses DISTINCT.
     */
    suspend fun findAllOwnedEventsBySearchText(searchText: String): List<Event> {
        val query = select("DISTINCT e.*")
            .from("Event e")
            .leftOuterJoin("PersonEvent pe ON pe.eventId = e.id")
            .leftJoin("Person p ON p.id = pe.personId")
            .where("e.owner = ?", true)
            .apply {
                // every fragment has to match the subject or one of the person's names
                val andGroup = AndConditionGroup(this)
                for (searchFragment in searchText.toSearchFragments()) {
                    val orGroup = OrConditionGroup(this)
                    orGroup.addLike("e.subject", searchFragment)
                    orGroup.addLike("p.firstName", searchFragment)
                    orGroup.addLike("p.lastName", searchFragment)
                    andGroup.add(orGroup)
                }
                where(andGroup)
            }
            .addOrderByForEvents(EventSortType.ASCENDING)
            .query

        return getDao().findEvents(query)
    }

    /**
     * Each non-null field adds exactly one condition, and a null field leaves that column
     * unfiltered. The personId condition refers to the pe alias, so the caller must have joined
     * PersonEvent as pe.
     */
    private suspend fun QueryBuilder.addSearchEventsWhereConditions(searchEventsParams: SearchEventsParams): QueryBuilder {
        return apply {
            with (searchEventsParams) {
                backupEvents?.let {
                    where("e.isBackup = ?", it)
                }
                personId?.let {
                    where("pe.personId = ?", it)
                }
                endTimeExclusive?.let {
                    where("e.startTime < ?", it)
                }
                startTimeInclusive?.let {
                    where("e.startTime >= ?", it)
                }
                eventType?.let {
                    where("e.eventType = ?", it)
                }
                ownedByProsArea?.let {
                    where("e.owner = ?", it)
                }
            }
        }
    }

    /**
     * Ties on start and end time are broken by isBackup ascending, then by subject. These two
     * tiebreakers keep the same direction even when the time columns are sorted descending.
     */
    private suspend fun QueryBuilder.addOrderByForEvents(eventSortType: EventSortType): QueryBuilder {
        return when (eventSortType) {
            EventSortType.ASCENDING -> orderBy("e.startTime ASC, e.endTime ASC, e.isBackup ASC, e.subject ASC")
            EventSortType.DESCENDING -> orderBy("e.startTime DESC, e.endTime DESC, e.isBackup ASC, e.subject ASC")
        }
    }

    /**
     * clock.millis() supplies the current time, which keeps the "after now" cutoff controllable
     * through the injected clock.
     */
    suspend fun findNextPrimaryEventStartTimeAfterNowForPerson(personId: String): Long? {
        return getDao().findNextPrimaryEventStartTimeAfterNowForPerson(personId, clock.millis())
    }

    suspend fun findNextEventNotificationTimeAfterNow(): Long? =
        getDao().findNextEventNotificationTimeAfterNow(clock.millis())

    suspend fun findEventsNotifiedAtTime(time: Long): List<Event> =
        getDao().findEventsNotifiedAtTime(time)

    /**
     * Counts lessons for the person that start strictly after firstLessonStartTime, so the first
     * lesson itself is never included.
     */
    suspend fun countReturnTeachingAppointmentsForPerson(personId: String, firstLessonStartTime: Long): Int {
        val query = select("COUNT(*)")
            .addLessonFromAndWhereConditions(happened = false, personId)
            .where("e.startTime > ?", firstLessonStartTime)
            .query

        return getDao().countEvents(query)
    }

    suspend fun countHappenedLessonsForPerson(
        personId: String?,
        lastDropDate: Long?,
        lastResetDate: Long?,
    ): Int {
        // Counting distinct start times makes rows that share a start time count once. Rows at
        // 1000, 1000 and 2000 give 2.
        val query = select("COUNT(DISTINCT e.startTime)")
            .addHappenedLessonsWhereQuery(personId, lastDropDate, lastResetDate)
            .query

        return getDao().countEvents(query)
    }

    suspend fun findFirstLessonStartTime(
        personId: String?,
        lastDropDate: Long?,
        lastResetDate: Long?,
    ): Long? {
        // SQL MIN over no matching rows yields NULL, which is returned here as a null Long.
        val query = select("MIN(e.startTime)")
            .addHappenedLessonsWhereQuery(personId, lastDropDate, lastResetDate)
            .query

        return getDao().findMinStartTime(query)
    }

    private suspend fun QueryBuilder.addHappenedLessonsWhereQuery(
        personId: String?,
        lastDropDate: Long?,
        lastResetDate: Long?,
    ): QueryBuilder {
        // The cutoff is the later of the two dates. With drop 500 and reset 300 it is startTime >
        // 500; with drop 200 and reset 300 it is > 300. When both dates are equal, the reset
        // branch applies the same value, and when both are null no time condition is added.
        addLessonFromAndWhereConditions(happened = true, personId)

        // only lessons after the later of the last drop date and the last reset date
        when {
            (lastDropDate != null && (lastResetDate == null || lastDropDate > lastResetDate)) -> {
                where("e.startTime > ?", lastDropDate)
            }

            lastResetDate != null -> {
                where("e.startTime > ?", lastResetDate)
            }
        }

        return this
    }

    suspend fun findAllHappenedTeachingEventsForPerson(personId: String): List<Event> {
        return getDao().findAllHappenedTeachingEventsForPerson(personId)
    }

    suspend fun findEventsOrderedByLatestByPersonIdAndEventItemId(
        personId: String,
        teachingItemId: String,
        isBeforeBaptismCutoff: Boolean,
        baptismCutoffTimestamp: Long?,
    ): List<Event> {
        // Returns happened events in which this person covered the teaching item, newest first. A
        // non-null cutoff keeps either the starts before it or the starts at or after it. A null
        // cutoff applies no time filter and ignores isBeforeBaptismCutoff.
        val query = select("DISTINCT e.*")
            .from("Event e")
            .leftOuterJoin("PersonEvent pe ON pe.eventId = e.id")
            .leftOuterJoin("PersonEventTeachingItem peti ON pe.id = peti.personEventId")
            .where("pe.personId = ?", personId)
            .where("peti.teachingItemId = ?", teachingItemId)
            .where("e.lessonStatus = ?", EventStatus.HAPPENED)
            .apply {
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

        return getDao().findEvents(query)
    }

    /**
     * Checks owned, non-backup events that have a start time. A stored event conflicts if it
     * starts at the same time, starts earlier and ends after the new start, or starts strictly
     * inside the new range. For a new event from 100 to 200, a stored 50–150 or 150–250 conflicts,
     * but 50–100 and 200–300 do not. The FROM clause has no alias, so the columns are unqualified.
     */
    suspend fun hasConflictingEvent(eventId: String?, startTime: Long, endTime: Long): Boolean {
        return select("COUNT(*) FROM Event")
            .where("owner = ?", true)
            .where("isBackup = ?", false)
            .where("startTime IS NOT NULL")
            .apply {
                where(
                    OrConditionGroup(this)
                        .add("startTime = ?", startTime)
                        .add("(startTime < ? AND endTime > ?)", startTime, startTime)
                        .add("(startTime > ? AND startTime < ?)", startTime, endTime)
                )
            }
            .let {
                // Leaving out the event's own id stops an edited event from conflicting with its
                // stored copy. A null id, as for a new event, checks against every row.
                if (eventId != null) {
                    it.where("id != ?", eventId)
                } else it
            }
            .query
            .let {
                // Any matching row counts as a conflict.
                getDao().countEvents(it) > 0
            }
    }
}
