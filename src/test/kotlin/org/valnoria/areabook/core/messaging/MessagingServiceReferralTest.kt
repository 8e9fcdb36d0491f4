package org.valnoria.areabook.core.messaging

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.ReceivedReferralType
import org.valnoria.areabook.core.sync.SYNC_WORK_NAME
import org.valnoria.areabook.testing.AppHost

/**
 * J35 in the running app: a push message of type REFERRAL reaching the app's Firebase messaging
 * service (created and injected as the system creates it) is handed to the referrals notifier, which
 * records its people as new referrals in the app's database and asks for an auto-update sync at once
 * (the sync's last step posts the referral notification); a message of an unknown type is dropped.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceReferralTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun referralPushHandsItsPeopleToTheReferralsNotifier() {
        AppHost.startApp()
        AppHost.enterPin()
        val service = Robolectric.buildService(AbpFirebaseMessagingAndroidService::class.java).create().get()
        fun push(type: String, guids: String) = service.onMessageReceived(RemoteMessage.Builder("areabook@fcm.googleapis.com")
            .setData(mapOf(MSG_TYPE_MSG_PROPERTY to type, PERSON_GUIDS_MSG_PROPERTY to guids)).build())
        val work = { WorkManager.getInstance(AppHost.app).getWorkInfosForUniqueWork(SYNC_WORK_NAME).get() }
        val syncsBefore = work().map { it.id }

        push("NOT_A_TYPE", "[\"x\"]")
        push("REFERRAL", "[\"person-1\",\"person-2\"]")

        val received = {
            AppHost.database().openHelper.readableDatabase.query("SELECT id, type FROM ReceivedReferral ORDER BY id").use {
                generateSequence { if (it.moveToNext()) it.getString(0) to it.getInt(1) else null }.toList()
            }
        }
        AppHost.idleUntil { received().size == 2 }
        val newReferral = ReceivedReferralType.NEW_REFERRAL.toDbValue()
        assertEquals(listOf("person-1" to newReferral, "person-2" to newReferral), received())
        val autoUpdate = work().filter { it.id !in syncsBefore }
        assertEquals(listOf(WorkInfo.State.ENQUEUED), autoUpdate.map { it.state })
    }
}
