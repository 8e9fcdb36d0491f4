/*
 * Defines the fixed set of notification channels the app registers. Each entry pairs a channel ID
 * with a label string resource, an Android importance level and an optional raw sound resource.
 * NotificationManagerService.createChannels turns every entry into a platform channel.
 * fromChannelId maps a posted notification's channel ID back to its entry for analytics.
 */
package org.valnoria.areabook.core.notification

import android.app.NotificationManager
import androidx.annotation.StringRes

/**
 * When soundResourceId is non-null, it is a raw resource that createChannels turns into an
 * android.resource URI for the channel's sound.
 */
enum class AreaBookNotificationChannel(
    val channelId: String,
    @StringRes val textResId: Int,
    val importance: Int,
    val soundResourceId: Int? = null
) {
    CALLER_ID(
        "A_areabook_caller_id",
        R.string.caller_id,
        NotificationManager.IMPORTANCE_DEFAULT
    ),
    EVENTS(
        "B_areabook_events_channel",
        R.string.events,
        NotificationManager.IMPORTANCE_DEFAULT
    ),
    TASKS(
        "C_areabook_tasks_channel",
        R.string.tasks,
        NotificationManager.IMPORTANCE_DEFAULT
    ),
    /**
     * This is the only entry with HIGH importance and a custom sound.
     */
    REFERRAL(
        "D_areabook_referral_channel",
        R.string.referral_received,
        NotificationManager.IMPORTANCE_HIGH,
        soundResourceId = R.raw.go_forward_with_faith_4_sec_fade_out
    ),
    SACRAMENT_ATTENDANCE(
        "D_areabook_sacrament_channel",
        R.string.sacrament_attendance,
        NotificationManager.IMPORTANCE_DEFAULT
    ),
    SYNC(
        "E_areabook_sync_channel",
        R.string.sync,
        NotificationManager.IMPORTANCE_LOW
    ),
    BAPTISM_FORMS(
        "F_areabook_baptism_forms_channel",
        R.string.baptism_forms,
        NotificationManager.IMPORTANCE_DEFAULT
    ),
    REQUEST_REMINDER(
        "G_areabook_request_reminder_channel",
        R.string.referral_reminder,
        NotificationManager.IMPORTANCE_DEFAULT
    ),
    QUICK_NOTES(
        "H_areabook_quick_notes_channel",
        R.string.quick_notes,
        NotificationManager.IMPORTANCE_DEFAULT
    ),
    CANCELED_REFERRAL(
        "I_areabook_canceled_referral_channel",
        R.string.canceled_referral,
        NotificationManager.IMPORTANCE_DEFAULT
    ),
    INTERACTION(
        "I_areabook_interaction_channel",
        R.string.interaction,
        NotificationManager.IMPORTANCE_DEFAULT
    ),
    RETURNING_MEMBERS(
        "J_areabook_returning_member_channel",
        R.string.returning_members,
        NotificationManager.IMPORTANCE_DEFAULT
    ),
    LESSON_NEEDS_MEMBER_PARTICIPATING(
        "K_areabook_lesson_needs_member_participating_channel",
        R.string.lessons_needing_members,
        NotificationManager.IMPORTANCE_DEFAULT
    );

    companion object {
        /**
         * Returns null for an ID that matches no entry, and the analytics event then records
         * Unknown.
         */
        fun fromChannelId(channelId: String) = entries.firstOrNull { it.channelId == channelId }
    }
}
