/*
 * Wraps NotificationManagerCompat to register the app's channels and to post or cancel
 * notifications. createChannels must run before posting, since posts target channel IDs from
 * AreaBookNotificationChannel. sendNotification checks the app-wide switch and the channel's
 * user-set importance, records both in an analytics event, then posts only if neither blocks it.
 * sendBasicNotification builds a simple text notification and checks only the app-wide switch.
 */
package org.valnoria.areabook.core.notification

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.net.Uri
import androidx.annotation.RequiresPermission
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.strings.toResourceString

class NotificationManagerService constructor(
    private val application: Application,
    private val notificationManagerCompat: NotificationManagerCompat
) {

    /**
     * The tag and ID must match the pair given to notify. The ID-only overload below cancels only
     * untagged notifications.
     */
    fun cancelNotification(notificationTag: String, notificationId: Int) {
        notificationManagerCompat.cancel(notificationTag, notificationId)
    }

    fun cancelNotification(notificationId: Int) {
        notificationManagerCompat.cancel(notificationId)
    }

    fun cancelAllNotifications() {
        notificationManagerCompat.cancelAll()
    }

    /**
     * Will also modify existing values if they exist.
     * Note that sound changes are not applied if they change - the channel has to be deleted to set the new sound
     */
    fun createChannels() {
        // Every enum entry is mapped, so adding an entry registers a new channel on the next call.
        val areaNotificationChannels = AreaBookNotificationChannel.entries
        val notificationManagerChannels =
            areaNotificationChannels.map { areaNotificationChannel ->
                NotificationChannel(
                    areaNotificationChannel.channelId,
                    areaNotificationChannel.textResId.toResourceString(),
                    areaNotificationChannel.importance
                ).also { channel ->
                    areaNotificationChannel.soundResourceId?.let { soundResourceId ->
                        val path: Uri = "android.resource://${application.packageName}/${soundResourceId}".toUri()
                        channel.setSound(path, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                    }
                }
            }

        // Re-creating existing channels keeps the importance and sound the user has set.
        notificationManagerCompat.createNotificationChannels(notificationManagerChannels)
    }

    fun isChannelBlockedByUserSetting(channel: AreaBookNotificationChannel): Boolean {
        // A channel that has not been created gives a null lookup, which never equals
        // IMPORTANCE_NONE, so this returns false.
        val notificationManagerService = notificationManagerCompat.getNotificationChannel(channel.channelId)

        // user has set the notification to be blocked, do not display the notification
        val isBlockedImportance = notificationManagerService?.importance == NotificationManager.IMPORTANCE_NONE

        return isBlockedImportance
    }

    @RequiresPermission(Manifest.permission.POST_NOTIFICATIONS)
    fun sendBasicNotification(
        notificationTag: String,
        notificationId: Int,
        notificationChannel: AreaBookNotificationChannel,
        title: String,
        text: String,
        intent: PendingIntent?
    ) {
        // Unlike sendNotification, this posts no analytics event and does not check whether the
        // channel is blocked.
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            Logs.d("notifications disabled")
            return
        }

        // BigTextStyle repeats the text so long messages can expand past one line. A null intent
        // leaves the notification with no tap action.
        val notificationBuilder = NotificationCompat.Builder(application, notificationChannel.channelId)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.app_notification_icon)
            .setContentIntent(intent)
            .setCategory(NotificationCompat.CATEGORY_EVENT)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setAutoCancel(true)
            .setShowWhen(true)

        val notification = notificationBuilder.build()

        notificationManagerCompat.notify(notificationTag, notificationId, notification)
    }

    @RequiresPermission(Manifest.permission.POST_NOTIFICATIONS)
    fun sendNotification(notificationTag: String, notificationId: Int, notification: Notification) {
        // All three values are read before the early returns, so an analytics event is posted on
        // every call, including calls that end up suppressed.
        val isEnabledNotifications: Boolean = notificationManagerCompat.areNotificationsEnabled()
        // A channel that does not exist yields null importance and so counts as not blocked.
        val isInBlockedChannel = notificationManagerCompat.getNotificationChannel(notification.channelId)?.importance == NotificationManager.IMPORTANCE_NONE
        val channel = AreaBookNotificationChannel.fromChannelId(channelId = notification.channelId)

        Analytics.postEvent(
            SendNotificationAnalyticEvent(
                notificationsEnabled = isEnabledNotifications,
                channelNotificationsEnabled = !isInBlockedChannel,
                channel = channel
            )
        )

        if (!isEnabledNotifications) {
            Logs.d("notifications disabled")
            return
        }

        if (isInBlockedChannel) {
            // user has set the notification channel to be blocked, do not display the notification
            Logs.d("notifications disabled for channel $channel")
            return
        }

        // The same tag and ID must be passed to cancelNotification to remove this notification.
        Logs.d("sending notification - id:$notificationId, tag: $notificationTag")
        notificationManagerCompat.notify(notificationTag, notificationId, notification)
    }
}
