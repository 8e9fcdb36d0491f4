/*
 * Starts a notification builder for the given channel, preset to auto-cancel on tap, with the
 * default notification sound and the app's small icon. Callers add content and build it.
 */
package org.valnoria.areabook.core.notification

import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat

fun Context.createNotificationBuilder(notificationChannel: AreaBookNotificationChannel): NotificationCompat.Builder {

    val notificationBuilder = NotificationCompat.Builder(this, notificationChannel.channelId)
    notificationBuilder.setAutoCancel(true)

    // On channel-based Android versions the channel's own sound wins over this builder setting.
    val defaultAlarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    notificationBuilder.setSound(defaultAlarmSound)

    notificationBuilder.setSmallIcon(R.drawable.app_notification_icon)

    return notificationBuilder
}
