/*
 * Receives alarm and system broadcasts and routes each one to a notification scheduler. On boot
 * nothing happens, and on Android 12+ a granted exact-alarm permission reschedules every
 * notification at once. Any other intent carries an AlarmType name, and the matching handler runs
 * off the main thread on the process-wide coroutine scope. Each handler first sends the
 * notifications due for the time or id in the extras. It then forces its scheduler to set the next
 * alarm, so the chain of alarms continues.
 */
package org.valnoria.areabook.core.notification.scheduler

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.notification.AlarmType
import org.valnoria.areabook.core.processScope

/**
 * Key of the extra that holds an AlarmType name, which the receiver matches against the enum's
 * constant names.
 */
const val ALARM_TYPE_INTENT_EXTRA = "ALARM_TYPE_INTENT_EXTRA"

@AndroidEntryPoint
class NotificationAlarmReceiver : Hilt_NotificationAlarmReceiver() {

    @Inject
    lateinit var sacramentAttendanceNotificationScheduler: SacramentAttendanceNotificationScheduler

    @Inject
    lateinit var eventNotificationScheduler: EventNotificationScheduler

    @Inject
    lateinit var quickNoteNotificationScheduler: QuickNoteNotificationScheduler

    @Inject
    lateinit var taskNotificationScheduler: TaskNotificationScheduler

    @Inject
    lateinit var lessonNeedsMemberParticipatingScheduler: LessonNeedsMemberParticipatingScheduler

    @Inject
    lateinit var scheduleNotificationsService: ScheduleNotificationsService

    @Inject
    lateinit var alarmManager: AlarmManager

    override fun onReceive(context: Context, intent: Intent?) {
        // The generated Hilt base class injects the fields here, so this call must run before any
        // of them is read.
        super.onReceive(context, intent)
        when {
            intent?.action == Intent.ACTION_BOOT_COMPLETED -> {
                // Nothing is handled on boot here
            }
            // Permission-change broadcasts where exact alarms are still refused fall through to
            // the else branch. There they are acted on only if they carry a type extra.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && intent?.action == AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED &&
                alarmManager.canScheduleExactAlarms() -> {
                scheduleNotificationsService.scheduleAllNotifications(true)
            }
            else -> {
                // An intent without the type extra is ignored.
                intent?.getStringExtra(ALARM_TYPE_INTENT_EXTRA)?.let {
                    processScope.launch(Dispatchers.IO) {
                        // valueOf throws IllegalArgumentException, inside the launched coroutine,
                        // for a name not in AlarmType.
                        when (AlarmType.valueOf(it)) {
                            AlarmType.EVENT_NOTIFICATION -> handleEventNotifications(intent)
                            AlarmType.TASK_NOTIFICATION -> handleTaskNotifications(intent)
                            AlarmType.ATTENDANCE_NOTIFICATION -> handleChurchAttendanceNotifications()
                            AlarmType.QUICK_NOTE_NOTIFICATION -> handleQuickNoteNotifications(intent)
                            AlarmType.LESSON_NEEDS_MEMBER_PARTICIPATING_NOTIFICATION -> handleLessonNeedsMemberParticipatingNotifications(intent)
                        }
                    }
                }
            }
        }
    }

    private suspend fun handleChurchAttendanceNotifications() {
        sacramentAttendanceNotificationScheduler.sendNotifications()
        sacramentAttendanceNotificationScheduler.scheduleNotification(true)
    }

    private suspend fun handleEventNotifications(intent: Intent) {
        // A missing extra yields 0L, which is passed on unchanged.
        val nextEventTimestamp = intent.getLongExtra("NEXT_EVENT_TIME_INTENT_EXTRA", 0L)
        eventNotificationScheduler.sendNotifications(nextEventTimestamp)
        eventNotificationScheduler.scheduleNotification(true)
    }

    private suspend fun handleQuickNoteNotifications(intent: Intent) {
        // Without a note id, nothing is sent and no next alarm is scheduled.
        val quickNoteId = intent.getStringExtra("QUICK_NOTE_ID_INTENT_EXTRA") ?: return
        quickNoteNotificationScheduler.sendNotifications(quickNoteId)
        quickNoteNotificationScheduler.scheduleNotification(true)
    }

    private suspend fun handleTaskNotifications(intent: Intent) {
        // A missing extra and a stored 0 both stop here, so the task alarm chain is not
        // rescheduled.
        val forLocalDateTime: Long = intent.getLongExtra("TASK_LOCAL_DATE_TIME_INTENT_EXTRA", 0L).takeIf { it != 0L } ?: return
        taskNotificationScheduler.sendNotifications(forLocalDateTime)
        taskNotificationScheduler.scheduleNotification(true)
    }

    private suspend fun handleLessonNeedsMemberParticipatingNotifications(intent: Intent) {
        val nextNotificationTime = intent.getLongExtra("nextNotificationTime", 0L)
        lessonNeedsMemberParticipatingScheduler.sendNotifications(nextNotificationTime)
        lessonNeedsMemberParticipatingScheduler.scheduleNotification(true)
    }
}
