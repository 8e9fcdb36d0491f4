/*
 * Runs the member photo thumbnail download as background work through WorkManager, delegating the
 * download itself to MemberPhotoService. The functions below schedule it once under a unique name,
 * cancel it, and expose its state as a Flow.
 */
package org.valnoria.areabook.core.domain.cmis

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.areabook.core.domain.GenericWorker
import androidx.lifecycle.asFlow
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.domain.cancelWork
import org.valnoria.areabook.core.domain.getUniqueWorkName
import org.valnoria.areabook.core.domain.getWorkInfoState
import org.valnoria.areabook.core.domain.getWorkInfoStateByWorkName

@HiltWorker
class MemberPhotosWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val memberPhotoService: MemberPhotoService
) : GenericWorker<Unit>(appContext, workerParams) {
    /**
     * Takes Unit because the job needs no input.
     */
    override suspend fun runWork(params: Unit) {
        memberPhotoService.loadMemberPhotoThumbnails()
    }
}

fun WorkManager.requestMemberPhotosWork() {
    val workerClass = MemberPhotosWorker::class.java
    val uniqueWorkName = MEMBER_PHOTOS_WORK_NAME.getUniqueWorkName()
    // Photos are only downloaded on an unmetered network with enough battery
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.UNMETERED)
        .setRequiresBatteryNotLow(true)
        .build()
    // A one-time request, so each enqueue starts at most one download rather than a periodic one.
    val workRequest = OneTimeWorkRequest.Builder(workerClass)
        .setConstraints(constraints)
        .build()
    // KEEP leaves a pending or running request under the same name in place and drops the new one,
    // so repeated calls don't start duplicate downloads.
    enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, workRequest)
    getWorkInfoState(uniqueWorkName)
}

fun WorkManager.cancelMemberPhotosWork() {
    cancelWork(MEMBER_PHOTOS_WORK_NAME)
}

fun WorkManager.getMemberPhotosStateFlow(): Flow<WorkInfo.State?> {
    val workInfoStateLiveData = getWorkInfoStateByWorkName(MEMBER_PHOTOS_WORK_NAME)
    // Collectors receive state changes as the LiveData emits them; the state type is nullable.
    return workInfoStateLiveData.asFlow()
}

const val MEMBER_PHOTOS_WORK_NAME = "MEMBER_PHOTOS"
