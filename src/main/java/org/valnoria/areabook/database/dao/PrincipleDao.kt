/*
 * Reads principles (teaching items of the principle type) and how they were taught or planned for
 * people, lessons and events, by joining TeachingItem, TeachingItemLesson,
 * PersonEventTeachingItem, PersonEvent and Event. Fixed Room queries serve simple lookups and
 * counts. The default methods build SQL with a query builder when filters depend on a reset date,
 * a baptism cutoff or custom principles, and then run it through the @RawQuery methods. Fixed
 * queries default principleType to PRINCIPLE, and the builder methods always bind PRINCIPLE. Flow
 * variants emit again when Room sees the read tables change, while plain variants return once.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.WeeklyPlanningPrincipleInfo
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemType
import org.valnoria.areabook.core.data.dto.principle.PrincipleCountByTaughtLevel
import org.valnoria.areabook.core.data.dto.principle.LessonPrinciple
import org.valnoria.areabook.core.data.dto.principle.PrincipleEventInfo
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.preBaptismOnlyTeachingItemIds

@Dao
interface PrincipleDao {

    /**
     * Returns one row for each recorded teaching of a core principle to the person in an event
     * with status 10. A principle taught in three events therefore gives three rows, each with
     * that event's start as lastTaught and its own taughtLevel. Deprecated principles are kept and
     * flagged. A null sinceDate removes the date limit; otherwise an event starting exactly at
     * sinceDate is included.
     */
    @Query("""
        SELECT ti.id as teachingItemId, ti.name, ti.isCore, peti.taughtLevel, e.startTime as lastTaught, ti.isDeprecated as deprecated
        FROM TeachingItem ti
        JOIN PersonEventTeachingItem peti ON peti.teachingItemId = ti.id
        JOIN PersonEvent pe ON pe.id = peti.personEventId
        JOIN Event e ON e.id = pe.eventId
        WHERE ti.type = :principleType
        AND pe.personId = :personId
        AND isCore = 1
        AND e.eventStatus = 10
        AND (:sinceDate IS NULL OR e.startTime >= :sinceDate)
        """)
    fun findAllCorePrinciplesWithPersonInfoSinceDate(
        personId: String,
        sinceDate: Long?,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE,
    ): List<PrincipleInfo>

    /**
     * Lists every link between a lesson and an active core principle, so a principle linked to two
     * lessons appears twice, once for each lessonId. There is no ORDER BY, which leaves grouping
     * and sorting to the caller.
     */
    @Query("""
            SELECT ti.id AS teachingItemId, ti.name, til.lessonId, ti.isCore, ti.`order`
            FROM TeachingItemLesson til
            JOIN TeachingItem ti ON ti.id = til.teachingItemId
            WHERE ti.type == :principleType
            AND ti.isCore = 1
            AND ti.isDeprecated = 0
        """)
    fun findAllCorePrinciplesForLessonsFlow(principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Flow<List<LessonPrinciple>>

    /**
     * Returns the active core principles of one lesson, sorted by their `order` column, as
     * PrincipleInfo rows without the lessonId.
     */
    @Query("""
        SELECT ti.id as teachingItemId, name, isCore, isDeprecated as deprecated 
        FROM TeachingItem ti
        JOIN TeachingItemLesson til on til.teachingItemId = ti.id
        WHERE type = :principleType
        AND til.lessonId = :lessonId
        AND isCore = 1
        AND isDeprecated = 0
        ORDER BY `order` ASC
    """)
    fun findAllCorePrinciplesForLessonFlow(lessonId: Long, principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Flow<List<PrincipleInfo>>

    /**
     * Int overload of the Long version above: the lesson's core principles with the lesson id.
     */
    @Query("""
            SELECT ti.id AS teachingItemId, ti.name, til.lessonId, ti.isCore, ti.`order`
            FROM TeachingItemLesson til
            JOIN TeachingItem ti ON ti.id = til.teachingItemId
            WHERE ti.type == :principleType
            AND ti.isCore = 1
            AND ti.isDeprecated = 0
            AND til.lessonId = :lessonId
        """)
    /**
     * This query has no ORDER BY, so rows are not sorted by `order` even though that column is
     * selected.
     */
    fun findAllCorePrinciplesForLessonFlow(lessonId: Int, principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Flow<List<LessonPrinciple>>

    /**
     * Returns events of any status in which the person has the given principle recorded and that
     * start strictly after sinceTime. An event starting exactly at sinceTime matches neither this
     * query nor the past query below.
     */
    @Query("""
            SELECT e.*
        FROM Event e
        JOIN PersonEvent pe ON pe.eventId = e.id
        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id
        JOIN TeachingItem ti on ti.id = peti.teachingItemId
        WHERE pe.personId = :personId
        AND ti.id = :teachingItemId
        AND e.startTime > :sinceTime
        AND ti.type = :principleType
        """)
    fun getPrincipleFutureEventsForPersonFlow(
        personId: String,
        sinceTime: Long,
        teachingItemId: String,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE,
    ): Flow<List<Event>>

    /**
     * Mirrors the future query, but keeps events starting strictly before sinceTime; again events
     * of any status are returned.
     */
    @Query("""
            SELECT e.*
        FROM Event e
        JOIN PersonEvent pe ON pe.eventId = e.id
        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id
        JOIN TeachingItem ti on ti.id = peti.teachingItemId
        WHERE pe.personId = :personId
        AND ti.id = :teachingItemId
        AND e.startTime < :sinceTime
        AND ti.type = :principleType
        """)
    fun getPrinciplePastEventsForPersonFlow(
        personId: String,
        sinceTime: Long,
        teachingItemId: String,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE,
    ): Flow<List<Event>>

    /**
     * Returns one row for each teaching of any principle linked to the lesson, in the person's
     * events after sinceTime, so a principle recorded in two future events gives two rows. The
     * core and deprecated flags are not checked.
     */
    @Query("""
            SELECT peti.teachingItemId, til.lessonId, e.startTime, e.endTime
        FROM Event e
        JOIN PersonEvent pe ON pe.eventId = e.id
        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id
        JOIN TeachingItemLesson til on til.teachingItemId = peti.teachingItemId
        JOIN TeachingItem ti on ti.id = peti.teachingItemId
        WHERE pe.personId = :personId
        AND til.lessonId = :lessonId
        AND e.startTime > :sinceTime
        AND ti.type = :principleType
        """)
    fun getFutureLessonPrinciplesPlansForPersonFlow(
        personId: String,
        sinceTime: Long,
        lessonId: Long,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE
    ): Flow<List<PrincipleEventInfo>>

    /**
     * Past counterpart of the future plans query. Unlike that query, it keeps only events with
     * status 10.
     */
    @Query("""
        SELECT peti.teachingItemId, til.lessonId, e.startTime, e.endTime
        FROM Event e
        JOIN PersonEvent pe ON pe.eventId = e.id
        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id
        JOIN TeachingItemLesson til on til.teachingItemId = peti.teachingItemId
        JOIN TeachingItem ti on ti.id = peti.teachingItemId
        WHERE pe.personId = :personId
        AND til.lessonId = :lessonId
        AND e.startTime < :sinceTime
        AND e.eventStatus = 10
        AND ti.type = :principleType
        """)
    fun getPastLessonPrinciplesPlansForPersonFlow(
        personId: String,
        sinceTime: Long,
        lessonId: Long,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE
    ): Flow<List<PrincipleEventInfo>>

    /**
     * Returns principles recorded for any person in the event that are non-core or deprecated,
     * sorted by name ignoring case. Because the attendee rows sit inside the IN subquery, a
     * principle taught to two attendees still appears once.
     */
    @Query("""
        SELECT ti.id as teachingItemId, ti.name, ti.isCore, ti.isDeprecated as deprecated
        FROM TeachingItem ti
        WHERE ti.type = :principleType
        AND (ti.isCore = 0 OR ti.isDeprecated = 1)
        AND ti.id IN (SELECT peti.teachingItemId FROM PersonEvent pe JOIN PersonEventTeachingItem peti ON pe.id = peti.personEventId WHERE pe.eventId = :eventId)
        ORDER BY ti.name COLLATE NOCASE ASC
    """)
    fun findAllNonCorePrinciplesForEvent(eventId: String, principleType: TeachingItemType = TeachingItemType.PRINCIPLE): List<PrincipleInfo>

    /**
     * Counts active core principles. This Flow form and the one-shot form below use the same SQL,
     * so a change to one must also be made to the other.
     */
    @Query("SELECT COUNT(*) FROM TeachingItem WHERE type = :principleType AND isCore = 1 AND isDeprecated = 0")
    fun countCorePrinciplesFlow(principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Flow<Int>

    @Query("SELECT COUNT(*) FROM TeachingItem WHERE type = :principleType AND isCore = 1 AND isDeprecated = 0")
    fun countCorePrinciples(principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Int

    /**
     * Counts the distinct active core principles in the person's events of any status that start
     * after sinceTime. A principle planned in three future events counts once, so the result never
     * exceeds countCorePrinciples.
     */
    @Query("""
            SELECT COUNT(DISTINCT peti.teachingItemId)
        FROM PersonEvent pe
        JOIN PersonEventTeachingItem peti ON peti.personEventId = pe.id
        JOIN Event e ON e.id = pe.eventId
        JOIN TeachingItem ti ON ti.id = peti.teachingItemId
        WHERE pe.personId = :personId
        AND e.startTime > :sinceTime
        AND ti.isCore = 1
        AND ti.isDeprecated = 0
        AND ti.type = :principleType
        """)
    fun countFuturePlannedPrincipleIdsForPersonFlow(
        personId: String,
        sinceTime: Long,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE
    ): Flow<Int>

    /**
     * Returns the catalogue of active core principles, sorted by `order`, with no person data;
     * lastTaught and taughtLevel are not selected.
     */
    @Query("""
        SELECT id as teachingItemId, name, isCore, isDeprecated as deprecated 
        FROM TeachingItem
        WHERE type = :principleType
        AND isCore = 1
        AND isDeprecated = 0
        ORDER BY `order` ASC
    """)
    fun findAllCorePrinciplesFlow(principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Flow<List<PrincipleInfo>>

    /**
     * Runs the SQL built by the default list methods. The selected columns must match
     * PrincipleInfo's fields, which is why the builders alias them as teachingItemId, name,
     * isCore, lastTaught, taughtLevel and deprecated.
     */
    @RawQuery
    fun findPrincipleInfosFlow(query: SupportSQLiteQuery): Flow<List<PrincipleInfo>>

    /**
     * Returns one ungrouped row for each teaching of the person's active core principles, across
     * events of every status, together with the event id and status. The caller chooses among the
     * occurrences.
     */
    @Query("""
        SELECT ti.id as teachingItemId, e.eventStatus, e.startTime as eventStartTime, peti.taughtLevel, e.id as eventId
        FROM TeachingItem ti
        JOIN PersonEventTeachingItem peti ON peti.teachingItemId = ti.id
        JOIN PersonEvent pe ON pe.id = peti.personEventId
        JOIN Event e ON e.id = pe.eventId
        WHERE pe.personId = :personId
        AND ti.type = :principleType
        AND ti.isCore = 1
        AND ti.isDeprecated = 0
        """)
    fun findWeeklyPlanningPrincipleInfosForPerson(
        personId: String,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE,
    ): List<WeeklyPlanningPrincipleInfo>

    /**
     * Returns principles taught at the given status 10 event that have a non-deleted link to a
     * nurture message type with an active template. The template's language must match the
     * attendee's preferred language, or may be any language when none is set. GROUP BY ti.id
     * collapses the duplicate rows that several templates or attendees would create.
     */
    @Query("""
        SELECT peti.teachingItemId, ti.name, ti.isCore, e.startTime AS lastTaught, peti.taughtLevel, ti.isDeprecated as deprecated 
        FROM TeachingItem ti
        JOIN PersonEventTeachingItem peti ON peti.teachingItemId = ti.id
        JOIN PersonEvent pe ON pe.id = peti.personEventId
        JOIN Event e ON e.id = pe.eventId
        JOIN NurtureMessageTypeTeachingItem nmtti ON nmtti.teachingItemId = ti.id
        JOIN NurtureMessageTemplate t ON t.typeId = nmtti.messageTypeId
        JOIN Person p ON p.id = pe.personId
        WHERE t.deactiveDate IS NULL
        AND nmtti.isDeleted = 0
        AND e.id = :eventId
        AND e.eventStatus = 10
        AND ti.type = :principleType
        AND (p.preferredLanguageId IS NULL OR p.preferredLanguageId = t.languageId)
        GROUP BY ti.id
    """)
    fun findPrinciplesForEventWithActiveNurtureTemplate(
        eventId: String,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE
    ): List<PrincipleInfo>

    fun findAllPrinciplesTaughtForPersonFlow(
        personId: String,
        lastResetDate: Long?,
        isBeforeBaptismCutoff: Boolean,
        baptismCutoffTimestamp: Long?,
        showPrinciplesBeforeReset: Boolean,
    ): Flow<List<PrincipleInfo>> {
        // Starts from every teaching of a principle to the person in a ContactedOrTaught event;
        // the optional filters below then narrow it.
        val builder = select("peti.teachingItemId, ti.name, ti.isCore, MAX(e.startTime) AS lastTaught, peti.taughtLevel, ti.isDeprecated AS deprecated")
            .from("TeachingItem ti")
            .join("PersonEventTeachingItem peti ON peti.teachingItemId = ti.id")
            .join("PersonEvent pe ON pe.id = peti.personEventId")
            .join("Event e ON e.id = pe.eventId")
            .where("pe.personId = ?", personId)
            .where("e.eventStatus = ?", EventVerifyStatus.ContactedOrTaught)
            .where("ti.type = ?", TeachingItemType.PRINCIPLE)
        // When a reset date exists and earlier teachings are hidden, only events strictly after
        // the reset are used. When showPrinciplesBeforeReset is true or there is no reset date,
        // all history is used.
        if (lastResetDate != null && !showPrinciplesBeforeReset) {
            builder.where("e.startTime > ?", lastResetDate)
        }
        // A cutoff splits history in two. The before side uses a strict <, and the after side uses
        // >=, so an event starting exactly at the cutoff belongs to the after side. A null cutoff
        // makes isBeforeBaptismCutoff irrelevant.
        if (baptismCutoffTimestamp != null) {
            if (isBeforeBaptismCutoff) {
                builder.where("e.startTime < ?", baptismCutoffTimestamp)
            } else {
                builder.where("e.startTime >= ?", baptismCutoffTimestamp)
            }
        }
        // Groups to one row per principle. Because MAX is the only aggregate, SQLite takes the
        // bare taughtLevel from the row with the latest start. Example: a principle taught at 100
        // with level 1 and at 200 with level 3 gives lastTaught 200 and taughtLevel 3.
        builder.groupBy("ti.id")
        // Sorts by catalogue order, breaking ties by name without regard to case.
        builder.orderBy("ti.`order` ASC, ti.name COLLATE NOCASE ASC")
        return findPrincipleInfosFlow(builder.query)
    }

    fun findLessonPrinciplesTaughtForPersonFlow(
        personId: String,
        lessonId: Long,
        lastResetDate: Long?,
        isBeforeBaptismCutoff: Boolean,
        baptismCutoffTimestamp: Long?,
        showPrinciplesBeforeReset: Boolean,
        isCustomPrinciples: Boolean,
    ): Flow<List<PrincipleInfo>> {
        val builder = select("peti.teachingItemId, ti.name, ti.isCore, MAX(e.startTime) AS lastTaught, peti.taughtLevel, ti.isDeprecated AS deprecated")
            .from("TeachingItem ti")
            .join("PersonEventTeachingItem peti ON peti.teachingItemId = ti.id")
            .join("PersonEvent pe ON pe.id = peti.personEventId")
            .join("Event e ON e.id = pe.eventId")
            .where("pe.personId = ?", personId)
            .where("e.eventStatus = ?", EventVerifyStatus.ContactedOrTaught)
            .where("ti.type = ?", TeachingItemType.PRINCIPLE)
        // For lesson principles, the lesson link is joined and filtered by lessonId. A principle
        // with no link to this lesson therefore drops out, even though the join is a left join.
        // For custom principles, only non-core ones are kept and lessonId is not used.
        if (!isCustomPrinciples) {
            builder.leftJoin("TeachingItemLesson til ON til.teachingItemId = ti.id")
            builder.where("til.lessonId = ?", lessonId)
        } else {
            builder.where("ti.isCore = 0")
        }
        // Applies the same reset and cutoff rules as findAllPrinciplesTaughtForPersonFlow.
        if (lastResetDate != null && !showPrinciplesBeforeReset) {
            builder.where("e.startTime > ?", lastResetDate)
        }
        if (baptismCutoffTimestamp != null) {
            if (isBeforeBaptismCutoff) {
                builder.where("e.startTime < ?", baptismCutoffTimestamp)
            } else {
                builder.where("e.startTime >= ?", baptismCutoffTimestamp)
            }
        }
        // As in the method above, grouping per principle takes taughtLevel from the latest
        // teaching.
        builder.groupBy("ti.id")
        builder.orderBy("ti.`order` ASC, ti.name COLLATE NOCASE ASC")
        return findPrincipleInfosFlow(builder.query)
    }

    fun countPrinciplesTaughtForPersonGroupedByTaughtLevelFlow(
        personId: String,
        lastResetDate: Long?,
        baptismCutoffTimestamp: Long?,
        showPrinciplesBeforeReset: Boolean,
    ): Flow<List<PrincipleCountByTaughtLevel>> {
        // The outer query counts principles per taught level over the rows the subquery returns.
        val builder = select("taughtLevel, COUNT(taughtLevel) AS count")
        // Only the taught level from the most recent teaching of each core principle is counted
        val subQueryBuilder = SubQueryBuilder(builder)
            .select("MAX(e.startTime) AS maxTime, ti.id, peti.taughtLevel")
            .from("PersonEventTeachingItem peti")
            .join("PersonEvent pe ON pe.id = peti.personEventId")
            .join("Event e ON e.id = pe.eventId")
            .join("TeachingItem ti ON ti.id = peti.teachingItemId")
            .where("pe.personId = ?", personId)
            .where("e.eventStatus = ?", EventVerifyStatus.ContactedOrTaught)
            .where("ti.type = ?", TeachingItemType.PRINCIPLE)
            .where("ti.isCore = ?", true)
            .where("ti.isDeprecated = ?", false)
        if (lastResetDate != null && !showPrinciplesBeforeReset) {
            subQueryBuilder.where("e.startTime > ?", lastResetDate)
        }
        // Unlike the list methods, a cutoff here keeps only events on or after it. It also removes
        // the pre-baptism-only principles, so those never add to any level count.
        if (baptismCutoffTimestamp != null) {
            subQueryBuilder.where("e.startTime >= ?", baptismCutoffTimestamp)
            subQueryBuilder.whereNotIn("ti.id", preBaptismOnlyTeachingItemIds)
        }
        // Grouping per principle with HAVING on maxTime keeps each principle's row from its latest
        // teaching. Example: A at level 2, B at level 2 and C at level 3 become the outer rows (2,
        // count 2) and (3, count 1).
        subQueryBuilder.groupBy("ti.id").having("e.startTime = maxTime")
        // The subquery's SQL becomes the outer FROM source, and the outer query groups it by
        // level.
        builder.from("(${subQueryBuilder.queryString})").groupBy("taughtLevel")
        return findPrincipleCountByTaughtLevelsFlow(builder.query)
    }

    /**
     * One-shot and Flow runners for count SQL. The columns must be named taughtLevel and count to
     * fill PrincipleCountByTaughtLevel.
     */
    @RawQuery
    fun findPrincipleCountByTaughtLevels(query: SupportSQLiteQuery): List<PrincipleCountByTaughtLevel>

    @RawQuery
    fun findPrincipleCountByTaughtLevelsFlow(query: SupportSQLiteQuery): Flow<List<PrincipleCountByTaughtLevel>>

    /**
     * Returns principles the person was taught after sinceDate (strictly) in status 10 events,
     * where the principle has an active template in the given language. Grouping per principle
     * with MAX makes lastTaught the latest such teaching, and taughtLevel comes from that row.
     */
    @Query("""
        SELECT peti.teachingItemId, ti.name, ti.isCore, MAX(e.startTime) AS lastTaught, peti.taughtLevel, ti.isDeprecated as deprecated 
        FROM TeachingItem ti
        JOIN PersonEventTeachingItem peti ON peti.teachingItemId = ti.id
        JOIN PersonEvent pe ON pe.id = peti.personEventId
        JOIN Event e ON e.id = pe.eventId
        JOIN NurtureMessageTypeTeachingItem nmtti ON nmtti.teachingItemId = ti.id
        JOIN NurtureMessageTemplate t ON t.typeId = nmtti.messageTypeId
        WHERE t.deactiveDate IS NULL
        AND nmtti.isDeleted = 0
        AND pe.personId = :personId
        AND e.startTime > :sinceDate
        AND e.eventStatus = 10
        AND ti.type = :principleType
        AND t.languageId = :languageId
        GROUP BY ti.id
    """)
    fun findPrinciplesForPersonSinceDateWithActiveNurtureTemplateFlow(
        personId: String,
        languageId: Long,
        sinceDate: Long,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE,
    ): Flow<List<PrincipleInfo>>
}
