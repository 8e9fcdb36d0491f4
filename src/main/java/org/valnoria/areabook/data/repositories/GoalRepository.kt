package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Goal

class GoalRepository @Inject constructor() :
    BaseSyncEntityRepository<Goal>(Goal::class.java) {

    override val dao: GoalDao
        get() = AreaBookDatabaseService.database.getGoalDao()

    /**
     * Incomplete goals come oldest first, completed goals newest first.
     */
    suspend fun findIncompleteGoals() =
        dao.findIncompleteGoals()

    suspend fun findIncompleteGoalsForPerson(personId: String) =
        dao.findIncompleteGoalsForPerson(personId)

    suspend fun findCompletedGoals() =
        dao.findCompletedGoals()

    suspend fun findCompletedGoalsForPerson(personId: String) =
        dao.findCompletedGoalsForPerson(personId)

    /**
     * Reads the goal-plan table, not goals; null when the plan ID is unknown.
     */
    suspend fun findGoalIdFromGoalPlanId(goalPlanId: String) =
        dao.findGoalIdFromGoalPlanId(goalPlanId)

}
