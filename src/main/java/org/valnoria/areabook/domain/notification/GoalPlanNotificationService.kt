/*
 * Schedules one alarm for the earliest upcoming notification time among uncompleted goal plans.
 * When that alarm fires, it posts a reminder for every goal plan due at that time.
 * scheduleNotification gets the next time from the repository and converts it to milliseconds. It
 * then passes NotificationSchedulingService an AlarmScheduler callback, whose sendNotification
 * calls sendNotifications with the alarm's stored time. sendNotifications loads the matching
 * plans, builds one notification per plan and sends each under a shared tag with its own id.
 */
package org.valnoria.areabook.domain.notification

import android.app.Application
import android.content.Intent
import androidx.core.app.NotificationCompat
import java.time.LocalDateTime
import java.util.Random
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.goal.toGoalPlanInfo
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.ScheduledAlarm
import org.valnoria.areabook.data.repositories.GoalPlanRepository
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.goal.GoalActivity
import org.valnoria.areabook.view.util.createNotificationBuilder
import org.valnoria.areabook.view.util.toResourceString

class GoalPlanNotificationService @Inject constructor(
    private val application: Application,
    private val goalPlanRepository: GoalPlanRepository,
    private val notificationSchedulingService: NotificationSchedulingService
) {

    companion object {
        /**
         * Shared by all instances and used only to pick the random base for a batch's notification
         * ids.
         */
        private val RANDOM = Random()
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun scheduleNotification(forceReschedule: Boolean) {
        // Returns early when the repository reports no upcoming time, so no alarm is scheduled.
        val nextGoalPlanNotificationTime = getNextGoalPlanNotificationTime() ?: return
        val nextNotificationTime = nextGoalPlanNotificationTime.toMilliseconds()

        notificationSchedulingService.scheduleAlarm(
            alarmTimeMillis = nextNotificationTime,
            alarmType = AlarmType.GOAL_PLAN_NOTIFICATION,
            forceReschedule = forceReschedule,
            scheduler = object : AlarmScheduler {
                override fun prepareAlarmIntent(intent: Intent) {
                    // The alarm intent carries the target time in epoch milliseconds under this
                    // extra key.
                    intent.putExtra("GOAL_PLAN_LOCAL_DATE_TIME_INTENT_EXTRA", nextNotificationTime)
                }

                override suspend fun sendNotification(scheduledAlarm: ScheduledAlarm) {
                    // Uses the time stored with the fired alarm to find which plans are due.
                    sendNotifications(scheduledAlarm.alarmTimeMillis)
                }
            }
        )
    }

    suspend fun sendNotifications(nextNotificationTime: Long) {
        val goalPlansToNotify = getGoalPlansNotifiedAtTime(nextNotificationTime)

        // Random base for the notification ids of this batch
        val offset = RANDOM.nextInt() * 1000
        // Each plan gets id offset + index, so a base of 5000 gives 5000, 5001 and 5002 for three
        // plans in one batch.
        goalPlansToNotify.forEachIndexed { index, goalPlan ->
            val notificationText = getNotificationText(goalPlan)
            val title = StringBuilder(R.string.reminder_plan.toResourceString())

            // Posted on the plans channel, and tapping it opens the plan's goal.
            val notificationBuilder = application.createNotificationBuilder(AreaBookNotificationChannel.PLANS)
            notificationBuilder
                .setContentTitle(title.toString())
                .setContentText(notificationText)
                .setContentIntent(GoalActivity.buildNotificationIntent(application, goalPlan.goalId))
                .setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setShowWhen(true)

            // Every notification in the batch shares one tag and is told apart by its id.
            notificationSchedulingService.sendAlarmNotification(
                alarmType = AlarmType.GOAL_PLAN_NOTIFICATION,
                notificationTag = GOAL_PLAN_NOTIFICATION_TAG,
                notificationId = offset + index,
                notification = notificationBuilder.build()
            )
        }
    }

    private fun getNotificationText(goalPlan: GoalPlan): String {
        val goalPlanInfo = goalPlan.toGoalPlanInfo()
        // The plan must have a due date, because the !! throws if it is null; the text shows the
        // due time and the plan's next step.
        return R.string.reminder_starts_at
            .toResourceString(
                goalPlan.dueDate!!.toLocalDateTime().formatTime(),
                goalPlanInfo.nextStep
            )
    }

    private suspend fun getGoalPlansNotifiedAtTime(nextNotificationTime: Long): List<GoalPlan> =
        goalPlanRepository.findUncompletedGoalPlansNotifiedAtTime(nextNotificationTime)

    private suspend fun getNextGoalPlanNotificationTime(): LocalDateTime? {
        val nextNotificationTime =
            goalPlanRepository.findNextUncompletedGoalPlanNotificationTimeAfterNow()
        // A stored value of 0 is treated the same as no value, and both yield null.
        return if (nextNotificationTime == null || nextNotificationTime == 0L) null else nextNotificationTime.toLocalDateTime()
    }
}

/**
 * Tag attached to every goal plan reminder this service sends.
 */
const val GOAL_PLAN_NOTIFICATION_TAG = "GOAL_PLAN_NOTIFICATION_TAG"
