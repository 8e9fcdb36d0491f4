package org.valnoria.areabook.domain.notification

import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import java.time.LocalDateTime

const val NOTIFICATION_WORK_TAG = "NOTIFICATION_WORK_TAG"

/**
 * The reified T supplies the worker class, so callers need not pass T::class.java.
 */
inline fun <reified T: CoroutineWorker> NotificationSchedulingService.scheduleWork(
    workName: String,
    scheduleTime: LocalDateTime,
    shouldReplaceExisting: Boolean,
    noinline configure: (OneTimeWorkRequest.Builder.() -> OneTimeWorkRequest.Builder)? = null
) = scheduleWork(workName, scheduleTime, shouldReplaceExisting, configure, T::class.java)
