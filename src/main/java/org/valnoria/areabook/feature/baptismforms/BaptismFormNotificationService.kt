/*
 * Posts the notification that tells the user a member record was not created, built from the
 * key/value data of a push message. The single method reads the name and submit date from the map
 * and fills the localized message with them. It attaches a pending intent routed to the submitted
 * baptism form persons screen, posts the notification under a fixed tag and id, and then posts an
 * analytics event. Because the tag and id never change, every call targets the same notification
 * identity.
 */
package org.valnoria.areabook.feature.baptismforms

import android.app.Application
import android.app.Notification
import androidx.core.app.NotificationCompat
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo
import org.valnoria.areabook.core.data.extensions.buildFullName
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.notification.createNotificationBuilder
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.notifier.BaptismFormNotifier
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.baptismforms.analytics.MemberRecordNotCreatedNotificationAnalyticEvent

/**
 * Passed to sendNotification together with the tag as the notification's identity.
 */
internal const val MEMBER_RECORD_NOT_SENT_NOTIFICATION_ID = 701026808
/**
 * Public, unlike the internal id, so code outside this module can refer to the tag.
 */
const val MEMBER_RECORD_NOT_SENT_NOTIFICATION_TAG = "MEMBER_RECORD_NOT_SENT_NOTIFICATION_TAG"

class BaptismFormNotificationService(
    private val application: Application,
    private val notificationManagerService: NotificationManagerService,
    private val pendingIntentBuilder: PendingIntentBuilder,
) : BaptismFormNotifier {

    /**
     * Expects the keys "firstName", "lastName" and "submitDate" in data.
     * pushMessageNotificationInfo is not read here; it is only placed in the route, so the tapped
     * notification carries it to the destination screen.
     */
    override fun sendMemberRecordNotCreatedNotification(
        data: Map<String, String>,
        pushMessageNotificationInfo: PushMessageNotificationInfo,
    ) {
        // Kept in a local because the same channel is used to create the builder and, after
        // posting, to check whether the user has blocked it.
        val channelId = AreaBookNotificationChannel.BAPTISM_FORMS
        val builder = application.createNotificationBuilder(channelId)

        val name = buildFullName(data["firstName"], data["lastName"])
        // A missing "submitDate" yields null, and the unknown string is used instead. A value that
        // is not a whole number makes toLong throw, so the method stops before anything is posted.
        val dateString = data["submitDate"]?.toLong()?.formatDateMedium() ?: R.string.unknown.toResourceString()
        // The template takes the full name first and the formatted date second.
        val notificationMessage = R.string.member_record_not_created_message.toResourceString(name, dateString)

        with(builder) {
            setContentTitle(R.string.record_pending.toResourceString())
            setContentText(notificationMessage)
            setContentIntent(
                pendingIntentBuilder.buildPendingIntent(
                    application,
                    PendingIntentRoute.SubmittedBaptismFormPersons(pushMessageNotificationInfo),
                )
            )
            setCategory(Notification.CATEGORY_MESSAGE)

            // BigTextStyle repeats the message so the expanded notification shows all of it, not
            // just the single line from setContentText.
            setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage))
        }

        notificationManagerService.sendNotification(MEMBER_RECORD_NOT_SENT_NOTIFICATION_TAG, MEMBER_RECORD_NOT_SENT_NOTIFICATION_ID, builder.build())

        // Sent after posting whether or not the channel is blocked, so the event records each
        // attempt together with the user's blocking setting at that moment.
        Analytics.postEvent(
            MemberRecordNotCreatedNotificationAnalyticEvent(
                isNotificationBlockedByUserSetting = notificationManagerService.isChannelBlockedByUserSetting(channelId),
            )
        )
    }
}
