/*
 * Holds one process-wide TrainingItemService and forwards training-item completions to it. Until
 * install runs, the field is null and every completion is silently dropped.
 */
package org.valnoria.areabook.core.domain.training

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.processScope

object TrainingAction {

    private var trainingItemService: TrainingItemService? = null

    suspend fun actionCompleted(type: TrainingItemType, runInTransaction: Boolean) {
        trainingItemService?.trainingItemCompleted(type, runInTransaction)
    }

    fun actionCompletedAsync(type: TrainingItemType) {
        processScope.launch(Dispatchers.IO) {
            actionCompleted(type, runInTransaction = true)
        }
    }

    suspend fun install(trainingItemService: TrainingItemService) {
        // The service's completed set is loaded before it is published, so early completions are
        // not mistaken for new ones.
        trainingItemService.init()
        this.trainingItemService = trainingItemService
    }
}
