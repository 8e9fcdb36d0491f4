/*
 * Schedules every kind of notification, or cancels them all through one WorkManager tag.
 * scheduleAllNotifications does nothing until the first sync has happened. After that it launches
 * a coroutine on processScope and runs five schedulers one after another, each given the same
 * forceReschedule flag.
 */
package org.valnoria.areabook.core.notification.scheduler

import androidx.work.WorkManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService

class ScheduleNotificationsService(
    private val cancelNotificationService: CancelNotificationService,
    private val sacramentAttendanceNotificationScheduler: SacramentAttendanceNotificationScheduler,
    private val eventNotificationScheduler: EventNotificationScheduler,
    private val taskNotificationScheduler: TaskNotificationScheduler,
    private val lessonNeedsMemberParticipatingScheduler: LessonNeedsMemberParticipatingScheduler,
    private val syncPreferencesService: SyncPreferencesService,
    private val workManager: WorkManager,
): AllNotificationsScheduler {

    override fun cancelAllNotificationWork() {
        // Only work enqueued under this exact tag string is cancelled; other WorkManager work is
        // left alone.
        workManager.cancelAllWorkByTag("NOTIFICATION_WORK_TAG")
    }

    override fun scheduleAllNotifications(forceReschedule: Boolean) {
        if (syncPreferencesService.hasSynced()) {
            // The call returns at once and the schedulers run later on the IO dispatcher, so
            // callers cannot wait for or observe completion.
            processScope.launch(Dispatchers.IO) {
                scheduleAllNotificationsSync(forceReschedule)
            }
        }
    }

    private suspend fun scheduleAllNotificationsSync(forceReschedule: Boolean) {
        // Calls are sequential, so an exception thrown by one scheduler stops every scheduler
        // listed after it.
        cancelNotificationService.scheduleNotification(forceReschedule)
        sacramentAttendanceNotificationScheduler.scheduleNotification(forceReschedule)
        eventNotificationScheduler.scheduleNotification(forceReschedule)
        taskNotificationScheduler.scheduleNotification(forceReschedule)
        lessonNeedsMemberParticipatingScheduler.scheduleNotification(forceReschedule)
    }
}
