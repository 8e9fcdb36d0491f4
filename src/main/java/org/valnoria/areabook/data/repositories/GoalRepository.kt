/*
 * Repository for goals whose methods are suspend pass-throughs to the goal DAO, read from the
 * shared database service on each call. They cover completed and incomplete goal lists, either
 * overall or for one person, and the goal id behind a goal plan.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Goal

class GoalRepository @Inject constructor() :
    BaseSyncEntityRepository<Goal>(Goal::class.java) {

    override fun getDao(): GoalDao =
        AreaBookDatabaseService.database.goalDao

    suspend fun findIncompleteGoals() =
        getDao().findIncompleteGoals()

    suspend fun findIncompleteGoalsForPerson(personId: String) =
        getDao().findIncompleteGoalsForPerson(personId)

    suspend fun findCompletedGoals() =
        getDao().findCompletedGoals()

    suspend fun findCompletedGoalsForPerson(personId: String) =
        getDao().findCompletedGoalsForPerson(personId)

    suspend fun findGoalIdFromGoalPlanId(goalPlanId: String) =
        getDao().findGoalIdFromGoalPlanId(goalPlanId)

}
