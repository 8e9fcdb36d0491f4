/*
 * Turns a request-reminder push payload into a tapped-through Android notification. The service
 * reads the person GUID and a JSON list of offer item GUIDs, then looks up both records through
 * PersonService and OfferService. Whichever of the two it finds decides the screen the
 * notification opens. It uses the first offer item GUID only, and it returns silently if any key
 * is missing or the list is empty.
 */
package org.valnoria.areabook.feature.people.notification

import android.app.Application
import android.app.Notification
import androidx.core.app.NotificationCompat
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.domain.offer.OfferService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel.REQUEST_REMINDER
import org.valnoria.areabook.core.notification.createNotificationBuilder
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.notifier.PersonNotifier
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.people.R

const val REFERRAL_REMINDER_TAG = "REFERRAL_REMINDER_TAG"  // The unique tag for just the referral reminder notifications
private val REFERRAL_REMINDER_ID = -1339220081             // The unique id for the referral reminder notification

class PersonNotificationService(
    private val application: Application,
    private val notificationManagerService: NotificationManagerService,
    private val offerService: OfferService,
    private val personService: PersonService,
    private val pendingIntentBuilder: PendingIntentBuilder
) : PersonNotifier {

    override suspend fun sendRequestReminderNotification(
        data: Map<String, String?>,
        pushMessageNotificationInfo: PushMessageNotificationInfo
    ) {
        // Obtain the IDs for the referral and recipient
        val referredIdString = data["personGuid"] ?: return
        val progressIdsJson = data["personOfferItemGuids"] ?: return

        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // Malformed JSON makes Gson throw JsonSyntaxException, which this method does not catch. A
        // JSON null literal gives a null list, and the next line then returns.
        val progressIdList: List<String?>? = gson.fromJson(progressIdsJson,
            object : TypeToken<List<String>>() {}.type)
        // Only the first offer item GUID is used. For example, ["a","b"] gives "a", and both []
        // and [null] return.
        val progressId: String = progressIdList?.firstOrNull() ?: return

        // This is set before the pending intents are built so that every route carries the
        // notified person's id.
        pushMessageNotificationInfo.personIdNotified = referredIdString

        val builder = application.createNotificationBuilder(REQUEST_REMINDER)

        val requestedPersonOfferItem = offerService.getPersonOfferItemById(progressId)
        val referredPerson = personService.getPersonById(referredIdString)

        // Falls back to a generic referred-person string when the person is not stored locally.
        val referredPersonName = referredPerson?.fullName ?: R.string.referred_person.toResourceString()
        builder.setContentTitle(R.string.please_contact.toResourceString(referredPersonName))
            .setContentText(R.string.request_reminder_notification.toResourceString(referredPersonName))
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(R.string.request_reminder_notification.toResourceString(referredPersonName)))

        // Routing by lookup results: with both the person and the offer item found, the tap opens
        // offer details; with only the person found, it opens the teaching record; with only the
        // offer item found, it opens the referral list; with neither, no notification is sent.
        val pendingIntent = when {
            referredPerson != null && requestedPersonOfferItem != null -> {
                pendingIntentBuilder.buildPendingIntent(
                    context = application,
                    pendingIntentRoute = PendingIntentRoute.OfferDetails(
                        person = referredPerson,
                        personOfferItemId = progressId,
                        pushMessageNotificationInfo = pushMessageNotificationInfo
                    )
                )
            }
            referredPerson != null && requestedPersonOfferItem == null -> {
                pendingIntentBuilder.buildPendingIntent(
                    context = application,
                    pendingIntentRoute = PendingIntentRoute.TeachingRecord(
                        person = referredPerson,
                        pushMessageNotificationInfo = pushMessageNotificationInfo,
                    )
                )
            }
            requestedPersonOfferItem != null -> {
                pendingIntentBuilder.buildPendingIntent(
                    context = application,
                    pendingIntentRoute = PendingIntentRoute.ReferralList(
                        pushMessageNotificationInfo = pushMessageNotificationInfo,
                    )
                )
            }
            else -> return
        }

        builder.setContentIntent(pendingIntent)

        // Launch Notification
        notificationManagerService.sendNotification(REFERRAL_REMINDER_TAG, REFERRAL_REMINDER_ID, builder.build())
    }

}
