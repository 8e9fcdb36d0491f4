@file:JvmName("TrainingItemServiceKt")

package org.valnoria.areabook.core.domain.training

import kotlinx.coroutines.CoroutineScope
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.logs.Logs

/**
 * Runs in the caller's scope. Failures are logged, not rethrown.
 */
fun TrainingItemType.actionCompleted(scope: CoroutineScope) {
    scope.trainingItemCompleted(this)
}

@JvmName("actionCompletedFor")
fun actionCompleted(type: TrainingItemType, scope: CoroutineScope) = type.actionCompleted(scope)

/**
 * Runs on the process scope, so it outlives the caller's scope.
 */
fun TrainingItemType.actionCompletedAsync() {
    TrainingAction.actionCompletedAsync(this)
}

/**
 * Passes false because the caller is expected to be inside a transaction already.
 */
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
