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
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.TeachingItem
import org.valnoria.areabook.database.entities.preBaptismOnlyTeachingItemIds

/**
 * Every principleType parameter defaults to PRINCIPLE, so callers normally omit it and the value
 * is bound into the query like any other argument.
 */
@Dao
interface PrincipleDao {

    /**
     * A null sinceDate is passed through to the query as-is.
     */
    @Query(SqlQuery.CORE_PRINCIPLES_WITH_PERSON_INFO_SINCE_DATE)
    fun findAllCorePrinciplesWithPersonInfoSinceDate(
        personId: String,
        sinceDate: Long?,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE,
    ): List<PrincipleInfo>

    @Query(SqlQuery.LESSON_PRINCIPLES)
    fun findAllCorePrinciplesForLessonsFlow(principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Flow<List<TeachingItem>>

    @Query(SqlQuery.LESSON_PRINCIPLES_WHERE_LESSON)
    fun findAllCorePrinciplesForLessonFlow(lessonId: Long, principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Flow<List<TeachingItem>>

    /**
     * Int overload of the Long version above, running the same query.
     */
    @Query(SqlQuery.LESSON_PRINCIPLES_WHERE_LESSON)
    fun findAllCorePrinciplesForLessonFlow(lessonId: Int, principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Flow<List<TeachingItem>>

    @Query(SqlQuery.PRINCIPLE_FUTURE_EVENTS_FOR_PERSON)
    fun getPrincipleFutureEventsForPersonFlow(
        personId: String,
        sinceTime: Long,
        teachingItemId: String,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE,
    ): Flow<List<Event>>

    @Query(SqlQuery.PRINCIPLE_PAST_EVENTS_FOR_PERSON)
    fun getPrinciplePastEventsForPersonFlow(
        personId: String,
        sinceTime: Long,
        teachingItemId: String,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE,
    ): Flow<List<Event>>

    @Query(SqlQuery.FUTURE_LESSON_PRINCIPLES_PLANS_FOR_PERSON)
    fun getFutureLessonPrinciplesPlansForPersonFlow(
        personId: String,
        sinceTime: Long,
        lessonId: Long,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE
    ): Flow<List<Event>>

    @Query(SqlQuery.PAST_LESSON_PRINCIPLES_PLANS_FOR_PERSON)
    fun getPastLessonPrinciplesPlansForPersonFlow(
        personId: String,
        sinceTime: Long,
        lessonId: Long,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE
    ): Flow<List<Event>>

    @Query(SqlQuery.NON_CORE_PRINCIPLES_FOR_EVENT)
    fun findAllNonCorePrinciplesForEvent(eventId: String, principleType: TeachingItemType = TeachingItemType.PRINCIPLE): List<PrincipleInfo>

    @Query(SqlQuery.CORE_PRINCIPLE_COUNT)
    fun countCorePrinciplesFlow(principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Flow<Int>

    @Query(SqlQuery.CORE_PRINCIPLE_COUNT)
    fun countCorePrinciples(principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Int

    @Query(SqlQuery.FUTURE_PRINCIPLES_FOR_EVENT_COUNT)
    fun countFuturePlannedPrincipleIdsForPersonFlow(
        personId: String,
        sinceTime: Long,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE
    ): Flow<List<String>>

    @Query(SqlQuery.ALL_CORE_PRINCIPLES)
    fun findAllCorePrinciplesFlow(principleType: TeachingItemType = TeachingItemType.PRINCIPLE): Flow<List<TeachingItem>>

    @RawQuery
    fun findPrincipleInfosFlow(query: SupportSQLiteQuery): Flow<List<PrincipleInfo>>

    @Query(SqlQuery.WEEKLY_PLANNING_PRINCIPLE_INFOS_FOR_PERSON)
    fun findWeeklyPlanningPrincipleInfosForPerson(
        personId: String,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE,
    ): List<WeeklyPlanningPrincipleInfo>

    @Query(SqlQuery.PRINCIPLES_FOR_EVENT_WITH_ACTIVE_NURTURE_TEMPLATE)
    fun findPrinciplesForEventWithActiveNurtureTemplate(
        eventId: String,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE
    ): List<PrincipleInfo>

    /**
     * Builds the query at run time because the reset and baptism-cutoff filters are optional.
     * Grouping by ti.id with MAX(e.startTime) gives one row per principle; under SQLite's
     * single-MAX rule, the bare taughtLevel comes from that latest teaching.
     */
    fun findAllPrinciplesTaughtForPersonFlow(
        personId: String,
        lastResetDate: Long?,
        isBeforeBaptismCutoff: Boolean,
        baptismCutoffTimestamp: Long?,
        showPrinciplesBeforeReset: Boolean,
    ): Flow<List<PrincipleInfo>> {
        val builder = select("peti.teachingItemId, ti.name, ti.isCore, MAX(e.startTime) AS lastTaught, peti.taughtLevel, ti.isDeprecated AS deprecated")
            .from("TeachingItem ti")
            .join("PersonEventTeachingItem peti ON peti.teachingItemId = ti.id")
            .join("PersonEvent pe ON pe.id = peti.personEventId")
            .join("Event e ON e.id = pe.eventId")
            .where("pe.personId = ?", personId)
            .where("e.eventStatus = ?", EventVerifyStatus.ContactedOrTaught)
            .where("ti.type = ?", TeachingItemType.PRINCIPLE)
        // Filters on reset only when a reset exists and earlier teachings are hidden. The
        // comparison is strict, so an event at exactly lastResetDate is excluded.
        if (lastResetDate != null && !showPrinciplesBeforeReset) {
            builder.where("e.startTime > ?", lastResetDate)
        }
        // Before uses < and after uses >=, so an event exactly at the cutoff counts as after
        // baptism, never both.
        if (baptismCutoffTimestamp != null) {
            if (isBeforeBaptismCutoff) {
                builder.where("e.startTime < ?", baptismCutoffTimestamp)
            } else {
                builder.where("e.startTime >= ?", baptismCutoffTimestamp)
            }
        }
        builder.groupBy("ti.id")
        // `order` is quoted because it is an SQL keyword. Equal orders fall back to a
        // case-insensitive name sort.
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
        // Custom principles are the non-core ones and ignore lessonId. Otherwise the til.lessonId
        // condition keeps only principles linked to this lesson.
        if (!isCustomPrinciples) {
            builder.leftJoin("TeachingItemLesson til ON til.teachingItemId = ti.id")
            builder.where("til.lessonId = ?", lessonId)
        } else {
            builder.where("ti.isCore = 0")
        }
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
        // The outer query counts subquery rows per taughtLevel, one row per core principle.
        // Example: a principle taught at level 1 and later at level 3 adds 1 to level 3 only.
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
        // After baptism this keeps only teachings at or after the cutoff and drops
        // pre-baptism-only items, so they never enter the counts.
        if (baptismCutoffTimestamp != null) {
            subQueryBuilder.where("e.startTime >= ?", baptismCutoffTimestamp)
            subQueryBuilder.whereNotIn("ti.id", preBaptismOnlyTeachingItemIds)
        }
        // The HAVING clause ties each group's taughtLevel to the row whose startTime is the group
        // maximum.
        subQueryBuilder.groupBy("ti.id").having("e.startTime = maxTime")
        // The subquery string is read here, so every condition on subQueryBuilder must be added
        // before this line.
        builder.from("(${subQueryBuilder.queryString})").groupBy("taughtLevel")
        return findPrincipleCountByTaughtLevelsFlow(builder.query)
    }

    @RawQuery
    fun findPrincipleCountByTaughtLevels(query: SupportSQLiteQuery): List<PrincipleCountByTaughtLevel>

    @RawQuery
    fun findPrincipleCountByTaughtLevelsFlow(query: SupportSQLiteQuery): Flow<List<PrincipleCountByTaughtLevel>>

    @Query(SqlQuery.PRINCIPLES_FOR_PERSON_SINCE_DATE_WITH_ACTIVE_NURTURE_TEMPLATE)
    fun findPrinciplesForPersonSinceDateWithActiveNurtureTemplateFlow(
        personId: String,
        languageId: Long,
        sinceDate: Long,
        principleType: TeachingItemType = TeachingItemType.PRINCIPLE,
    ): Flow<List<PrincipleInfo>>
}
