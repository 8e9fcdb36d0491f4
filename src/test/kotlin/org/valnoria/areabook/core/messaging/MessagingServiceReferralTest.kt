package org.valnoria.areabook.core.messaging

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import java.time.Clock
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.ReceivedReferralType
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo
import org.valnoria.areabook.core.notification.notifier.ReferralsNotifier
import org.valnoria.areabook.testing.unbuilt

/** A push message of type REFERRAL reaches the referrals notifier as new referrals for its people. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceReferralTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun referralPushHandsItsPeopleToTheReferralsNotifier() {
        val received = mutableListOf<Pair<List<String>, ReceivedReferralType>>()
        val done = CountDownLatch(1)
        val referralsNotifier = object : ReferralsNotifier {
            override suspend fun notifyOfReceivedReferralsIfNeeded() = error("not expected")
            override suspend fun notifyOfReferralSyncError() = error("not expected")
            override suspend fun sendReferralNotification(personId: String?, pushMessageNotificationInfo: PushMessageNotificationInfo, receivedReferralType: ReceivedReferralType) = error("not expected")
            override suspend fun onReferralsReceived(personIds: List<String>, receivedReferralType: ReceivedReferralType) {
                received += personIds to receivedReferralType
                done.countDown()
            }
        }
        runCatching { WorkManager.initialize(context, Configuration.Builder().build()) }
        val messagingService = MessagingService(
            unbuilt(), WorkManager.getInstance(context), unbuilt(), unbuilt(), unbuilt(), Clock.systemUTC(), unbuilt(),
            referralsNotifier, unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(),
        )

        // An unknown type is dropped; the referral is handled off the caller's thread.
        messagingService.onPushMessageReceived(mapOf(MSG_TYPE_MSG_PROPERTY to "NOT_A_TYPE", PERSON_GUIDS_MSG_PROPERTY to "[\"x\"]"))
        messagingService.onPushMessageReceived(mapOf(MSG_TYPE_MSG_PROPERTY to "REFERRAL", PERSON_GUIDS_MSG_PROPERTY to "[\"person-1\",\"person-2\"]"))

        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(listOf(listOf("person-1", "person-2") to ReceivedReferralType.NEW_REFERRAL), received)
    }
}
