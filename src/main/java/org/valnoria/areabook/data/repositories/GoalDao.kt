/*
 * Room DAO for goals. Four queries split non-deleted goals by completion flag, each either over
 * all goals or narrowed to one person through the goal-persons join table, plus a lookup from a
 * goal plan to its goal. Incomplete lists come oldest first by created date and completed lists
 * newest first.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.Goal

@Dao
interface GoalDao : BaseSyncEntityDao<Goal> {

    @Transaction
    @Query("""SELECT * from ${DbInfo.GOAL_TABLE} 
        WHERE ${DbInfo.GOAL_DELETED} = 0
        AND ${DbInfo.GOAL_COMPLETE} = 0
        ORDER BY ${DbInfo.GOAL_CREATED_DATE} ASC
    """)
    fun findIncompleteGoals(): List<Goal>

    /**
     * The inner join yields one row per matching goal-persons row, so a goal linked to the same
     * person twice appears twice.
     */
    @Transaction
    @Query("""SELECT * from ${DbInfo.GOAL_TABLE} g
        INNER JOIN ${DbInfo.GOAL_PERSONS_JOIN_TABLE} gp ON g.${DbInfo.GOAL_ID} = gp.${DbInfo.GOAL_PERSONS_GOAL_ID}
        WHERE gp.${DbInfo.GOAL_PERSONS_PERSON_ID} = :personId
        AND g.${DbInfo.GOAL_DELETED} = 0
        AND g.${DbInfo.GOAL_COMPLETE} = 0
        ORDER BY g.${DbInfo.GOAL_CREATED_DATE} ASC
    """)
    fun findIncompleteGoalsForPerson(personId: String): List<Goal>

    @Transaction
    @Query("""SELECT * from ${DbInfo.GOAL_TABLE} 
        WHERE ${DbInfo.GOAL_DELETED} = 0
        AND ${DbInfo.GOAL_COMPLETE} = 1
        ORDER BY ${DbInfo.GOAL_CREATED_DATE} DESC
    """)
    fun findCompletedGoals(): List<Goal>

    @Transaction
    @Query("""SELECT * from ${DbInfo.GOAL_TABLE} g
        INNER JOIN ${DbInfo.GOAL_PERSONS_JOIN_TABLE} gp ON g.${DbInfo.GOAL_ID} = gp.${DbInfo.GOAL_PERSONS_GOAL_ID}
        WHERE gp.${DbInfo.GOAL_PERSONS_PERSON_ID} = :personId
        AND g.${DbInfo.GOAL_DELETED} = 0
        AND g.${DbInfo.GOAL_COMPLETE} = 1
        ORDER BY g.${DbInfo.GOAL_CREATED_DATE} DESC
    """)
    fun findCompletedGoalsForPerson(personId: String): List<Goal>

    /**
     * Reads the goal plan table directly; null when no plan has this id.
     */
    @Query("""SELECT ${DbInfo.GOAL_PLAN_GOAL_ID}
        FROM ${DbInfo.GOAL_PLAN_TABLE}
        WHERE ${DbInfo.GOAL_PLAN_ID} = :goalPlanId""")
    fun findGoalIdFromGoalPlanId(goalPlanId: String): String?

}
