package org.valnoria.areabook.util

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.domain.training.TrainingItemService

/**
 * This is a static singleton object that is installed with a TrainingItemService dependency.
 * Using a static object, we can call into this in core domain functions in a static way.
 */
object TrainingAction {

    private var trainingItemService: TrainingItemService? = null

    fun install(trainingItemService: TrainingItemService) {
        this.trainingItemService = trainingItemService
    }

    suspend fun actionCompleted(type: TrainingItemType, runInTransaction: Boolean) {
        // Before install() has been called the service is null, so completions reported here are
        // dropped.
        trainingItemService?.trainingItemCompleted(type, runInTransaction)
    }

    fun actionCompletedAsync(type: TrainingItemType) {
        // GlobalScope ties this launch to no caller's lifecycle, so callers return at once and the
        // completion is recorded in its own transaction.
        GlobalScope.launch {
            actionCompleted(type, runInTransaction = true)
        }
    }

}
