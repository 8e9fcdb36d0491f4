/*
 * Tracks which training items apply to the current user and records when each is completed.
 * getAllApplicableTrainingItemTypes takes every TrainingItemType, removes those hidden by disabled
 * features or zero referral counts, and caches the result until
 * clearLoadedApplicableTrainingItemTypes resets it. The uncompleted count subtracts the stored
 * completed actions from the size of that list. trainingItemCompleted loads or creates the action
 * row for a type, stamps and increments it, then saves it through SyncActionService, optionally
 * inside a database transaction.
 */
package org.valnoria.areabook.domain.training

import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.TrainingItemAction
import org.valnoria.areabook.data.repositories.TrainingItemActionRepository
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.JobContainer
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.TrainingAction
import org.valnoria.areabook.util.doAsync

@Singleton
class TrainingItemService @Inject constructor(
    private val syncActionService: SyncActionService,
    private val trainingItemActionRepository: TrainingItemActionRepository,
    private val userService: UserService,
    private val personService: PersonService,
) {

    /**
     * Null means not yet computed; the next call to getAllApplicableTrainingItemTypes rebuilds it.
     */
    private var loadedApplicableTrainingItemTypes: List<TrainingItemType>? = null
    suspend fun getAllApplicableTrainingItemTypes(): List<TrainingItemType> {
        // Cached until clearLoadedApplicableTrainingItemTypes() is called
        loadedApplicableTrainingItemTypes?.let { return it }

        val trainingItemTypes = TrainingItemType.values().toList()
        val suppressedTrainingItemTypes = mutableListOf<TrainingItemType>().apply {
            if (!Feature.SMART_SORT.isEnabled()) {
                add(TrainingItemType.USE_SMART_SORT_PEOPLE)
                add(TrainingItemType.USE_SMART_SORT_MAP)
            }

            if (!Feature.NEW_GOALS.isEnabled()) {
                add(TrainingItemType.ADD_GOAL)
            }

            // The referral counts are read only when the list is built, so later changes show only
            // after the cache is cleared.
            if (personService.getPersonsAvailableForReferralFeedbackCount() == 0)
                add(TrainingItemType.PROVIDE_REFERRAL_FEEDBACK)

            if (personService.getUncontactedReferralsWithOffersCount() == 0)
                add(TrainingItemType.VIEW_REFERRAL_OFFER_TRAINING)
        }

        // The result keeps enum declaration order, e.g. with SMART_SORT off both smart-sort types
        // drop out and the rest keep their positions.
        val applicableTrainingItemTypes = trainingItemTypes.minus(suppressedTrainingItemTypes)
        loadedApplicableTrainingItemTypes = applicableTrainingItemTypes
        return applicableTrainingItemTypes
    }

    fun clearLoadedApplicableTrainingItemTypes() {
        loadedApplicableTrainingItemTypes = null
    }

    suspend fun trainingItemCompleted(
        type: TrainingItemType,
        runInTransaction: Boolean
    ) {
        // An existing row is reused so timesCompleted keeps adding up; only a new row is given the
        // current user's cmisId.
        val trainingItemAction = trainingItemActionRepository.findByTrainingItemId(type.trainingItemId)
            ?: TrainingItemAction().also {
                it.trainingItemId = type.trainingItemId
                it.cmisId = userService.userDetails.cmisId
            }

        trainingItemAction.lastCompletedDate = Instant.now().toEpochMilli()
        // A second completion raises timesCompleted from 1 to 2 and moves lastCompletedDate to
        // now.
        trainingItemAction.timesCompleted++

        if (runInTransaction) {
            AreaBookDatabaseService.runInTransaction {
                syncActionService.saveEntityWithAction(trainingItemAction, trainingItemActionRepository)
            }
        } else {
            syncActionService.saveEntityWithAction(trainingItemAction, trainingItemActionRepository)
        }
    }

    suspend fun getUncompletedTrainingItemsCount(): Int {
        val applicableTrainingItemsCount = getAllApplicableTrainingItemTypes().size
        // For example, 10 applicable types and 3 completed actions give 7.
        return applicableTrainingItemsCount - trainingItemActionRepository.findCompletedActionsCount()
    }

    suspend fun getCompletedActions(): List<TrainingItemAction> {
        return trainingItemActionRepository.findCompletedActions()
    }

    suspend fun deleteAllTrainingItemActions() {
        trainingItemActionRepository.deleteAll()
    }

}

/**
 * Runs in the caller's JobContainer, and any failure is logged with the type instead of reaching
 * the caller.
 */
private fun trainingItemCompleted(jobContainer: JobContainer, type: TrainingItemType) {
    jobContainer.doAsync {
        TrainingAction.actionCompleted(type, true)
    }.onError {
        Logs.e("Error marking training item completed for type: $type", it)
    }
}

fun TrainingItemType.actionCompletedAsync() {
    TrainingAction.actionCompletedAsync(this)
}

fun TrainingItemType.actionCompleted(jobContainer: JobContainer) {
    trainingItemCompleted(jobContainer, this)
}

/**
 * Suspends, so the caller waits until TrainingAction has handled the completion.
 */
suspend fun TrainingItemType.actionCompletedInTransaction() {
    TrainingAction.actionCompleted(this, false)
}
