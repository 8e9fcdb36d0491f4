package org.valnoria.areabook.feature.interactions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.valnoria.areabook.core.data.dto.LaneType
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.interactions.InteractionNextStep
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.InteractionRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.Missionary
import org.valnoria.areabook.feature.interactions.interaction.InteractionViewModel
import org.valnoria.areabook.feature.interactions.interaction.archive.ArchiveInteractionViewModel
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.localservice.LocalWebService
import org.valnoria.areabook.testing.AppHost
import org.valnoria.mobile.util.EncryptUtil

/**
 * In the running app, over the Firebase Realtime Database stand-in and the LocalWebService
 * stand-in (lane LOCAL_SERVICE): a new interaction of a queue, opened on InteractionActivity, is
 * accepted and claimed into the user's current list with the area's other missionary added to it,
 * then archived with a next step on ArchiveInteractionActivity.
 */
@RunWith(RobolectricTestRunner::class)
class InteractionClaimArchiveJobTest {
    private val store = LocalServiceStore()
    private val service = LocalWebService(store)

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin() // credentials user:pw
        // The missionary's CMIS id, as sign-in stores it from the user's details.
        Preferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil())
            .withCmisId(1001L).store()
        store.addUser("user", "pw", JsonParser.parseString("""{"cmisId": 1001, "missionId": 501, "prosAreaId": 1001}""").asJsonObject)
        System.setProperty(LocalWebService.URL_PROPERTY, service.start().url)
        val connectivity = AppHost.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    @After
    fun tearDown() {
        // Compose's main-thread dispatcher runs its last posted frame before the next test's looper reset drops it.
        repeat(5) { AppHost.idleUntil { true } }
        service.close()
        System.clearProperty(LocalWebService.URL_PROPERTY)
    }

    @Test
    fun newInteractionIsClaimedThenArchived() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppHost.service<SettingsService>("getSettingsService").laneType = LaneType.LOCAL_SERVICE
        // The area's other missionary, as sync delivers the area's missionaries.
        runBlocking(Dispatchers.IO) {
            AppHost.database().missionaryDao.insert(Missionary().apply {
                id = 8; cmisId = 2002; areaId = AppHost.PROS_AREA_ID; firstName = "Rui"; lastName = "Costa"; gender = PersonGender.MALE
            })
        }
        AppNavigator.navigator.navigate(from, InteractionRoute("i-9", InteractionListType.New))
        val screen = AppHost.nextActivity(from)
        val interaction = AppHost.viewModel<InteractionViewModel>(screen)
        // The screen signs in to the interactions database; the interaction arrives there as the service sends it.
        AppHost.idleUntil { runCatching { FirebaseAuth.getInstance(FirebaseApp.getInstance("interactions_db")).currentUser != null }.getOrDefault(false) }
        val database = FirebaseDatabase.getInstance(FirebaseApp.getInstance("interactions_db"))
        database.reference.updateChildren(mapOf(
            "new-queue-interactions/5/i-9" to mapOf("id" to "i-9", "name" to "Visitor", "queueId" to 5, "startTimestamp" to 1000),
            "interactions/i-9/info" to mapOf("id" to "i-9", "statusId" to 1, "assignment" to mapOf("queueId" to 5)),
        ))
        AppHost.idleUntil { interaction.getInteractionFlow().value?.getOrNull() != null }

        interaction.onAcceptClicked(interaction.getInteractionFlow().value!!.getOrNull()!!)
        AppHost.idleUntil { interaction.getInteractionFlow().value?.getOrNull()?.claimedByUserCmisId == 1001L }
        assertEquals("dialog: ${interaction.dialogStateFlow.value}", 1001L, interaction.getInteractionFlow().value?.getOrNull()?.claimedByUserCmisId)
        assertNull(read(database, "new-queue-interactions/5/i-9"))
        assertEquals("Elder Hansen", read(database, "current-interactions/1001/i-9/claimedByName"))
        assertEquals(2002L, (read(database, "interactions/i-9/info/users/2002/userCmisId") as Number).toLong())

        interaction.onArchiveMenuItemClicked(interaction.getInteractionFlow().value!!.getOrNull()!!)
        AppHost.idle()
        val request = shadowOf(screen).nextStartedActivityForResult
        val archiveScreen = AppHost.launchActivity(request.intent)
        val archive = AppHost.viewModel<ArchiveInteractionViewModel>(archiveScreen)
        archive.optionSelected(InteractionNextStep.KeepTeachingOnline)
        archive.onAttemptSave()
        AppHost.idleUntil { archiveScreen.isFinishing }

        assertTrue("the archive screen closes (dialog: ${archive.dialogStateFlow.value})", archiveScreen.isFinishing)
        assertEquals(1, store.recorded("interaction-service/archive/interaction/i-9").size)
        assertTrue("the next step is kept with the interaction", read(database, "interactions/i-9/info/nextSteps") != null)
    }

    /** A value of the database as a read of it answers (the stand-in answers on the main looper). */
    private fun read(database: FirebaseDatabase, path: String): Any? {
        val task = database.getReference(path).get()
        AppHost.idleUntil { task.isComplete }
        return task.result.value
    }
}
