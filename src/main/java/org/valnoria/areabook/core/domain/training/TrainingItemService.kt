/*
 * Tracks which training items the current user has finished, keeping an in-memory set that init
 * seeds from the database and that grows as completions are saved through the sync action service.
 * Which items apply depends on the smart sort feature flag, and the uncompleted count subtracts
 * the completed set from the applicable set. The top-level functions send completions through the
 * TrainingAction singleton in three ways: on a caller's scope with error logging, on the process
 * scope, or awaited inline with no transaction of their own.
 */
package org.valnoria.areabook.core.domain.training

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabledFlow
import org.valnoria.areabook.database.dao.TrainingItemActionDao
import org.valnoria.areabook.database.entities.TrainingItemAction
import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.logs.Logs

class TrainingItemService(
    private val syncActionService: SyncActionService,
    private val userService: UserService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    // Smart sort training items only apply while the smart sort feature is enabled
    val applicableTrainingItemTypesFlow = Feature.SMART_SORT.isEnabledFlow()
        .mapLatest { smartSortEnabled ->
            TrainingItemType.entries - mutableSetOf<TrainingItemType>().apply {
                // Example: with smart sort off, the two smart sort types are removed, so the
                // applicable count is the total number of entries minus two.
                if (!smartSortEnabled) {
                    add(TrainingItemType.USE_SMART_SORT_PEOPLE)
                    add(TrainingItemType.USE_SMART_SORT_MAP)
                }
            }
        }

    /**
     * trainingItemCompleted reads this set to skip repeats, so it must be loaded by init before
     * any completions arrive.
     */
    private val completedTrainingItemsFlow = MutableStateFlow(setOf<TrainingItemType>())

    private fun getTrainingItemActionDao(): TrainingItemActionDao =
        areaBookDatabaseWrapper.database.trainingItemActionDao

    suspend fun deleteAllTrainingItemActions() {
        getTrainingItemActionDao().deleteAll(TrainingItemAction::class.java)
    }

    val completedActionsFlow get() = getTrainingItemActionDao().findCompletedActionsFlow()

    /**
     * Completed types that are not applicable drop out of the subtraction, so a finished smart
     * sort item cannot push the count below zero while the feature is off.
     */
    val uncompletedTrainingItemsCountFlow: Flow<Int>
        get() = applicableTrainingItemTypesFlow
            .combine(completedTrainingItemsFlow) { applicableTrainingItemTypes, completedTrainingItems ->
                (applicableTrainingItemTypes - completedTrainingItems).size
            }

    suspend fun init() {
        // Only the first emission is taken, so the set is a snapshot of the table at this moment.
        // Ids that fromTrainingItemId maps to null are dropped.
        completedTrainingItemsFlow.value = getTrainingItemActionDao()
            .findCompletedActionsFlow().first()
            .mapNotNull { TrainingItemType.fromTrainingItemId(it.trainingItemId!!) }
            .toSet()
    }

    suspend fun trainingItemCompleted(type: TrainingItemType, runInTransaction: Boolean) {
        if (completedTrainingItemsFlow.value.contains(type)) return

        // The set changes before the save, so observers see the count drop even if the save then
        // fails.
        completedTrainingItemsFlow.value += setOf(type)

        val completedTrainingItem = TrainingItemAction()
        completedTrainingItem.trainingItemId = type.trainingItemId
        completedTrainingItem.cmisId = userService.userDetails.cmisId

        // actionCompletedInTransaction passes false, so the save runs without a transaction
        // wrapper of its own.
        if (runInTransaction) {
            areaBookDatabaseWrapper.runInTransaction {
                syncActionService.saveEntityWithAction(completedTrainingItem, getTrainingItemActionDao())
            }
        } else {
            syncActionService.saveEntityWithAction(completedTrainingItem, getTrainingItemActionDao())
        }
    }
}

/**
 * Returns at once. Errors passed to onError are logged, not thrown to the caller.
 */
fun TrainingItemType.actionCompleted(scope: CoroutineScope) {
    scope.trainingItemCompleted(this)
}

/**
 * Both functions would compile to the same static signature (TrainingItemType, CoroutineScope), so
 * this one needs its own JVM name.
 */
@JvmName("actionCompletedFor")
fun actionCompleted(type: TrainingItemType, scope: CoroutineScope) = type.actionCompleted(scope)

/**
 * Runs on the process scope with Dispatchers.IO, so it is not tied to the caller's lifecycle.
 */
fun TrainingItemType.actionCompletedAsync() {
    TrainingAction.actionCompletedAsync(this)
}

suspend fun TrainingItemType.actionCompletedInTransaction() {
    TrainingAction.actionCompleted(this, false)
}

private fun CoroutineScope.trainingItemCompleted(trainingItemType: TrainingItemType) {
    doAsync {
        TrainingAction.actionCompleted(trainingItemType, runInTransaction = true)
    }.onError {
        Logs.e("Error marking training item completed for type: $trainingItemType", it)
    }
}
