/*
 * Room DAO for goal plans: lookups by goal or person, notification scheduling, an overdue count
 * and a due-date window. The notification pair shares its filters (not notified, goal not deleted,
 * plan not completed, due date set). One query fetches plans whose notification time has arrived,
 * and the other finds the earliest such time still ahead.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.GoalPlan

@Dao
interface GoalPlanDao : BaseSyncEntityDao<GoalPlan> {

    @Query("""SELECT * from ${DbInfo.GOAL_PLAN_TABLE}
        WHERE ${DbInfo.GOAL_PLAN_GOAL_ID} = :goalId""")
    fun findByGoalId(goalId: String): List<GoalPlan>

    @Query("""SELECT * from ${DbInfo.GOAL_PLAN_TABLE}
        WHERE ${DbInfo.GOAL_PLAN_PERSON_ID} = :personId""")
    fun findByPersonId(personId: String): List<GoalPlan>

    /**
     * Uses <= rather than =, so plans whose notification time has already passed are still
     * returned. The LEFT JOIN behaves as an inner join because g's deleted flag is NULL for a plan
     * with no goal and fails = 0. The inner DISTINCT list of ids lets the outer query return each
     * plan once.
     */
    @Query("""SELECT *
        FROM ${DbInfo.GOAL_PLAN_TABLE}
        WHERE ${DbInfo.GOAL_PLAN_ID} in (
            SELECT DISTINCT fp.${DbInfo.GOAL_PLAN_ID}
            FROM ${DbInfo.GOAL_PLAN_TABLE} fp
            LEFT JOIN ${DbInfo.GOAL_TABLE} g ON g.${DbInfo.GOAL_ID} = fp.${DbInfo.GOAL_PLAN_GOAL_ID} 
            WHERE ${DbInfo.GOAL_PLAN_NOTIFIED} = 0 
            AND g.${DbInfo.GOAL_DELETED} = 0 
            AND ${DbInfo.GOAL_PLAN_COMPLETED} = 0 
            AND ${DbInfo.GOAL_PLAN_DUE_DATE} IS NOT NULL
            AND ${DbInfo.GOAL_PLAN_NOTIFICATION_TIME} <= :time
        )
        """)
    fun findUncompletedGoalPlansNotifiedAtTime(time: Long): List<GoalPlan>

    /**
     * Strictly greater than time; null when no qualifying plan remains.
     */
    @Query("""SELECT MIN(${DbInfo.GOAL_PLAN_NOTIFICATION_TIME}) FROM ${DbInfo.GOAL_PLAN_TABLE} 
        JOIN ${DbInfo.GOAL_TABLE} g ON g.${DbInfo.GOAL_ID} = ${DbInfo.GOAL_PLAN_TABLE}.${DbInfo.GOAL_PLAN_GOAL_ID} 
        WHERE ${DbInfo.GOAL_PLAN_NOTIFIED} = 0
        AND g.${DbInfo.GOAL_DELETED} = 0
        AND ${DbInfo.GOAL_PLAN_COMPLETED} = 0
        AND ${DbInfo.GOAL_PLAN_DUE_DATE} IS NOT NULL
        AND ${DbInfo.GOAL_PLAN_NOTIFICATION_TIME} > :time""")
    fun findNextUncompletedGoalPlanNotificationTimeAfterNow(time: Long): Long?

    @Query("""SELECT
            count(DISTINCT(${DbInfo.GOAL_PLAN_ID})) FROM ${DbInfo.GOAL_PLAN_TABLE}
            JOIN ${DbInfo.GOAL_PERSONS_JOIN_TABLE}
            ON ${DbInfo.GOAL_PLAN_TABLE}.${DbInfo.GOAL_PLAN_PERSON_ID} = ${DbInfo.GOAL_PERSONS_JOIN_TABLE}.${DbInfo.GOAL_PERSONS_PERSON_ID}
            JOIN ${DbInfo.GOAL_TABLE}
            ON ${DbInfo.GOAL_PERSONS_JOIN_TABLE}.${DbInfo.GOAL_PERSONS_GOAL_ID} = ${DbInfo.GOAL_TABLE}.${DbInfo.GOAL_ID}
            JOIN ${DbInfo.PERSON_TABLE}
            ON ${DbInfo.GOAL_PERSONS_JOIN_TABLE}.${DbInfo.GOAL_PERSONS_PERSON_ID} = ${DbInfo.PERSON_TABLE}.${DbInfo.PERSON_ID}
            WHERE ${DbInfo.GOAL_PLAN_DUE_DATE} < :time AND ${DbInfo.GOAL_PLAN_COMPLETED} = 0 AND ${DbInfo.GOAL_PLAN_OWNER_STATUS} = :primaryOwnerStatus
            AND ${DbInfo.GOAL_GOAL_TYPE} != :findingGoalType
        """)
    /**
     * Counts distinct plans due before time, not completed and with the given owner status. The
     * goal is reached through the goal-persons rows of the plan's person, not through the plan's
     * goal id, so a plan counts if its person is on any non-Finding goal. DISTINCT keeps a person
     * on two such goals from counting the plan twice.
     */
    fun countUncompletedGoalPlansDueBeforeNowExcludePlansForPeopleGoalsWithOnlyFollowedPeople(
        time: Long,
        primaryOwnerStatus: PersonOwnerStatus = PersonOwnerStatus.PRIMARY,
        findingGoalType: GoalType = GoalType.Finding,
    ): Int

    @Query("""SELECT *
        FROM ${DbInfo.GOAL_PLAN_TABLE}
        WHERE ${DbInfo.GOAL_PLAN_DUE_DATE} >= :startTimeInclusive
        AND ${DbInfo.GOAL_PLAN_DUE_DATE} < :endTimeExclusive""")
    /**
     * Half-open window: a plan due exactly at endTimeExclusive belongs to the next window, so
     * adjacent windows never share a plan; null due dates never match.
     */
    fun findGoalPlansWithDueDateByTime(startTimeInclusive: Long, endTimeExclusive: Long): List<GoalPlan>

}
