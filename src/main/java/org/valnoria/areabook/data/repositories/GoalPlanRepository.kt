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

    override val dao: GoalPlanDao
        get() = AreaBookDatabaseService.database.getGoalPlanDao()

    suspend fun findByGoalId(goalId: String) =
        dao.findByGoalId(goalId)

    /**
     * The caller supplies time; plans notified at or before it are returned.
     */
    suspend fun findUncompletedGoalPlansNotifiedAtTime(time: Long) =
        dao.findUncompletedGoalPlansNotifiedAtTime(time)

    suspend fun findNextUncompletedGoalPlanNotificationTimeAfterNow() =
        dao.findNextUncompletedGoalPlanNotificationTimeAfterNow(Instant.now().toEpochMilli())

    /**
     * The current time comes from the injected clock, so it can be fixed in tests.
     */
    suspend fun countUncompletedGoalPlansDueBeforeNowExcludePlansForPeopleGoalsWithOnlyFollowedPeople() =
        dao.countUncompletedGoalPlansDueBeforeNowExcludePlansForPeopleGoalsWithOnlyFollowedPeople(
            clock.millis()
        )

    /**
     * Start is inclusive and end exclusive, as in the DAO.
     */
    suspend fun findGoalPlansWithDueDateByTime(startTimeInclusive: Long, endTimeExclusive: Long) =
        dao.findGoalPlansWithDueDateByTime(startTimeInclusive, endTimeExclusive)

}
