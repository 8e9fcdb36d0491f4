@file:JvmName("ReferralFeedbackWorkerKt")

package org.valnoria.areabook.core.domain.referrals

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

/**
 * This string is the unique work name. Changing it would stop it matching work already enqueued
 * under the old name.
 */
const val REFFERAL_FEEDBACK_WORK_NAME = "REFFERAL_FEEDBACK_WORK_NAME"
/**
 * The work runs once, and only on an unmetered network with battery not low. Under KEEP, a request
 * already pending under this name stays and the new one is dropped.
 */
fun WorkManager.requestReferralFeedbackSyncWork() {
    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.UNMETERED)
        .setRequiresBatteryNotLow(true)
        .build()

    val workRequest = OneTimeWorkRequestBuilder<ReferralFeedbackWorker>()
        .setConstraints(constraints)
        .build()

    this.enqueueUniqueWork(REFFERAL_FEEDBACK_WORK_NAME, ExistingWorkPolicy.KEEP, workRequest)
}
