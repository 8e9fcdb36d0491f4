package org.valnoria.areabook.domain.personprogress

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.Logs

/**
 * Fetches progress for one person and reports the outcome on EventBus.
 */
class PersonProgressWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val personProgressService: PersonProgressService,
): CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val personId = inputData.getString(PERSON_PROGRESS_INPUT_PERSON_ID)

        // Every return path sends exactly one finish event, so anyone waiting on this person hears
        // back.
        if (personId == null) {
            Logs.e("Missing required data for getting person progress - personId: $personId")
            EventBus.send(PersonProgressFinishEvent(personId, false))
            return Result.failure()
        }

        try {
            personProgressService.fetchAndProcessPersonProgress(personId)
            EventBus.send(PersonProgressFinishEvent(personId, true))
            return Result.success()
        } catch (e: Exception) {
            Logs.e("Error getting offer questions", e)
            EventBus.send(PersonProgressFinishEvent(personId, false))
            return Result.failure()
        }
    }
}
