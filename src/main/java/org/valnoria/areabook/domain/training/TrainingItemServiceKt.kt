@file:JvmName("TrainingItemServiceKt")

package org.valnoria.areabook.domain.training

import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.util.JobContainer
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.TrainingAction
import org.valnoria.areabook.util.doAsync

private fun trainingItemCompleted(jobContainer: JobContainer, type: TrainingItemType) {
    // Runs under jobContainer without blocking; failures are logged with the type and never reach
    // the caller.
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
 * Suspends in the caller's coroutine, so errors propagate instead of being logged.
 */
suspend fun TrainingItemType.actionCompletedInTransaction() {
    TrainingAction.actionCompleted(this, false)
}
