/*
 * Starts a local service that has a user and a feature document enabling real_time_sync. It then
 * signs the app in with a PIN, stored missionary ids and a push token, and follows real-time sync
 * in both directions. A first full sync must register that token as the store's only device.
 * Saving a task in the task editor must leave real-time data in the store whose tasks carry its
 * note. Data placed in the store under a cache key, then announced by a DATA_PUSH message handed
 * to the messaging service, must end up as a row in the Person table.
 */
package org.valnoria.areabook.core.sync.realtime

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.messaging.AbpFirebaseMessagingAndroidService
import org.valnoria.areabook.core.messaging.MSG_TYPE_MSG_PROPERTY
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.localservice.LocalServiceHost
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.testing.AppHost
import org.valnoria.mobile.util.EncryptUtil

/**
 * Real-time sync from a signed-in start, with the server's feature list turning it on: the sync
 * registers the device for pushes, a task saved in the app goes out at once as real-time commands
 * (RealTimeSyncCommandsWorker through the Hilt worker factory), and a DATA_PUSH message (another device's
 * change) is fetched by its cache key and brings that person into the app's database.
 */
@RunWith(RobolectricTestRunner::class)
class RealTimeSyncJobTest {
    private val store = LocalServiceStore()

    @Before
    fun setUp() {
        AppHost.prepare()
        store.addUser("user", "pw", LocalServiceHost.hostUser)
        LocalServiceHost.start(store)
        // Placed before the app starts, so the first sync already reads real-time sync as enabled.
        store.putDocument("features", JsonParser.parseString("""[{"key": "real_time_sync", "enabled": true}]"""))
        AppHost.storeAccountAndPin()
        LocalServiceHost.chooseLocalServiceLane()
        // What sign-in (UserService.saveUserDetails) and the push registration (MessagingService, from
        // Firebase's token, which Robolectric has none of) leave besides AppHost's account.
        val preferences = Preferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil())
        preferences.withCmisId(1001L).withUserMissionaryId(77L).store()
        // This is the token the first sync registers; the device check below expects exactly this
        // value.
        preferences.firebaseToken = "fcm-token-1"
    }

    @After
    fun tearDown() = LocalServiceHost.stop()

    @Test
    fun aSavedTaskGoesOutAtOnceAndAPushedChangeComesIn() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        LocalServiceHost.syncNow(from)
        // Registration happens during the first full sync, before any task is saved.
        assertEquals(listOf("fcm-token-1"), store.devices().map { it.get("deviceId").asString })

        AppNavigator.navigator.navigate(from, TaskEditRoute())
        val edit = AppHost.viewModel<TaskEditViewModel>(AppHost.nextActivity(from))
        edit.getDescriptionFlow().value = "Call the ward mission leader"
        edit.attemptSave {}
        // No syncNow follows the save, so a cache key turning up shows the save was sent on its
        // own.
        AppHost.idleUntil { store.realTimeCacheKeys().isNotEmpty() }
        // Each cache key maps to the JSON the app sent. The !! holds because the keys were just
        // read from the same store.
        val sent = store.realTimeCacheKeys().map { store.realTimeData(it)!! }
        // Across every payload sent, exactly one task went out, the one just saved.
        assertEquals(listOf("Call the ward mission leader"), sent.flatMap { it.getAsJsonArray("tasks") }.map { it.asJsonObject.get("note").asString })

        // Serialises entities with only their @Expose fields, the same way the people-list sync
        // test fills the store.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        // The pushed change sits in the store under key-7 before the message arrives, so the app
        // must fetch it by that key.
        store.putRealTimeData("key-7", JsonObject().apply {
            add("households", JsonArray().apply { add(gson.toJsonTree(Household().apply { id = "h-7"; address = "7 Oak Lane" })) })
            add("contacts", JsonArray().apply { add(gson.toJsonTree(Person().apply { id = "p-7"; firstName = "Rui"; householdId = "h-7"; status = PersonStatus.BEING_TAUGHT })) })
        })
        // Built and created through Robolectric, then called directly with a message, since no
        // real push is delivered under test.
        val messaging = Robolectric.buildService(AbpFirebaseMessagingAndroidService::class.java).create().get()
        // The message carries only the type, the cache key, the teaching area and a timestamp. The
        // person's data is not in it.
        messaging.onMessageReceived(RemoteMessage.Builder("sync@fcm").setData(mapOf(
            MSG_TYPE_MSG_PROPERTY to "DATA_PUSH", "cacheKey" to "key-7",
            "teachingAreaId" to AppHost.PROS_AREA_ID.toString(), "timestamp" to System.currentTimeMillis().toString(),
        )).build())
        val db = AppHost.database().openHelper.readableDatabase
        val received = { db.query("SELECT 1 FROM Person WHERE id = 'p-7' AND firstName = 'Rui'").use { it.count } }
        // The fetch and insert finish after onMessageReceived returns, so the test polls for the
        // row.
        AppHost.idleUntil { received() == 1 }
        assertEquals(1, received())
    }

}
