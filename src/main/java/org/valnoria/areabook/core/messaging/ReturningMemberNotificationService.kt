/*
 * Collects person ids from returning-member push messages and later turns each one into a
 * notification. onReturningMembersPushMessageReceived merges the ids into a comma-separated
 * preference and requests auto-update work. notifyOfReturningMembersIfNeeded reads that
 * preference, posts one notification per id, and then clears it. The preference is the only state
 * the two calls share, so ids wait there until notifyOfReturningMembersIfNeeded runs.
 */
package org.valnoria.areabook.core.messaging

import android.app.Application

import androidx.core.app.NotificationCompat
import androidx.work.WorkManager

import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo
import org.valnoria.areabook.core.data.dto.messaging.PushMessageType
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.messaging.analytics.ReturningMemberNotificationAnalyticEvent
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.notification.createNotificationBuilder
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.R
import org.valnoria.areabook.core.notification.notifier.ReturningMemberNotifier
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.sync.requestAutoUpdateWork

class ReturningMemberNotificationService(
    private val application: Application,
    private val notificationManagerService: NotificationManagerService,
    private val workManager: WorkManager,
    private val personService: PersonService,
    private val pendingIntentBuilder: PendingIntentBuilder,
    private val preferences: Preferences,
) : ReturningMemberNotifier {

    /**
     * apply is inline, so the return inside it leaves the whole function. An unknown person
     * therefore gets a logged error and neither a notification nor an analytics event.
     */
    private suspend fun sendReturningMemberNotification(personId: String) {
        val notification = application.createNotificationBuilder(AreaBookNotificationChannel.RETURNING_MEMBERS).apply {
            val person = personService.getPersonById(personId)
            if (person == null) {
                Logs.e("Error building returning member push notification with id $personId")
                return
            }

            // The tap target opens that person's teaching record and carries the message type and
            // person id.
            val pendingIntentRoute = PendingIntentRoute.TeachingRecord(person, PushMessageNotificationInfo(PushMessageType.RETURNING_MEMBER_ADDED, personId))
            val bigText = R.string.returning_member_added_by_local_leaders.toResourceString(person.fullName)

            setContentTitle(R.string.returning_member_added.toResourceString())
                .setContentText(bigText)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
                .setContentIntent(pendingIntentBuilder.buildPendingIntent(application, pendingIntentRoute))
        }.build()

        // Every notification here uses the same tag, with an id derived from the person id.
        notificationManagerService.sendNotification(RETURNING_MEMBER_NOTIFICATION_TAG, RETURNING_MEMBER_NOTIFICATION_ID + personId.hashCode(), notification)
        Analytics.postEvent(ReturningMemberNotificationAnalyticEvent(personId))
    }

    override suspend fun notifyOfReturningMembersIfNeeded() {
        // Ids are cleared only after the loop has finished; a null preference means there is
        // nothing to send.
        preferences.returningMembersAddedIds?.split(",")?.let { ids ->
            ids.forEach {
                sendReturningMemberNotification(it)
            }
            preferences.returningMembersAddedIds = null
        }
    }

    override fun onReturningMembersPushMessageReceived(personIds: List<String>) {
        // Stored ids and new ids are merged and deduplicated. For example, stored "a,b" with new
        // [b, c] becomes the set {b, c, a}, saved as "b,c,a". With nothing stored, the new list is
        // saved as given, without deduplication.
        val cmisIds = preferences.returningMembersAddedIds?.split(",")?.let { personIds.plus(it) }?.toSet() ?: personIds
        preferences.returningMembersAddedIds = cmisIds.joinToString(",")

        // The notifications are not sent here; notifyOfReturningMembersIfNeeded sends them from
        // the stored ids.
        workManager.requestAutoUpdateWork(0L)
    }
}

/**
 * Base for per-person notification ids. A person id whose hashCode is 10 gives -1522062200, and
 * Int addition wraps on overflow, so any hashCode yields an Int id.
 */
private const val RETURNING_MEMBER_NOTIFICATION_ID = -1522062210

const val RETURNING_MEMBER_NOTIFICATION_TAG = "RETURNING_MEMBER_NOTIFICATION_TAG"
