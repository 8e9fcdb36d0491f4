package org.valnoria.areabook.util

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.R
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.SettingsRoute
import org.valnoria.areabook.core.notification.AreaBookNotificationChannel
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.settings.SettingsViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: with caller ID turned on in the settings screen, the system's phone lookup
 * through the manifest's ContactDirectoryProvider finds the person in the app's database by the last
 * digits of the caller's number, and an incoming call's broadcast to CallerIdBroadcastReceiver posts
 * the caller's name on the CALLER_ID channel.
 */
@RunWith(RobolectricTestRunner::class)
class ContactDirectoryProviderTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun phoneLookupReturnsTheMatchingPerson() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // Room refuses the main thread; the system queries a provider on a binder thread.
        fun person(id: String, first: String, phone: String, cmisId: Long? = null) = runBlocking(Dispatchers.IO) {
            AppHost.database().personDao.insert(Person().apply {
                this.id = id; firstName = first; lastName = "Costa"; householdId = "h-$id"; phoneMobile = phone; this.cmisId = cmisId
            })
        }
        person("p1", "Ana", "(801) 555-1234")
        person("p2", "Rui", "801 555 9999")
        // A church member (cmisId) is left to the phone's own contacts.
        person("p3", "Eva", "+1 801 555 9999", cmisId = 42L)
        fun lookup(number: String) = runBlocking(Dispatchers.IO) {
            AppHost.app.contentResolver.query(Uri.parse("content://org.valnoria.areabook.contactdirectoryprovider/phone_lookup/$number"),
                arrayOf("_id", "display_name"), null, null, null)
        }

        // Caller ID is off by default on this Android version: no answer.
        assertNull(lookup("+18015551234"))

        // Turned on in the settings screen, the phone-state permission given.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS)
        AppNavigator.navigator.navigate(from, SettingsRoute)
        AppHost.viewModel<SettingsViewModel>(AppHost.nextActivity(from)).onCallerIdToggled(true)

        // The last seven digits (the default) of an international number find Ana.
        lookup("+18015551234")!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("Ana Costa", it.getString(it.getColumnIndexOrThrow("display_name")))
        }
        // Rui and the member Eva share these digits: only Rui answers.
        lookup("5559999")!!.use {
            it.moveToFirst()
            assertEquals("Rui Costa", it.getString(1))
        }
        assertNull(lookup("5550000"))

        // Ana calls: the system's phone-state broadcast names her in a notification.
        AppHost.deliverBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+18015551234"))
        val notifications = shadowOf(AppHost.app.getSystemService(NotificationManager::class.java))
        val channel = AreaBookNotificationChannel.CALLER_ID.channelId
        AppHost.idleUntil { notifications.allNotifications.any { it.channelId == channel } }
        val call = notifications.allNotifications.single { it.channelId == channel }
        assertEquals("Received call from Ana Costa", call.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
    }

    @Test
    fun directoriesQueryGivesTheTypeLabelAsAResourceId() {
        AppHost.startApp()
        // The contacts system lists the app's directory and resolves its type label from the resource id.
        AppHost.app.contentResolver.query(Uri.parse("content://org.valnoria.areabook.contactdirectoryprovider/directories"),
            arrayOf(ContactsContract.Directory.TYPE_RESOURCE_ID), null, null, null)!!.use {
            it.moveToFirst()
            assertEquals(R.string.app_name, it.getInt(0))
        }
    }
}
