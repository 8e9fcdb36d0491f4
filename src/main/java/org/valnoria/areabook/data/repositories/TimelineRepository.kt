/*
 * Builds one person's timeline as a single SQL statement. Every builder returns a SELECT with the
 * same thirteen columns in the same order, and findAllItemsByPerson joins them with UNION ALL.
 * orderSql then wraps the union in an outer sorted SELECT. Builders that use ? placeholders append
 * their values to one shared argument list when called, so the unionAll call order fixes the bind
 * order. Builders driven by the person's own date fields inline their values and return null when
 * the date is absent, and unionAll skips those.
 */
package org.valnoria.areabook.data.repositories

import androidx.sqlite.db.SimpleSQLiteQuery
import java.time.LocalDateTime
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.people.TimelineItem
import org.valnoria.areabook.data.dto.people.TimelineType
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.util.toMilliseconds
import org.sqlite.database.DatabaseUtils

/**
 * Added in years to the current time to give rows with a null itemDateTime a sort key; under DESC
 * ordering these rows land first.
 */
private const val YEARS_IN_FUTURE_SO_NULLS_COME_TO_TOP_OF_TIMELINE = 3000L

class TimelineRepository @Inject constructor() {

    private val dao: TimelineDao
        get() = AreaBookDatabaseService.database.timelineDao

    /**
     * nowTime only limits sacrament attendance rows. Note and goal plan rows are added only when
     * isRestrictedDataExcluded is false, and goal plans also need Feature.NEW_GOALS enabled.
     */
    suspend fun findAllItemsByPerson(person: Person, nowTime: Long, isRestrictedDataExcluded: Boolean): List<TimelineItem> {
        // Values are added in builder order: received, reset, task, stopped teaching, contact and
        // teaching each add person id. Misc event, offer and sacrament follow, the last adding id
        // then nowTime. Note and goal plan come after. This order matches the placeholders in the
        // final SQL.
        val argBuilder = mutableListOf<Any?>()
        // Starts empty when there is no server creation date, so the first later piece gets no
        // leading UNION ALL.
        val sql = StringBuilder(getServerCreationItemSql(person) ?: "")
        sql unionAll getScheduledBaptismItemSql(person)
        sql unionAll getBaptismItemSql(person)
        sql unionAll getConfirmationItemSql(person)
        sql unionAll getReceivedItemSql(person, argBuilder)
        sql unionAll getResetItemSql(person.id, argBuilder)
        sql unionAll getTaskItemSql(person.id, argBuilder)
        sql unionAll getStoppedTeachingItemSql(person, argBuilder)
        sql unionAll getContactItemSql(person, argBuilder)
        sql unionAll getTeachingItemSql(person, argBuilder)
        sql unionAll getMiscEventItemSql(person.id, argBuilder)
        sql unionAll getPersonOfferItemSql(person.id, argBuilder)
        sql unionAll getSacramentAttendanceSql(person.id, nowTime, argBuilder)
        sql unionAll getDoNotContactItemSql(person)
        if (!isRestrictedDataExcluded) {
            sql unionAll getNoteItemSql(person.id, argBuilder)
            if (Feature.NEW_GOALS.isEnabled())
                sql unionAll getGoalPlanItemSql(person.id, argBuilder)
        }

        val finalSql = orderSql(sql)

        return dao.findTimelineItems(
            SimpleSQLiteQuery(finalSql, argBuilder.toTypedArray())
        )
    }

    /**
     * Sorts by date descending, with null dates replaced by a value computed from
     * LocalDateTime.now(). Ties are broken by a type rank, then by itemDescr. For a Note and a
     * Task at the same time, Note ranks 1 and shows before Task at 3. Types missing from the CASE,
     * such as Baptism or Received, fall to 17.
     */
    private suspend fun orderSql(sql: StringBuilder): String {
        // Items without a date are treated as far in the future so they sort to the top
        val futureMills = LocalDateTime.now().plusYears(YEARS_IN_FUTURE_SO_NULLS_COME_TO_TOP_OF_TIMELINE).toMilliseconds()

        return """
                SELECT * FROM ($sql)
                ORDER BY ifnull(itemDateTime, $futureMills) DESC,
                CASE itemType
                    WHEN ${TimelineType.PersonOfferItem.id} THEN 0
                    WHEN ${TimelineType.Note.id} THEN 1
                    WHEN ${TimelineType.GoalPlan.id} THEN 2
                    WHEN ${TimelineType.Task.id} THEN 3
                    WHEN ${TimelineType.SacramentAttendance.id} THEN 4
                    WHEN ${TimelineType.Teaching.id} THEN 5
                    WHEN ${TimelineType.Contact.id} THEN 6
                    WHEN ${TimelineType.Other.id} THEN 7
                    WHEN ${TimelineType.Finding.id} THEN 8
                    WHEN ${TimelineType.Study.id} THEN 9
                    WHEN ${TimelineType.Meeting.id} THEN 10
                    WHEN ${TimelineType.Service.id} THEN 11
                    WHEN ${TimelineType.BaptismEvent.id} THEN 12
                    WHEN ${TimelineType.TravelEvent.id} THEN 13
                    WHEN ${TimelineType.MealEvent.id} THEN 14
                    WHEN ${TimelineType.StopTeaching.id} THEN 15
                    WHEN ${TimelineType.Reset.id} THEN 16
                    ELSE 17
                END,
                itemDescr

                """.trimIndent()
    }

    /**
     * Returns null when there is no confirmation date, or when isCmis() is true and isConvert is
     * false. The date is inlined as milliseconds, so no argument is added.
     */
    private suspend fun getConfirmationItemSql(person: Person): String? =
        person.confirmationDate?.let {
            if (person.isCmis() && !person.isConvert) null
            else """
            SELECT null AS id,
            ${it.toMilliseconds()} AS itemDateTime,
            null AS itemDescr,
            null AS addedBy,
            ${TimelineType.Confirmation.id} AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
        """.trimIndent()
        }

    /**
     * Same gating and inlining as the confirmation item, using scheduledBaptismDate.
     */
    private suspend fun getScheduledBaptismItemSql(person: Person): String? =
        person.scheduledBaptismDate?.let {
            if (person.isCmis() && !person.isConvert) null
            else """
            SELECT null AS id,
            ${it.toMilliseconds()} AS itemDateTime,
            null AS itemDescr,
            null AS addedBy,
            ${TimelineType.ScheduledBaptism.id} AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
        """.trimIndent()
        }

    /**
     * Same gating and inlining as the confirmation item, using baptismDate.
     */
    private suspend fun getBaptismItemSql(person: Person): String? =
        person.baptismDate?.let {
            if (person.isCmis() && !person.isConvert) null
            else """
            SELECT null AS id,
            ${it.toMilliseconds()} AS itemDateTime,
            null AS itemDescr,
            null AS addedBy,
            ${TimelineType.Baptism.id} AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
        """.trimIndent()
        }

    /**
     * The date is inserted in the field's own string form, without toMilliseconds, and no argument
     * is bound.
     */
    private suspend fun getDoNotContactItemSql(person: Person): String? =
        person.doNotContactDate?.let {
            """
            SELECT null as id,
            $it as itemDateTime,
            null as itemDescr,
            null as addedBy,
            ${TimelineType.DoNotContact.id} as itemType,
                   null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
        """.trimIndent()
        }

    /**
     * createdBy goes through sqlEscapeString, which wraps it in single quotes and doubles inner
     * quotes, so a'b becomes 'a''b'. A null createdBy becomes the literal null.
     */
    private suspend fun getServerCreationItemSql(person: Person): String? =
        person.serverCreateDate?.let {
            """
            SELECT null AS id,
            $it AS itemDateTime,
            null AS itemDescr,
            ${person.createdBy?.let { createdBy -> DatabaseUtils.sqlEscapeString(createdBy) } ?: "null"} AS addedBy,
            ${TimelineType.SystemCreation.id} AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
        """.trimIndent()
        }

    /**
     * One row per PersonReset for the person, credited to its createdBy.
     */
    private suspend fun getResetItemSql(personId: String, args: MutableList<Any?>): String {
        args.add(personId)

        return """
            SELECT null AS id,
            pr.resetDate AS itemDateTime,
            null AS itemDescr,
            pr.createdBy AS addedBy,
            ${TimelineType.Reset.id} AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
            FROM PersonReset pr
            WHERE pr.personId = ?
        """.trimIndent()
    }

    /**
     * A task that is still open and has a due date is dated by dueDate; otherwise it is dated by
     * completedDate. Due 500 and not completed gives 500. Completed at 700 gives 700. Both null
     * gives null, which sorts to the top.
     */
    private suspend fun getTaskItemSql(personId: String, args: MutableList<Any?>): String {
        args.add(personId)

        return """
            SELECT t.id,
            CASE WHEN(completedDate IS NULL AND dueDate IS NOT NULL) THEN dueDate ELSE completedDate END AS itemDateTime,
            t.note AS itemDescr,
            t.modBy AS addedBy,
            ${TimelineType.Task.id} AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            t.completedDate AS completedDate,
            t.dueDate AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
            FROM Task t
            JOIN PersonTask pt ON t.id = pt.taskId
            WHERE pt.personId = ?
        """.trimIndent()
    }

    /**
     * The LEFT OUTER JOIN keeps referrals with no SentBy match. IFNULL plus TRIM then turns a
     * missing sender into an empty string, and a first name alone, "A", into "A".
     */
    private suspend fun getReceivedItemSql(person: Person, args: MutableList<Any?>): String {
        args.add(person.id)

        return """
            SELECT pr.id,
            pr.createdDate AS itemDateTime,
            null AS itemDescr,
            TRIM(IFNULL(sb.firstName,'') || ' ' || IFNULL(sb.lastName,'')) AS addedBy,
            ${TimelineType.Received.id} AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            pr.sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
            FROM PersonReferral pr
            LEFT OUTER JOIN SentBy sb ON sb.cmisId = pr.sentByCmisId
            WHERE pr.personId = ?
        """.trimIndent()
    }

    /**
     * One row per PersonDrop, with its status carried as the description.
     */
    private suspend fun getStoppedTeachingItemSql(
        person: Person,
        args: MutableList<Any?>,
    ): String {
        args.add(person.id)

        return """
            SELECT pd.id,
            pd.dropDate AS itemDateTime,
            pd.status AS itemDescr,
            pd.createdBy AS addedBy,
            ${TimelineType.StopTeaching.id} AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
            FROM PersonDrop pd
            WHERE pd.personId = ?
        """.trimIndent()
    }

    /**
     * Contact rows are ATTEMPT events, built by getEventItemSql.
     */
    private suspend fun getContactItemSql(person: Person, args: MutableList<Any?>): String {
        return getEventItemSql(person, TimelineType.Contact, EventType.ATTEMPT, args)
    }

    /**
     * Teaching rows are TEACHING events, built by getEventItemSql.
     */
    private suspend fun getTeachingItemSql(person: Person, args: MutableList<Any?>): String {
        return getEventItemSql(person, TimelineType.Teaching, EventType.TEACHING, args)
    }

    /**
     * The lesson report is shown only at the FULL_ABP privacy level; other levels splice in the
     * literal null. Unreported lessons show lessonPlan whatever the level. A startTime of 0
     * becomes null and sorts first. Backup events are excluded, and the event type id is inlined.
     */
    private suspend fun getEventItemSql(
        person: Person,
        timelineType: TimelineType,
        eventType: EventType,
        args: MutableList<Any?>,
    ): String {
        val lessonReportField =
            if (person.loadedPrivacyLevel == PrivacyLevel.FULL_ABP) "lessonReport"
            else "null"

        args.add(person.id)

        return """
            SELECT e.id,
            CASE WHEN(startTime IS 0) THEN null ELSE startTime END AS itemDateTime,
            CASE WHEN(lessonStatus IS '${EventStatus.UNREPORTED.toDbValue()}') THEN lessonPlan ELSE $lessonReportField END AS itemDescr,
            e.modBy AS addedBy,
            ${timelineType.id} AS itemType,
            e.lessonStatus,
            e.isAttempted,
            e.contactType,
            null AS sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
            FROM Event e
            JOIN PersonEvent pe ON e.id = pe.eventId
            WHERE pe.personId = ?
            AND e.eventType = ${eventType.eventTypeId}
            AND e.isBackup = 0
        """.trimIndent()
    }

    /**
     * The ids from EventType.otherTypes are inlined into the IN list. Each of the eight listed
     * types maps to its own TimelineType. Any other id yields a NULL itemType, which orderSql
     * ranks at 17 through its ELSE.
     */
    private suspend fun getMiscEventItemSql(personId: String, args: MutableList<Any?>): String {
        args.add(personId)

        val eventTypeIds = EventType.otherTypes.map { it.eventTypeId }

        return """
            SELECT e.id,
            CASE WHEN(startTime IS 0) THEN null ELSE startTime END AS itemDateTime,
            lessonPlan AS itemDescr,
            e.modBy AS addedBy,
            CASE
                WHEN eventType is ${EventType.FINDING.eventTypeId} THEN ${TimelineType.Finding.id}
                WHEN eventType is ${EventType.SERVICE.eventTypeId} THEN ${TimelineType.Service.id}
                WHEN eventType is ${EventType.BAPTISM.eventTypeId} THEN ${TimelineType.BaptismEvent.id}
                WHEN eventType is ${EventType.TRAVEL.eventTypeId} THEN ${TimelineType.TravelEvent.id}
                WHEN eventType is ${EventType.MEAL.eventTypeId} THEN ${TimelineType.MealEvent.id}
                WHEN eventType is ${EventType.OTHER.eventTypeId} THEN ${TimelineType.Other.id}
                WHEN eventType is ${EventType.MEETING.eventTypeId} THEN ${TimelineType.Meeting.id}
                WHEN eventType is ${EventType.STUDY.eventTypeId} THEN ${TimelineType.Study.id}
            END AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
            FROM Event e
            JOIN PersonEvent pe ON e.id = pe.eventId
            WHERE pe.personId = ?
            AND e.eventType IN (${eventTypeIds.joinToString(", ")})
        """.trimIndent()
    }

    /**
     * The note type travels in goalOrNoteType, so one column serves both notes and goal plans.
     */
    private suspend fun getNoteItemSql(personId: String, args: MutableList<Any?>): String {
        args.add(personId)

        return """
            SELECT ppn.id AS id,
            ppn.date AS itemDateTime,
            ppn.note AS itemDescr,
            ppn.modBy AS addedBy,
            ${TimelineType.Note.id} AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            ppn.noteType AS goalOrNoteType,
            null AS goalPlanName
            FROM PersonPlanNote ppn
            WHERE ppn.personId = ?
        """.trimIndent()
    }

    /**
     * Reaches the person through Goal and GoalPerson and uses the same due/completed date rule as
     * tasks.
     */
    private suspend fun getGoalPlanItemSql(personId: String, args: MutableList<Any?>): String {
        args.add(personId)

        return """
            SELECT gpln.id AS id, 
            CASE WHEN(completedDate IS NULL AND dueDate IS NOT NULL) THEN dueDate ELSE completedDate END AS itemDateTime,
            gpln.description AS itemDescr,
            gpln.modBy AS addedBy,
            ${TimelineType.GoalPlan.id} AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            gpln.completedDate AS completedDate,
            gpln.dueDate AS dueDate,
            null AS goalOrNoteType,
            gpln.name AS goalPlanName
            FROM GoalPlan gpln
            JOIN Goal g ON g.id = gpln.goalId
            JOIN GoalPerson gp ON gp.goalId = g.id
            WHERE gp.personId = ?
        """.trimIndent()
    }

    /**
     * The inner join drops offer items with no matching Offer, and addedBy is always null here.
     */
    private suspend fun getPersonOfferItemSql(personId: String, args: MutableList<Any?>): String {
        args.add(personId)

        return """
            SELECT poi.id AS id,
            poi.createDate AS itemDateTime,
            o.description AS itemDescr,
            null AS addedBy,
            ${TimelineType.PersonOfferItem.id} AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
            FROM PersonOfferItem poi
            JOIN Offer o ON poi.offerItemId = o.id
            WHERE poi.personId = ?
        """.trimIndent()
    }

    /**
     * STRFTIME gives seconds and appending '000' multiplies by 1000 as text, so 86400 becomes
     * 86400000. The utc modifier shifts weekDate from local time to UTC. Rows at or after nowTime
     * are excluded, as are rows with a null weekDate, since their value stays NULL. Two values are
     * bound, id first.
     */
    private suspend fun getSacramentAttendanceSql(
        personId: String,
        nowTime: Long,
        args: MutableList<Any?>,
    ): String {
        args.add(personId)
        args.add(nowTime)

        return """
            SELECT sa.id AS id,
            CAST(STRFTIME('%s', weekDate, 'utc') || '000' AS INTEGER) AS itemDateTime,
            null AS itemDescr,
            sa.createdBy AS addedBy,
            ${TimelineType.SacramentAttendance.id} AS itemType,
            null AS lessonStatus,
            null AS isAttempted,
            null AS contactType,
            null AS sentByCmisId,
            null AS completedDate,
            null AS dueDate,
            null AS goalOrNoteType,
            null AS goalPlanName
            FROM SacramentAttendance sa
            WHERE sa.personId = ?
            AND itemDateTime < ?
        """.trimIndent()
    }

    /**
     * UNION ALL is added only once the builder holds text. If creation and scheduled baptism are
     * both null, the baptism SELECT goes in first with no separator.
     */
    private suspend infix fun StringBuilder.unionAll(nextSelect: String?) {
        if (nextSelect == null)
            return

        if (isNotBlank())
            append(" UNION ALL ")

        append(nextSelect)
    }

}
