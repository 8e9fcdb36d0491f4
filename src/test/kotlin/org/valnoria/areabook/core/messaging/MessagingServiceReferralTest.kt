package org.valnoria.areabook.core.messaging

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.processScope
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonReferral
import org.valnoria.areabook.localservice.LocalServiceHost
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.testing.AppHost
import org.valnoria.mobile.util.EncryptUtil

/**
 * In the running app: a push message of type REFERRAL reaching the app's Firebase messaging
 * service (created and injected as the system creates it) is handed to the referrals notifier, which
 * records its person as a new referral (ReceivedReferral) and asks for an auto-update sync at once;
 * that sync (against the web service stand-in) ends by posting the new-referral notification naming
 * her on the REFERRAL channel.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceReferralTest {
    private val store = LocalServiceStore()

    @Before
    fun setUp() {
        AppHost.prepare()
        store.addUser("user", "pw", LocalServiceHost.hostUser)
        LocalServiceHost.start(store)
        AppHost.storeAccountAndPin()
        LocalServiceHost.chooseLocalServiceLane()
        // What sign-in (UserService.saveUserDetails) leaves besides AppHost's account: a missionary's
        // id, without which AutoUpdateService lets no auto-update run.
        Preferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil())
            .withUserMissionaryId(77L).store()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // A device's battery state stands as a sticky broadcast from boot; WorkManager reads it for the
        // auto-update's battery-not-low constraint (without it, the battery counts as low).
        AppHost.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
    }

    @After
    fun tearDown() = LocalServiceHost.stop()

    @Test
    fun referralPushEndsInTheNewReferralNotification() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // Auto-updates run once the missionary has synced into the area: "sync now" on the sync screen.
        LocalServiceHost.syncNow(from)
        // Then what the app does after it on the main thread.
        LocalServiceHost.runUntil { shadowOf(Looper.getMainLooper()).isIdle }
        // Ana and her referral, not yet contacted, as a sync brings them.
        runBlocking(Dispatchers.IO) {
            val db = AppHost.database()
            db.householdDao.insert(Household().apply { id = "h-1" })
            db.personDao.insert(Person().apply { id = "person-1"; firstName = "Ana"; lastName = "Costa"; householdId = "h-1" })
            db.personReferralDao.insert(PersonReferral().apply { id = "referral-1"; personId = "person-1"; createdDate = System.currentTimeMillis() })
        }
        val service = Robolectric.buildService(AbpFirebaseMessagingAndroidService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("areabook@fcm.googleapis.com")
            .setData(mapOf(MSG_TYPE_MSG_PROPERTY to "REFERRAL", PERSON_GUIDS_MSG_PROPERTY to "[\"person-1\"]")).build())

        // The notifier records her as a new referral and asks for an auto-update sync at once; the
        // sync's last step posts the notification and clears what it has notified.
        val notifications = shadowOf(AppHost.app.getSystemService(NotificationManager::class.java))
        val channel = AreaBookNotificationChannel.REFERRAL.channelId
        LocalServiceHost.runUntil { notifications.allNotifications.any { it.channelId == channel } }
        val referral = notifications.allNotifications.single { it.channelId == channel }
        assertEquals("New referral", referral.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("New referral interested in meeting: Ana Costa", referral.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
        val received = { AppHost.database().openHelper.readableDatabase.query("SELECT 1 FROM ReceivedReferral").use { it.count } }
        LocalServiceHost.runUntil { received() == 0 }
        assertEquals(0, received())
    }

    @Test
    fun requestReminderPushWithNoOfferItemPostsNoNotification() {
        AppHost.startApp()
        AppHost.enterPin()
        // The push is handled on the process's scope; an uncaught exception there would end the app.
        val crashes = mutableListOf<Throwable>()
        val crashlytics = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        val before = processScope.coroutineContext.job.children.toSet()
        val service = Robolectric.buildService(AbpFirebaseMessagingAndroidService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("areabook@fcm.googleapis.com")
            .setData(mapOf(MSG_TYPE_MSG_PROPERTY to "REQUEST_REMINDER", "personGuid" to "person-1", "personOfferItemGuids" to "[]")).build())
        val handling = processScope.coroutineContext.job.children.filter { it !in before }.toList()
        LocalServiceHost.runUntil { handling.all { it.isCompleted } }
        Thread.setDefaultUncaughtExceptionHandler(crashlytics)

        assertEquals("the push handler's crashes", emptyList<String>(), crashes.map { it.toString() })
        val channel = AreaBookNotificationChannel.REQUEST_REMINDER.channelId
        assertFalse(shadowOf(AppHost.app.getSystemService(NotificationManager::class.java)).allNotifications.any { it.channelId == channel })
    }
}
