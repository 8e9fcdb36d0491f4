/*
 * Room DAO for goal-person links that adds a bulk delete of every link for one person and a lookup
 * of all links for one goal.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.entities.GoalPerson

@Dao
interface GoalPersonDao : BaseSyncEntityDao<GoalPerson> {

    /**
     * Removes the rows outright rather than setting a deleted flag; with no links for the person
     * it deletes nothing.
     */
    @Query("""DELETE
        FROM ${DbInfo.GOAL_PERSONS_JOIN_TABLE}
        WHERE ${DbInfo.GOAL_PERSONS_PERSON_ID} = :personId""")
    fun deleteGoalPersonsByPersonId(personId: String)

    @Transaction
    @Query("""SELECT *
        FROM ${DbInfo.GOAL_PERSONS_JOIN_TABLE}
        WHERE ${DbInfo.GOAL_PERSONS_GOAL_ID} = :goalId""")
    fun findByGoalId(goalId: String): List<GoalPerson>

}
