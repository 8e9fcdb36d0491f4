/*
 * Repository for goal-person links that forwards the person-wide delete and the per-goal lookup to
 * the DAO from the shared database service.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.GoalPerson

class GoalPersonRepository @Inject constructor() :
    BaseSyncEntityRepository<GoalPerson>(GoalPerson::class.java) {

    override fun getDao(): GoalPersonDao =
        AreaBookDatabaseService.database.goalPersonDao

    /**
     * Block body, so this returns Unit whatever the DAO call returns.
     */
    suspend fun deleteGoalPersonsByPersonId(personId: String) {
        getDao().deleteGoalPersonsByPersonId(personId)
    }

    suspend fun findByGoalId(goalId: String) =
        getDao().findByGoalId(goalId)

}
