/*
 * Repository for goal plans that forwards to the goal plan DAO from the shared database service
 * and supplies the current time to the two queries relative to now.
 */
package org.valnoria.areabook.data.repositories

import java.time.Clock
import java.time.Instant
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.GoalPlan

class GoalPlanRepository @Inject constructor(
    private val clock: Clock,
) :
    BaseSyncEntityRepository<GoalPlan>(GoalPlan::class.java) {

    override fun getDao(): GoalPlanDao =
        AreaBookDatabaseService.database.goalPlanDao

    suspend fun findByGoalId(goalId: String) =
        getDao().findByGoalId(goalId)

    suspend fun findUncompletedGoalPlansNotifiedAtTime(time: Long) =
        getDao().findUncompletedGoalPlansNotifiedAtTime(time)

    /**
     * The lower bound comes from Instant.now() in epoch milliseconds, the system clock, not the
     * injected clock.
     */
    suspend fun findNextUncompletedGoalPlanNotificationTimeAfterNow() =
        getDao().findNextUncompletedGoalPlanNotificationTimeAfterNow(Instant.now().toEpochMilli())

    /**
     * The due-date cutoff is clock.millis(), epoch milliseconds from the injected clock.
     */
    suspend fun countUncompletedGoalPlansDueBeforeNowExcludePlansForPeopleGoalsWithOnlyFollowedPeople() =
        getDao().countUncompletedGoalPlansDueBeforeNowExcludePlansForPeopleGoalsWithOnlyFollowedPeople(
            clock.millis()
        )

    suspend fun findGoalPlansWithDueDateByTime(startTimeInclusive: Long, endTimeExclusive: Long) =
        getDao().findGoalPlansWithDueDateByTime(startTimeInclusive, endTimeExclusive)

}
