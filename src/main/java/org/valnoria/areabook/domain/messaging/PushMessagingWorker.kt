package org.valnoria.areabook.domain.messaging

import android.content.Context
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.util.GenericWorker

class PushMessagingWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val messagingService: MessagingService
) : GenericWorker<Unit>(appContext, workerParams) {

    /**
     * This runs under the network and battery constraints set when the work is queued. All the
     * registration logic lives in MessagingService.
     */
    override suspend fun runWork(params: Unit?) {
        messagingService.registerOrUpdatePush()
    }
}
