/*
 * Schedules the reminder alarms for every notification type once the app has synced. It can also
 * cancel all WorkManager work carrying the notification tag. The non-suspending entry point checks
 * sync state and then runs the suspending scheduler in a coroutine. The suspending scheduler calls
 * five per-type services in a fixed order, passing each the same forceReschedule flag.
 */
package org.valnoria.areabook.domain.notification

import androidx.work.WorkManager
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.domain.SyncService

class ScheduleNotificationsService @Inject constructor(
    private val cancelNotificationService: CancelNotificationService,
    private val churchNotificationService: ChurchNotificationService,
    private val eventNotificationService: EventNotificationService,
    private val taskNotificationService: TaskNotificationService,
    private val goalPlanNotificationService: GoalPlanNotificationService,
    private val syncService: SyncService,
    private val workManager: WorkManager
) {
    fun scheduleAllNotifications(forceReschedule: Boolean) {
        // Until a sync has happened this call does nothing, and nothing here retries later.
        if (syncService.hasSynced()) {
            // GlobalScope means the caller returns at once and the work is not tied to any
            // lifecycle.
            GlobalScope.launch {
                scheduleAllNotificationsSync(forceReschedule)
            }
        }
    }

    /**
     * Removes only work enqueued under this exact tag string.
     */
    fun cancelAllNotificationWork() {
        workManager.cancelAllWorkByTag("NOTIFICATION_WORK_TAG")
    }
    
    /**
     * Runs no sync check itself, and the services run one after another, so an exception stops the
     * later ones from running.
     */
    suspend fun scheduleAllNotificationsSync(forceReschedule: Boolean) {
        cancelNotificationService.scheduleNotification(forceReschedule)
        churchNotificationService.scheduleNotification(forceReschedule)
       eventNotificationService.scheduleNotification(forceReschedule)
        taskNotificationService.scheduleNotification(forceReschedule)
        goalPlanNotificationService.scheduleNotification(forceReschedule)
    }
}
