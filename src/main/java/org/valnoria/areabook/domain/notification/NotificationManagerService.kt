/*
 * Wraps the platform notification APIs: cancelling, posting, creating channels and checking
 * whether a channel is blocked. Channels come from the AreaBookNotificationChannel enum, and
 * createChannels must run before posting on Android O and later, where a notification on a channel
 * that does not exist is not shown. Posting goes through NotificationManagerCompat in
 * sendNotification but through NotificationManager in sendBasicNotification.
 */
package org.valnoria.areabook.domain.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.util.toResourceString

class NotificationManagerService @Inject constructor(
    private val application: Application,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val notificationManager: NotificationManager,
) {

    fun cancelNotification(notificationId: Int) {
        notificationManagerCompat.cancel(notificationId)
    }

    fun cancelAllNotifications() {
        notificationManagerCompat.cancelAll()
    }

    /**
     * The tag and id pair identifies the notification, so posting again with the same pair
     * replaces the one already shown.
     */
    fun sendNotification(notificationTag: String, notificationId: Int, notification: Notification) {
        Logs.d("sending notification - id:$notificationId, tag: $notificationTag")
        notificationManagerCompat.notify(notificationTag, notificationId, notification)
    }

    /**
     * Channels exist only from API 26 (O), so on older versions nothing is created. Creating an
     * existing channel id again updates its name but keeps the importance the user set.
     */
    fun createChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannels = AreaBookNotificationChannel.values().map {
                NotificationChannel(it.channelId, it.textResId.toResourceString(), it.importance)
            }
            notificationManager.createNotificationChannels(notificationChannels)
        }
    }

    /**
     * Builds a standard event notification: tapping it runs the given PendingIntent, if any, and
     * auto-cancel removes it from the shade.
     */
    fun sendBasicNotification(
        notificationTag: String,
        notificationId: Int,
        notificationChannel: AreaBookNotificationChannel,
        title: String,
        text: String,
        intent: PendingIntent?,
    ) {
        val notification = NotificationCompat.Builder(application, notificationChannel.channelId)
            .setTicker(title)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_compass_white)
            .setContentIntent(intent)
            .setCategory(NotificationCompat.CATEGORY_EVENT)
            .setAutoCancel(true)
            .setShowWhen(true)
            .build()

        notificationManager.notify(notificationTag, notificationId, notification)
    }

    /**
     * Returns null below O, where channels do not exist. From O on, it returns true only when the
     * channel exists and the user has set its importance to none. A channel that was never created
     * gives false.
     */
    fun isChannelBlockedByUserSetting(channel: AreaBookNotificationChannel): Boolean? {
        val notificationChannel = notificationManagerCompat.getNotificationChannel(channel.channelId)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationChannel != null && notificationChannel.importance == NotificationManager.IMPORTANCE_NONE
        else
            null
    }

}
