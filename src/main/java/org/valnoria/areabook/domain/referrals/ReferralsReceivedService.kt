/*
 * Stores the person ids of incoming referrals and later turns the pending ones into one referral
 * notification. onReferralsReceived saves each id as a ReceivedReferral inside a database
 * transaction, then asks WorkManager for auto-update work using the configured delay.
 * notifyOfReceivedReferralsIfNeeded reads only the stored referrals that match existing
 * uncontacted persons, sends at most one notification, and then clears every pending row. Both
 * kinds of notification use the same tag and id.
 */
package org.valnoria.areabook.domain.referrals

import android.app.Application
import android.app.Notification
import androidx.work.WorkManager
import org.valnoria.areabook.R
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ReceivedReferral
import org.valnoria.areabook.data.repositories.ReceivedReferralRepository
import org.valnoria.areabook.domain.analytics.referrals.ReferralReceivedNotificationAnalyticEvent
import org.valnoria.areabook.domain.notification.AreaBookNotificationChannel
import org.valnoria.areabook.domain.notification.NotificationManagerService
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.domain.sync.autoupdates.requestAutoUpdateWork
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.people.referralinfo.ReferralInfoActivity
import org.valnoria.areabook.view.uncontacted.UncontactedActivity
import org.valnoria.areabook.view.util.createNotificationBuilder
import org.valnoria.areabook.view.util.toResourceString
import javax.inject.Inject

class ReferralsReceivedService @Inject constructor(
    private val application: Application,
    private val notificationManagerService: NotificationManagerService,
    private val workManager: WorkManager,
    private val receivedReferralRepository: ReceivedReferralRepository,
    private val syncPreferences: SyncPreferences,
) {

    /**
     * If the query returns nothing, no notification is sent, but deleteAll still runs, so rows
     * filtered out by the query are dropped as well.
     */
    suspend fun notifyOfReceivedReferralsIfNeeded() {
        val receivedReferrals = receivedReferralRepository.findWhereExistingUncontactedPersons()

        when {
            // The single-referral case is checked first, so the isNotEmpty branch only handles two
            // or more. For example, three matching rows produce the generic notification with a
            // null id.
            receivedReferrals.size == 1 -> {
                val receivedReferral = receivedReferrals[0]
                sendReferralReceivedNotification(receivedReferral.id)
            }
            receivedReferrals.isNotEmpty() -> {
                sendReferralReceivedNotification(null)
            }
        }

        // Delete all the pending notifiable referrals.
        AreaBookDatabaseService.runInTransaction { receivedReferralRepository.deleteAll() }
    }

    /**
     * Each person id becomes the id of a new ReceivedReferral, and the whole list is inserted
     * inside one runInTransaction call.
     */
    suspend fun onReferralsReceived(personIds: List<String>) {
        AreaBookDatabaseService.runInTransaction {
            val receivedReferralsEntities = personIds.map { personId ->
                ReceivedReferral().apply {
                    this.id = personId
                }
            }
            receivedReferralRepository.insertAll(receivedReferralsEntities)
        }

        // Work is requested after the insert, with the delay taken from sync preferences.
        workManager.requestAutoUpdateWork(syncPreferences.autoUpdateDelaySeconds)
    }

    /**
     * A non-null id opens that person's referral info screen. A null id opens the uncontacted list
     * with the plural text instead.
     */
    private fun sendReferralReceivedNotification(personId: String?) {
        val mBuilder = application.createNotificationBuilder(AreaBookNotificationChannel.REFERRAL)

        if (personId != null) {
            mBuilder
                .setContentTitle(R.string.referral_received.toResourceString())
                .setContentText(R.string.new_referral_notification.toResourceString())
                .setContentIntent(
                    ReferralInfoActivity.buildNotificationIntent(
                        application,
                        personId
                    )
                )
                .setCategory(Notification.CATEGORY_MESSAGE)
        } else {
            mBuilder
                .setContentTitle(R.string.referral_received.toResourceString())
                .setContentText(R.string.new_referrals_notification.toResourceString())
                .setContentIntent(UncontactedActivity.buildNotificationIntent(application))
                .setCategory(Notification.CATEGORY_MESSAGE)
        }

        notificationManagerService.sendNotification(
            REFERRAL_NOTIFICATION_TAG,
            REFERRAL_NOTIFICATION_ID,
            mBuilder.build()
        )

        // The event is posted after sending and records whether the user has blocked the referral
        // channel and whether this was the single-person variant.
        Analytics.postEvent(
            ReferralReceivedNotificationAnalyticEvent(
                notificationManagerService.isChannelBlockedByUserSetting(
                    AreaBookNotificationChannel.REFERRAL
                ),
                personId != null
            )
        )
    }
}

const val REFERRAL_NOTIFICATION_TAG = "REFERRAL_NOTIFICATION_TAG"

internal const val REFERRAL_NOTIFICATION_ID = -43156856
