@file:JvmName("ReferralFeedbackWorkerKt")

package org.valnoria.areabook.domain.referrals

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

const val REFFERAL_FEEDBACK_WORK_NAME = "REFFERAL_FEEDBACK_WORK_NAME"

fun WorkManager.requestReferralFeedbackSyncWork() {
    // REPLACE cancels any pending request under this name, so at most one sync waits at a time.
    enqueueUniqueWork(
        REFFERAL_FEEDBACK_WORK_NAME,
        ExistingWorkPolicy.REPLACE,
        OneTimeWorkRequestBuilder<ReferralFeedbackWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresBatteryNotLow(true)
                    .build()
            ).build()
    )
}
