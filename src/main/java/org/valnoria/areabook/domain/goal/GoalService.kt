/*
 * Keeps goals, their plans and their linked people in the database, and records each save or
 * delete through SyncActionService. Editing a goal runs one transaction: the goal row is written
 * only if it is new or its fields differ, then plans and people are reconciled against the
 * submitted lists. People are told that their goals changed when anything differs. Plan changes,
 * deletes and completion toggles end by asking GoalPlanNotificationService to reschedule, so
 * reminders follow the stored due dates.
 */
package org.valnoria.areabook.domain.goal

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.goal.GoalInfo
import org.valnoria.areabook.data.dto.goal.GoalPlanInfo
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Goal
import org.valnoria.areabook.data.entities.GoalPerson
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.repositories.GoalPersonRepository
import org.valnoria.areabook.data.repositories.GoalPlanRepository
import org.valnoria.areabook.data.repositories.GoalRepository
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.notification.GoalPlanNotificationService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.training.actionCompletedInTransaction
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.util.trimToEmpty

class GoalService @Inject constructor(
    private val goalRepository: GoalRepository,
    private val goalPersonRepository: GoalPersonRepository,
    private val goalPlanRepository: GoalPlanRepository,
    private val personService: PersonService,
    private val syncActionService: SyncActionService,
    private val goalPlanNotificationService: GoalPlanNotificationService,
) {

    var defaultGoalPlanNotificationMinutes: Long = 0
        private set

    /**
     * Worked out again on each read, so it is always tomorrow's date relative to the time of the
     * call.
     */
    val defaultGoalPlanDueDate: LocalDate
        get() = LocalDate.now()
            .plusDays(1)

    val defaultGoalPlanDueTime: LocalTime
        get() = LocalTime.of(9, 0)

    suspend fun getOverdueGoalPlansCount() =
        goalPlanRepository.countUncompletedGoalPlansDueBeforeNowExcludePlansForPeopleGoalsWithOnlyFollowedPeople()

    suspend fun deleteGoalPersonsForPerson(personId: String) {
        goalPersonRepository.deleteGoalPersonsByPersonId(personId)
    }

    suspend fun getGoal(goalId: String): Goal? =
        goalRepository.findById(goalId)

    suspend fun getIncompleteGoals(): List<Goal> = goalRepository.findIncompleteGoals()

    suspend fun getIncompleteGoalsForPerson(personId: String): List<Goal> =
        goalRepository.findIncompleteGoalsForPerson(personId)

    suspend fun getCompletedGoals(): List<Goal> = goalRepository.findCompletedGoals()

    suspend fun getCompletedGoalsForPerson(personId: String): List<Goal> =
        goalRepository.findCompletedGoalsForPerson(personId)

    /**
     * A person whose lookup returns null is skipped, so the list can be shorter than the number of
     * GoalPerson rows.
     */
    suspend fun getPersonsForGoal(goalId: String): List<Person> {
        val people = mutableListOf<Person>()
        getGoalPersons(goalId).forEach { goalPerson ->
            personService.getPersonById(goalPerson.personId)?.let { people.add(it) }
        }
        return people
    }

    private suspend fun getGoalPersons(goalId: String): List<GoalPerson> =
        goalPersonRepository.findByGoalId(goalId)

    suspend fun getGoalPlans(goalId: String): List<GoalPlan> = goalPlanRepository.findByGoalId(goalId)

    suspend fun getGoalIdFromGoalPlanId(goalPlanId: String): String? =
        goalRepository.findGoalIdFromGoalPlanId(goalPlanId)

    suspend fun saveGoal(goalInfo: GoalInfo) {
        // An id with no matching row falls back to a fresh Goal, just as a null id does.
        val goal = goalInfo.goalId?.let { goalRepository.findById(it) } ?: Goal()

        // The comparison is made before the fields below are overwritten; after that, goal and
        // goalInfo would always match.
        val goalChanged = goalChanged(goal, goalInfo)

        with(goal) {
            goalType = goalInfo.goalType
            name = goalInfo.name
            lastUpdated = Instant.now().toEpochMilli()
            teachingItemId = goalInfo.commitment?.teachingItemId
            findingSourceId = goalInfo.findingMethod?.findingSourceId
        }

        AreaBookDatabaseService.runInTransaction {
            var goalSaved = false

            // A null goalId means the goal is being created: the training action is recorded and
            // the goal is always saved, whether or not goalChanged found a difference.
            if (goalInfo.goalId == null) {
                TrainingItemType.ADD_GOAL.actionCompletedInTransaction()
                goalSaved = true
            }

            // An existing goal whose fields are unchanged is not rewritten, but its plans and
            // people are still reconciled below.
            if (goalSaved || goalChanged) {
                syncActionService.saveEntityWithAction(goal, goalRepository)
                goalSaved = true
            }

            // save goal plans
            val plansChanged = saveGoalPlans(goal.id, goalInfo.goalPlans)

            val selectedPersonIds = goalInfo.people.map { it.id }
            // The person step gets a flag set by a goal write or a plan change, so people's goal
            // dates update even when no link was added or removed.
            saveGoalPersons(goal.id, selectedPersonIds, goalSaved || plansChanged)
        }
    }

    /**
     * Names are trimmed before comparing, so "Visit " and "Visit" count as the same name and do
     * not force a save.
     */
    private fun goalChanged(goal: Goal, goalInfo: GoalInfo) =
        goal.name.trimToEmpty() != goalInfo.name.trimToEmpty()
                || goal.goalType != goalInfo.goalType
                || goal.teachingItemId != goalInfo.commitment?.teachingItemId
                || goal.findingSourceId != goalInfo.findingMethod?.findingSourceId

    suspend fun deleteGoal(goalId: String) {
        goalRepository.findById(goalId)?.let { goal ->

            AreaBookDatabaseService.runInTransaction {

                // Linked people and plans are deleted before the goal itself, all inside one
                // runInTransaction block.
                getGoalPersons(goal.id).forEach { goalPerson ->
                    syncActionService.deleteEntityWithAction(goalPerson, goalPersonRepository)
                }

                getGoalPlans(goal.id).forEach { goalPlan ->
                    syncActionService.deleteEntityWithAction(goalPlan, goalPlanRepository)
                }

                syncActionService.deleteEntityWithAction(goal, goalRepository)
            }

            // Runs after the transaction block, so the reschedule sees the plans already removed.
            updateGoalPlanNotification()
        }
    }

    private suspend fun saveGoalPersons(
        goalId: String,
        selectedPersonIds: List<String>,
        goalUpdated: Boolean,
    ) {
        val existingGoalPersons = getGoalPersons(goalId)
        val existingPersonIds = existingGoalPersons.map { it.personId }

        // Holds only selected ids that have no existing link. Duplicates in selectedPersonIds are
        // not filtered, so the same id can appear more than once here.
        val people: MutableList<String> = mutableListOf()
        selectedPersonIds.forEach {
            if (!existingPersonIds.contains(it)) {
                people.add(it)
            }
        }

        // Example: existing links A and B, selected B and C. Then C is added and A is removed.
        val personsToRemove = existingGoalPersons.filter { !selectedPersonIds.contains(it.personId) }

        people.forEach { personId ->
            val goalPerson = GoalPerson()

            with(goalPerson) {
                this.personId = personId
                this.goalId = goalId
            }

            syncActionService.saveEntityWithAction(goalPerson, goalPersonRepository)
        }

        personsToRemove.forEach {
            syncActionService.deleteEntityWithAction(it, goalPersonRepository)
        }

        if (goalUpdated || people.isNotEmpty() || personsToRemove.isNotEmpty()) {
            // In the example above this gives A, B and C, so the removed person A also gets the
            // update.
            val allPersonIds = existingPersonIds + people
            personService.updateGoalLastUpdatedDate(allPersonIds)
        }
    }

    private suspend fun saveGoalPlans(goalId: String, goalPlanInfos: List<GoalPlanInfo>): Boolean {
        // Infos without an id are new plans; only the ids present here are kept from the existing
        // rows.
        val goalPlanIds = goalPlanInfos.mapNotNull { it.goalPlanId }
        val existingGoalPlans = getGoalPlans(goalId)
        val plansToDelete = existingGoalPlans.filter { !goalPlanIds.contains(it.id) }

        plansToDelete.forEach { syncActionService.deleteEntityWithAction(it, goalPlanRepository) }

        // Adding or deleting a plan already counts as a change; edits to kept plans can set this
        // later in the loop.
        var goalPlanChanged = goalPlanInfos.any { it.goalPlanId == null } || plansToDelete.isNotEmpty()

        goalPlanInfos.filter { it.goalPlanId == null }.forEach { goalPlanInfo ->
            val goalPlan = GoalPlan().apply {
                this.goalId = goalId
            }
            updateGoalPlanFromInfo(goalPlan, goalPlanInfo)
            syncActionService.saveEntityWithAction(goalPlan, goalPlanRepository)
        }
        // These are the existing plans whose ids appear in goalPlanInfos, so the first() lookup
        // below finds a match for each one. Example: existing P1 and P2 with infos for P1 and a
        // new plan. P2 is deleted, one plan is created, and P1 is rewritten only if
        // goalPlanChanged reports a difference.
        val plansToUpdate = existingGoalPlans - plansToDelete
        plansToUpdate.forEach { goalPlanToUpdate ->
            val updatedGoalPlanInfo = goalPlanInfos.first { it.goalPlanId == goalPlanToUpdate.id }
            if (goalPlanChanged(goalPlanToUpdate, updatedGoalPlanInfo)) {
                updateGoalPlanFromInfo(goalPlanToUpdate, updatedGoalPlanInfo)
                syncActionService.saveEntityWithAction(goalPlanToUpdate, goalPlanRepository)
                goalPlanChanged = true
            }
        }

        // Called while still inside saveGoal's transaction block, and whether or not any plan
        // changed.
        updateGoalPlanNotification()

        return goalPlanChanged
    }

    /**
     * The step text is compared against the trimmed description; due date and reminder are
     * compared as raw values.
     */
    private fun goalPlanChanged(goalPlan: GoalPlan, updatedGoalPlanInfo: GoalPlanInfo) =
        goalPlan.completedDate != updatedGoalPlanInfo.completedDate
                || goalPlan.dueDate != updatedGoalPlanInfo.dueDate
                || goalPlan.reminderMinutes != updatedGoalPlanInfo.reminderMinutes
                || goalPlan.description.trimToEmpty() != updatedGoalPlanInfo.nextStep.trimToEmpty()

    /**
     * If no plan has this id, nothing happens and no notification is rescheduled.
     */
    suspend fun toggleGoalPlanCompletion(goalPlanId: String, completed: Boolean) {
        goalPlanRepository.findById(goalPlanId)?.let {
            toggleGoalPlanCompletion(it, completed)
        }
    }

    suspend fun toggleGoalPlanCompletion(goalPlan: GoalPlan, completed: Boolean) {
        AreaBookDatabaseService.runInTransaction {
            if (completed) {
                // Completion is stamped with the current epoch milliseconds; unchecking clears it
                // to null.
                goalPlan.completedDate = Instant.now().toEpochMilli()
            } else {
                goalPlan.completedDate = null
            }

            syncActionService.saveEntityWithAction(goalPlan, goalPlanRepository)

            // Each person on the plan's goal has their goal-updated date refreshed in the same
            // transaction as the plan save.
            val goalPersons = getPersonsForGoal(goalPlan.goalId)
            personService.updateGoalLastUpdatedDateForPersons(goalPersons)
        }

        updateGoalPlanNotification()
    }

    private suspend fun updateGoalPlanNotification() {
        goalPlanNotificationService.scheduleNotification(true)
    }

    suspend fun getGoalPlan(goalPlanId: String): GoalPlan? = goalPlanRepository.findById(goalPlanId)

    suspend fun saveExistingGoalPlan(updatedGoalPlanInfo: GoalPlanInfo) {
        // Returns without saving when the info has no id or no stored plan has that id.
        val goalPlan =
            updatedGoalPlanInfo.goalPlanId?.let { getGoalPlan(it) } ?: return

        // The plan is changed in memory before the transaction opens; only the save runs inside
        // it.
        updateGoalPlanFromInfo(goalPlan, updatedGoalPlanInfo)

        AreaBookDatabaseService.runInTransaction {
            syncActionService.saveEntityWithAction(goalPlan, goalPlanRepository)
        }

        updateGoalPlanNotification()
    }

    private fun updateGoalPlanFromInfo(goalPlan: GoalPlan, goalPlanInfo: GoalPlanInfo) {
        with(goalPlan) {
            name = "-"
            description = goalPlanInfo.nextStep

            // A completed plan keeps its stored due date, so marking a plan done does not
            // overwrite when it was due.
            if (goalPlanInfo.completedDate == null) {
                dueDate = goalPlanInfo.dueDate
            }

            completedDate = goalPlanInfo.completedDate

            // This reads goalPlan.dueDate after the step above, so a plan left with no due date
            // never keeps reminder minutes. Example: completedDate is set, the stored dueDate is
            // null and the info asks for 30 minutes. The result is null.
            reminderMinutes =
                if (goalPlan.dueDate == null) {
                    null
                } else {
                    goalPlanInfo.reminderMinutes
                }
        }
    }

    /**
     * The start bound is included and the end bound is excluded, as the parameter names state;
     * both are passed straight to the repository.
     */
    suspend fun getAllGoalPlansWithDueDateByTime(startTimeInclusive: Long, endTimeExclusive: Long): List<GoalPlan> {
        return goalPlanRepository.findGoalPlansWithDueDateByTime(startTimeInclusive, endTimeExclusive)
    }

    suspend fun updateGoalPlanDueDate(goalPlan: GoalPlan, newDueDate: LocalDateTime) {
        AreaBookDatabaseService.runInTransaction {
            // The LocalDateTime is stored as milliseconds through toMilliseconds, the same long
            // form used by the other due-date fields.
            goalPlan.dueDate = newDueDate.toMilliseconds()
            syncActionService.saveEntityWithAction(goalPlan, goalPlanRepository)
        }
    }
}

const val GOAL_NOTE_EMPTY_INDICATOR = "-"
