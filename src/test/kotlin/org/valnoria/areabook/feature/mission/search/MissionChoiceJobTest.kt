package org.valnoria.areabook.feature.mission.search

import android.content.Context
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.feature.authentication.login.LoginViewModel
import org.valnoria.areabook.feature.authentication.pin.PinViewModel
import org.valnoria.areabook.feature.sync.syncprogress.SyncProgressActivity
import org.valnoria.areabook.localservice.LocalServiceHost
import org.valnoria.areabook.localservice.LocalServiceStore
import org.valnoria.areabook.testing.AppHost
import org.valnoria.ldsaccount.model.pin.PinMode
import org.valnoria.mobile.util.EncryptUtil

/**
 * From the app's first start: an area mission specialist (who chooses a mission) signs in against
 * the web service stand-in and, past the PIN, reaches the mission search screen, which lists the
 * missions the stand-in serves; choosing one (and confirming) stores it and goes on to the sync, which
 * loads the mission's areas and keeps the chosen mission.
 */
@RunWith(RobolectricTestRunner::class)
class MissionChoiceJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        LocalServiceHost.start(LocalServiceStore().apply {
            addUser("ams.b", "pw", json("""{"cmisId": 2002, "first": "Bruno", "isAreaMissionSpecialist": true, "roles": ["ROLE_AREA_MISSION_SPECIALIST"]}"""))
            addUser("elder.n", "pw", json("""{"cmisId": 3003, "missionId": 77, "missionName": "Valnoria North Mission", "prosAreaId": 42, "roles": ["ROLE_MISSIONARY"]}"""))
            addUser("elder.s", "pw", json("""{"cmisId": 3004, "missionId": 78, "missionName": "Valnoria South Mission", "prosAreaId": 43, "roles": ["ROLE_MISSIONARY"]}"""))
        })
        LocalServiceHost.chooseLocalServiceLane()
    }

    @After
    fun tearDown() = LocalServiceHost.stop()

    @Test
    fun missionsTheServiceServesAreListedAndTheChosenOneIsStored() {
        val login = AppHost.startApp()
        val loginViewModel = AppHost.viewModel<LoginViewModel>(login)
        loginViewModel.usernameFlow.value = "ams.b"
        loginViewModel.passwordFlow.value = "pw"
        loginViewModel.onLoginClicked()
        AppHost.idleUntil { !loginViewModel.loadingFlow.value }
        val pin = LocalServiceHost.nextActivity(login)
        // The first sync the sign-in started ends (it stores the user's details) before the user goes on.
        LocalServiceHost.awaitSync()
        // The PIN created: the PIN screen goes on to choosing a mission.
        AppHost.viewModel<PinViewModel>(pin).onPinSuccess(PinMode.NORMAL)
        val search = LocalServiceHost.nextActivity(pin)
        assertEquals(MissionSearchActivity::class.java, search.javaClass)
        val viewModel = AppHost.viewModel<MissionSearchViewModel>(search)

        AppHost.idleUntil { viewModel.missionsFlow.value != null }
        val missions = viewModel.missionsFlow.value!!.getOrThrow()
        assertEquals(listOf("Valnoria North Mission", "Valnoria South Mission"), missions.map { it.name }.sorted())

        viewModel.onMissionClicked(missions.single { it.name == "Valnoria North Mission" })
        (viewModel.dialogStateFlow.value as ConfirmationDialogState).onConfirm()
        viewModel.dismissDialog()
        // The old mission's data is erased first (off the main thread), then the sync begins.
        assertEquals(SyncProgressActivity::class.java.name, LocalServiceHost.nextScreen(search))
        val preferences = Preferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil())
        assertEquals(77L, preferences.missionId)
        assertEquals("Valnoria North Mission", preferences.mission)

        // The sync the progress screen starts loads the mission's areas and, syncing no area of its
        // own, leaves the chosen mission stored and no area.
        LocalServiceHost.syncStartedBy { LocalServiceHost.nextActivity(search) }
        assertEquals(listOf(77L, "Valnoria North Mission", null), listOf(preferences.missionId, preferences.mission, preferences.prosAreaId))
        assertEquals(1, AppHost.database().openHelper.readableDatabase.query("SELECT 1 FROM ProsArea WHERE id = 42").use { it.count })
    }

    private fun json(text: String) = JsonParser.parseString(text).asJsonObject
}
