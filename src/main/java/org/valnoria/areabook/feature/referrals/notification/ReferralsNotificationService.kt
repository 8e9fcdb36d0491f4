/*
 * Turns incoming referrals into Android notifications. onReferralsReceived stores one
 * ReceivedReferral row per person id, using that id as the row id and tagging it with the type.
 * notifyOfReceivedReferralsIfNeeded later reads those rows, groups them by type, sends at most one
 * notification per group and then deletes every row. sendReferralNotification picks the channel,
 * looks up the person, chooses the tap route and text, and posts under the shared tag with an id
 * hashed from the person id. notifyOfReferralSyncError posts a separate retry notification, but
 * only while preferences hold a person referral id from a tapped SMS link.
 */
package org.valnoria.areabook.feature.referrals.notification

import android.app.Application
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import org.valnoria.areabook.core.data.dto.ReceivedReferralType
import org.valnoria.areabook.core.data.dto.ReceivedReferralType.MOVED_REFERRAL
import org.valnoria.areabook.core.data.dto.ReceivedReferralType.NEW_REFERRAL
import org.valnoria.areabook.core.data.dto.ReceivedReferralType.READY_REFERRAL
import org.valnoria.areabook.core.data.dto.ReceivedReferralType.REFERRAL_EXISTING_PERSON
import org.valnoria.areabook.core.data.dto.ReceivedReferralType.RETRY_REFERRAL
import org.valnoria.areabook.core.data.dto.messaging.PushMessageButtonType
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo
import org.valnoria.areabook.core.data.dto.messaging.PushMessageType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.domain.referrals.ReceivedReferralService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.notification.NotificationManagerService
import org.valnoria.areabook.core.notification.createNotificationBuilder
import org.valnoria.areabook.core.notification.notifier.ReferralsNotifier
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.sync.requestAutoUpdateWork
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.ReceivedReferral
import org.valnoria.areabook.feature.referrals.R
import org.valnoria.areabook.feature.referrals.analytics.ReferralReceivedNotificationAnalyticEvent

/**
 * Tag posted with every referral notification. The methods below spell it as the same literal
 * string, so the two must stay equal.
 */
const val REFERRAL_NOTIFICATION_TAG = "REFERRAL_NOTIFICATION_TAG"

/**
 * Keeps no state of its own. Everything it reads or writes goes through the injected services,
 * WorkManager and preferences.
 */
class ReferralsNotificationService(
    private val application: Application,
    private val notificationManagerService: NotificationManagerService,
    private val workManager: WorkManager,
    private val receivedReferralService: ReceivedReferralService,
    private val personService: PersonService,
    private val pendingIntentBuilder: PendingIntentBuilder,
    private val personReferralService: PersonReferralService,
    private val preferences: Preferences,
) : ReferralsNotifier {

    override suspend fun notifyOfReceivedReferralsIfNeeded() {
        // Only rows for persons that still exist and are uncontacted come back. groupBy never
        // yields an empty list, so index 0 is always present in the branches below.
        val receivedReferralsByType = receivedReferralService.getWhereExistingUncontactedPersons().groupBy { it.type }

        // If a referral was opened from an SMS link and is neither deleted nor canceled, a
        // READY_REFERRAL notification goes to its person. The preference is read but not cleared
        // here, so this fires again on each call while it stays set.
        preferences.smsLinkTappedPersonReferralId?.let { personReferralId ->
            personReferralService.getPersonReferral(personReferralId)?.takeIf { !it.isDeleted && it.cancelDate == null }?.let { personReferral ->
                sendReferralNotification(
                    personReferral.personId,
                    PushMessageNotificationInfo(PushMessageType.REFERRAL),
                    ReceivedReferralType.READY_REFERRAL,
                )
            }
        }

        // Only NEW_REFERRAL, REFERRAL_EXISTING_PERSON and CANCELED_REFERRAL groups notify. Rows of
        // any other type match no branch and are simply deleted below. For existing-person and
        // canceled groups, only the first row gets a notification.
        receivedReferralsByType.forEach { (type, receivedReferrals) ->
            when {
                // Example: a single new referral for person A gives a notification naming A, and
                // its push info carries A's id. Two or more new referrals fall to the next branch.
                type == ReceivedReferralType.NEW_REFERRAL && receivedReferrals.size == 1 -> {
                    // share "new referral" details
                    sendReferralNotification(
                        receivedReferrals[0].id,
                        PushMessageNotificationInfo(PushMessageType.REFERRAL, receivedReferrals[0].id),
                        type,
                    )
                }
                // Because groups are never empty, this matches two or more new referrals. The null
                // person id makes the text generic and the tap open the referral list.
                type == ReceivedReferralType.NEW_REFERRAL && receivedReferrals.isNotEmpty() -> {
                    // share "new referrals" details only
                    sendReferralNotification(
                        null,
                        PushMessageNotificationInfo(PushMessageType.REFERRAL),
                        type,
                    )
                }
                type == ReceivedReferralType.REFERRAL_EXISTING_PERSON -> {
                    sendReferralNotification(
                        receivedReferrals[0].id,
                        PushMessageNotificationInfo(PushMessageType.REFERRAL_EXISTING_PERSON, receivedReferrals[0].id),
                        type,
                    )
                }
                // Canceled referrals use the cancel push type. In sendReferralNotification they
                // also get their own channel and a teaching-record tap route.
                type == ReceivedReferralType.CANCELED_REFERRAL -> {
                    sendReferralNotification(
                        receivedReferrals[0].id,
                        PushMessageNotificationInfo(PushMessageType.CANCEL_REFERRAL, receivedReferrals[0].id),
                        type,
                    )
                }
            }
        }

        // Runs after every send, so each stored row produces at most one notification. Rows beyond
        // the first in a group are dropped without one of their own.
        receivedReferralService.deleteAll() // we no longer need the data
    }

    /**
     * Builds its notification directly rather than through sendReferralNotification. Its target is
     * a person referral id, not a person, and it adds try-again and dismiss buttons.
     */
    override suspend fun notifyOfReferralSyncError() {
        // Only notify when a person referral was opened from an SMS link
        val personReferralId = preferences.smsLinkTappedPersonReferralId ?: return
        val type = ReceivedReferralType.RETRY_REFERRAL
        // The id depends only on the referral id. A repeated error for the same referral therefore
        // replaces the earlier notification instead of stacking.
        val notificationId = "ReferralSyncError$personReferralId".hashCode()
        val pendingIntent = PendingIntentRoute.RetryReferral(personReferralId)
        // The dismiss route gets the same id and tag that sendNotification uses below.
        val dismissNotificationPendingIntent = PendingIntentRoute.DismissNotification(notificationId, "REFERRAL_NOTIFICATION_TAG")
        // With no person, RETRY_REFERRAL yields its fixed sync-failed message, so this null check
        // only guards against a missing text.
        val description = type.description(null)
        if (description == null) {
            Logs.e("Error building push notification of type $type with personReferralId $personReferralId")
            return
        }

        application.createNotificationBuilder(AreaBookNotificationChannel.REFERRAL).apply {
            setContentTitle(type.getTitle())
            setContentText(description)
            setCategory(NotificationCompat.CATEGORY_MESSAGE)
            setStyle(NotificationCompat.BigTextStyle().bigText(description))
            // Try again opens the RetryReferral route for this referral, and dismiss uses the
            // dismiss route built above.
            addAction(
                R.drawable.ic_lds_sync_24dp,
                R.string.try_again.toResourceString(),
                pendingIntentBuilder.buildPendingIntent(application, pendingIntent),
            )
            addAction(
                R.drawable.ic_lds_action_delete_icon_error_24dp,
                R.string.dismiss.toResourceString(),
                pendingIntentBuilder.buildPendingIntent(application, dismissNotificationPendingIntent),
            )
        }.build().also {
            notificationManagerService.sendNotification("REFERRAL_NOTIFICATION_TAG", notificationId, it)
        }
    }

    /**
     * Rows are only stored here, one per person id, with that id as the row id. Notifications come
     * later from notifyOfReceivedReferralsIfNeeded, which reads and then deletes these rows.
     */
    override suspend fun onReferralsReceived(personIds: List<String>, receivedReferralType: ReceivedReferralType) {
        receivedReferralService.insertAll(
            personIds.map { personId ->
                ReceivedReferral().apply {
                    id = personId
                    type = receivedReferralType
                }
            },
        )

        workManager.requestAutoUpdateWork(0L)
    }

    /**
     * personId may be null for a generic notification, and all persons come from it. A null id, or
     * an id with no stored person, leaves person null and drives the fallbacks below.
     */
    override suspend fun sendReferralNotification(
        personId: String?,
        pushMessageNotificationInfo: PushMessageNotificationInfo,
        receivedReferralType: ReceivedReferralType,
    ) {
        // Canceled referrals post to their own CANCELED_REFERRAL channel, and every other type
        // uses REFERRAL.
        val builder = if (receivedReferralType == ReceivedReferralType.CANCELED_REFERRAL) {
            application.createNotificationBuilder(AreaBookNotificationChannel.CANCELED_REFERRAL)
        } else {
            application.createNotificationBuilder(AreaBookNotificationChannel.REFERRAL)
        }
        val person = personId?.let { personService.getPersonById(personId) }

        // NEW and READY open the person's referral info, or the referral list when there is no
        // person. RETRY and MOVED always open the list. Existing-person and canceled referrals
        // need a person; without one the route is null.
        val pendingIntent = when (receivedReferralType) {
            NEW_REFERRAL, READY_REFERRAL -> {
                person?.let { PendingIntentRoute.ReferralInfo(person.id, pushMessageNotificationInfo) } ?: PendingIntentRoute.ReferralList(pushMessageNotificationInfo)
            }
            RETRY_REFERRAL, MOVED_REFERRAL -> {
                PendingIntentRoute.ReferralList(pushMessageNotificationInfo)
            }
            REFERRAL_EXISTING_PERSON -> {
                person?.let { PendingIntentRoute.ReferralInfo(person.id, pushMessageNotificationInfo) }
            }
            ReceivedReferralType.CANCELED_REFERRAL -> {
                person?.let { PendingIntentRoute.TeachingRecord(person, pushMessageNotificationInfo) }
            }
        }
        val description = receivedReferralType.description(person)
        // Nothing is posted when either the route or the text is missing. For example, a
        // CANCELED_REFERRAL whose person lookup fails only logs an error.
        if (pendingIntent == null || description == null) {
            Logs.e("Error building push notification of type $receivedReferralType with id $personId")
            return
        }
        builder.apply {
            setContentTitle(receivedReferralType.getTitle())
            setContentText(description)
            setCategory(NotificationCompat.CATEGORY_MESSAGE)
            setStyle(NotificationCompat.BigTextStyle().bigText(description))
            setContentIntent(pendingIntentBuilder.buildPendingIntent(application, pendingIntent))
        }.also { builder ->
            val notificationId = "ReferralNotification${person?.id}".hashCode()
            // Buttons are added only for a new referral with a known person. They must be added
            // before build so they appear in the posted notification.
            if (person != null && receivedReferralType == NEW_REFERRAL) {
                addReferralNotificationActions(person, pushMessageNotificationInfo, notificationId, builder)
            }
            builder.build().also {
                notificationManagerService.sendNotification("REFERRAL_NOTIFICATION_TAG", notificationId, it)
            }

            // Only new-referral notifications are counted. The event records whether the REFERRAL
            // channel is blocked in user settings and whether an id was passed, not whether the
            // person was found.
            if (receivedReferralType == NEW_REFERRAL) {
                Analytics.postEvent(
                    ReferralReceivedNotificationAnalyticEvent(
                        notificationManagerService.isChannelBlockedByUserSetting(AreaBookNotificationChannel.REFERRAL),
                        personId != null,
                    ),
                )
            }
        }
    }

    /**
     * Adds up to three buttons. Each opens the person's referral info, with the push info copied
     * to carry this notification id. Contact buttons also carry the button type and the number to
     * use.
     */
    private fun addReferralNotificationActions(
        person: Person,
        pushMessageNotificationInfo: PushMessageNotificationInfo?,
        notificationId: Int,
        builder: NotificationCompat.Builder,
    ) {
        // Built once and shared by all three branches. Its push info has the notification id but
        // no button type.
        val viewPendingIntent = pendingIntentBuilder.buildPendingIntent(
            application,
            PendingIntentRoute.ReferralInfo(
                person.id,
                pushMessageNotificationInfo?.copy(
                    notificationId = notificationId,
                ),
            ),
        )
        // WhatsApp is offered when the person has a WhatsApp number and either no preferred phone
        // or a preferred number equal to it. Example: WhatsApp and preferred both "555" gives
        // WhatsApp plus View. Preferred "777" instead falls to the Call branch if a phone number
        // exists.
        if (person.whatsAppPhoneNumber != null &&
            (person.preferredPhoneInfo == null || person.preferredPhoneInfo?.number == person.whatsAppPhoneNumber)
        ) {
            builder.addAction(
                R.drawable.ic_lds_social_whats_app_24dp,
                R.string.whatsapp.toResourceString(),
                pendingIntentBuilder.buildPendingIntent(
                    application,
                    PendingIntentRoute.ReferralInfo(
                        person.id,
                        pushMessageNotificationInfo?.copy(
                            notificationId = notificationId,
                            buttonType = PushMessageButtonType.WhatsApp,
                            buttonValue = person.whatsAppPhoneNumber,
                        ),
                    ),
                ),
            )
            builder.addAction(
                R.drawable.ic_lds_account_profile_24dp,
                R.string.view.toResourceString(),
                viewPendingIntent,
            )
        } else if (person.phoneNumber != null) {
            // Call, an optional Text and View make at most three buttons. Text uses the textable
            // number, which may differ from the number called.
            builder.addAction(
                R.drawable.ic_lds_action_phone_24dp,
                R.string.call.toResourceString(),
                pendingIntentBuilder.buildPendingIntent(
                    application,
                    PendingIntentRoute.ReferralInfo(
                        person.id,
                        pushMessageNotificationInfo?.copy(
                            notificationId = notificationId,
                            buttonType = PushMessageButtonType.Call,
                            buttonValue = person.phoneNumber,
                        ),
                    ),
                ),
            )
            if (person.textablePhoneNumber != null) {
                builder.addAction(
                    R.drawable.ic_lds_message_bubble_color_on_accent_24dp,
                    R.string.text.toResourceString(),
                    pendingIntentBuilder.buildPendingIntent(
                        application,
                        PendingIntentRoute.ReferralInfo(
                            person.id,
                            pushMessageNotificationInfo?.copy(
                                notificationId = notificationId,
                                buttonType = PushMessageButtonType.Text,
                                buttonValue = person.textablePhoneNumber,
                            ),
                        ),
                    ),
                )
            }
            builder.addAction(
                R.drawable.ic_lds_account_profile_24dp,
                R.string.view.toResourceString(),
                viewPendingIntent,
            )
        } else {
            // With no matching WhatsApp number and no phone number, View is the only button.
            builder.addAction(
                R.drawable.ic_lds_account_profile_24dp,
                R.string.view.toResourceString(),
                viewPendingIntent,
            )
        }
    }
}
