/*
 * Lists the app's notification channels, each with an id, a display-name string resource and an
 * importance level; the attendance reminder posts on SACRAMENT_ATTENDANCE.
 */
package org.valnoria.areabook.domain.notification

import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import org.valnoria.areabook.R

enum class AreaBookNotificationChannel(
    val channelId: String,
    @StringRes val textResId: Int,
    val importance: Int
) {
    /**
     * Keep each channelId distinct, since Android identifies a channel by its id; changing an id
     * makes a separate channel.
     */
    CALLER_ID("A_areabook_caller_id", R.string.caller_id, NotificationManagerCompat.IMPORTANCE_DEFAULT),
    EVENTS("B_areabook_events_channel", R.string.events, NotificationManagerCompat.IMPORTANCE_DEFAULT),
    PLANS("BB_areabook_plans_channel", R.string.plans, NotificationManagerCompat.IMPORTANCE_DEFAULT),
    TASKS("C_areabook_tasks_channel", R.string.tasks, NotificationManagerCompat.IMPORTANCE_DEFAULT),
    /**
     * The only channel at high importance.
     */
    REFERRAL("D_areabook_referral_channel", R.string.referral_received, NotificationManagerCompat.IMPORTANCE_HIGH),
    SACRAMENT_ATTENDANCE("D_areabook_sacrament_channel", R.string.sacrament_attendance, NotificationManagerCompat.IMPORTANCE_DEFAULT),
    /**
     * The only channel below default importance.
     */
    SYNC("E_areabook_sync_channel", R.string.sync, NotificationManagerCompat.IMPORTANCE_LOW),
}
