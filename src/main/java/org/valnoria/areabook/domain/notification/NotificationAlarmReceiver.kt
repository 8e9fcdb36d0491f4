/*
 * Receives alarm broadcasts and routes each one, by the alarm type name in its extras, to the
 * matching notification service. Each handler sends the due notifications and then asks the same
 * service to schedule its next alarm with a forced reschedule. Boot-completed broadcasts are
 * ignored here. The work runs in a GlobalScope coroutine, so onReceive returns before the services
 * finish.
 */
package org.valnoria.areabook.domain.notification

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Extra keys shared with the code that builds the alarm intents; the time extras carry epoch-style
 * millisecond values read with getLongExtra.
 */
const val NEXT_EVENT_TIME_INTENT_EXTRA = "NEXT_EVENT_TIME_INTENT_EXTRA"
const val TASK_LOCAL_DATE_TIME_INTENT_EXTRA = "TASK_LOCAL_DATE_TIME_INTENT_EXTRA"
const val GOAL_PLAN_LOCAL_DATE_TIME_INTENT_EXTRA = "GOAL_PLAN_LOCAL_DATE_TIME_INTENT_EXTRA"
const val ALARM_TYPE_INTENT_EXTRA = "ALARM_TYPE_INTENT_EXTRA"

@AndroidEntryPoint
class NotificationAlarmReceiver : Hilt_NotificationAlarmReceiver() {

    @Inject
    lateinit var eventNotificationService: EventNotificationService

    @Inject
    lateinit var churchNotificationService: ChurchNotificationService

    @Inject
    lateinit var scheduleNotificationsService: ScheduleNotificationsService

    @Inject
    lateinit var taskNotificationService: TaskNotificationService

    @Inject
    lateinit var goalPlanNotificationService: GoalPlanNotificationService

    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        // The Hilt base class injects the lateinit services during onReceive, so this call must
        // come before any service is used.
        super.onReceive(context, intent)

        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) return
        GlobalScope.launch {
            // A missing intent or missing type extra gives null, which falls to the empty else
            // branch.
            when(intent?.getStringExtra(ALARM_TYPE_INTENT_EXTRA)?.let{AlarmType.valueOf(it)}) {
                AlarmType.EVENT_NOTIFICATION -> handleEventNotifications(intent)
                AlarmType.TASK_NOTIFICATION -> handleTaskNotifications(intent)
                AlarmType.GOAL_PLAN_NOTIFICATION -> handleGoalPlanNotifications(intent)
                AlarmType.ATTENDANCE_NOTIFICATION -> handleChurchAttendanceNotifications()
                else -> {}
            }
        }
    }



    private suspend fun handleTaskNotifications(intent: Intent) {
        val millis = intent.getLongExtra(TASK_LOCAL_DATE_TIME_INTENT_EXTRA, 0L)
        // 0L is the default for an absent extra, so a missing time skips both sending and
        // rescheduling; the event handler has no such check and passes 0 through.
        if (millis == 0L) return
        taskNotificationService.sendNotifications(millis)
        // Rescheduling after sending keeps the chain going, since each alarm fires once and the
        // next one is set only here.
        taskNotificationService.scheduleNotification(forceReschedule = true)
    }

    private suspend fun handleGoalPlanNotifications(intent: Intent) {
        val millis = intent.getLongExtra(GOAL_PLAN_LOCAL_DATE_TIME_INTENT_EXTRA, 0L)
        if (millis == 0L) return
        goalPlanNotificationService.sendNotifications(millis)
        goalPlanNotificationService.scheduleNotification(forceReschedule = true)
    }

    private suspend fun handleEventNotifications(intent: Intent) {
        val millis = intent.getLongExtra(NEXT_EVENT_TIME_INTENT_EXTRA, 0L)
        eventNotificationService.sendNotifications(millis)
        eventNotificationService.scheduleNotification(forceReschedule = true)
    }

    private suspend fun handleChurchAttendanceNotifications() {
        churchNotificationService.sendNotifications()
        churchNotificationService.scheduleNotification(forceReschedule = true)
    }
}
