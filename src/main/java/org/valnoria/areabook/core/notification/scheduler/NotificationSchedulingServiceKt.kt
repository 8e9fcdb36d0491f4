package org.valnoria.areabook.core.notification.scheduler

import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import java.time.LocalDateTime

/**
 * Added to every request from scheduleWork, so all such work can be found or cancelled by this
 * tag.
 */
const val NOTIFICATION_WORK_TAG = "NOTIFICATION_WORK_TAG"

/**
 * Reified form lets callers write scheduleWork<W>(...) without passing the worker class.
 */
inline fun <reified T : CoroutineWorker> NotificationSchedulingService.scheduleWork(
    workName: String,
    scheduleTime: LocalDateTime,
    forceReschedule: Boolean,
    noinline customizeRequest: (OneTimeWorkRequest.Builder.() -> OneTimeWorkRequest.Builder)? = null,
) {
    scheduleWork(workName, scheduleTime, forceReschedule, customizeRequest, T::class.java)
}
