/*
 * Builds and posts a notification for an interaction push message. It reads the interaction id
 * from the data map, sets title and text for Facebook chat or transfer messages, attaches a
 * pending intent routing to that interaction with the push info, then sends it. Messages without
 * an id or of other types post nothing.
 */
package org.valnoria.areabook.feature.interactions.notification

import android.app.Application

import androidx.core.app.NotificationCompat

import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo
import org.valnoria.areabook.core.data.dto.messaging.PushMessageType
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.notification.createNotificationBuilder
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.notifier.InteractionNotifier
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.interactions.R

/**
 * Key in the push data map that holds the interaction id.
 */
private const val INTERACTION_ID = "interactionId"

class InteractionNotificationService(
    private val application: Application,
    private val notificationManagerService: NotificationManagerService,
    private val pendingIntentBuilder: PendingIntentBuilder,
) : InteractionNotifier {

    override fun sendInteractionNotification(
        data: Map<String, String>,
        pushMessageNotificationInfo: PushMessageNotificationInfo,
    ) {

        // A missing id ends the call before any builder is created.
        val interactionId = data[INTERACTION_ID] ?: return
        val notificationType = pushMessageNotificationInfo.pushMessageType

        with(application.createNotificationBuilder(AreaBookNotificationChannel.INTERACTION)) {
            // Any other type returns from the whole function, since with is inline, so nothing is
            // built or sent.
            when (notificationType) {
                PushMessageType.FACEBOOK_CHAT -> {
                    setContentTitle(R.string.interaction.toResourceString())
                    setContentText(R.string.new_interaction_message.toResourceString())
                }

                PushMessageType.TRANSFER_INTERACTION -> {
                    setContentTitle(R.string.interaction_transferred.toResourceString())
                    setContentText(R.string.new_interaction_transferred.toResourceString())
                }

                else -> return
            }

            setCategory(NotificationCompat.CATEGORY_MESSAGE)
            setContentIntent(
                pendingIntentBuilder.buildPendingIntent(
                    application,
                    PendingIntentRoute.Interaction(
                        interactionId,
                        pushMessageNotificationInfo = pushMessageNotificationInfo,
                    ),
                )
            )
            val notification = build()

            // The numeric argument comes from the enum constant's name, so it is the same for
            // every message of one type, whichever interaction it belongs to.
            notificationManagerService.sendNotification(
                interactionId,
                notificationType.name.hashCode(),
                notification,
            )
        }
    }
}
