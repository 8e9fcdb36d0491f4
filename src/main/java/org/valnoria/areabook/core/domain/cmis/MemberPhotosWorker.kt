package org.valnoria.areabook.core.domain.cmis

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.core.domain.GenericWorker

/**
 * Hilt supplies memberPhotoService, and WorkManager supplies the context and parameters when it
 * creates the worker.
 */
@HiltWorker
class MemberPhotosWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val memberPhotoService: MemberPhotoService
) : GenericWorker<Unit>(appContext, workerParams) {
    override suspend fun runWork(params: Unit) {
        memberPhotoService.loadMemberPhotoThumbnails()
    }
}
