package org.valnoria.areabook.feature.mission.search

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.mission.MissionDetail
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.EraseService
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.FeaturePreferences
import org.valnoria.areabook.core.navigation.routes.SyncProgressRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.actions.NavigationAction
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J05: choosing a mission asks first; on confirming, the local data of the old mission is erased,
 * the chosen mission is stored for the user, and the app goes on to the sync progress screen.
 */
@RunWith(RobolectricTestRunner::class)
class MissionChoiceJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        applicationContext = context
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
    }

    @After
    fun tearDown() = wrapper.closeDatabase()

    @Test
    fun confirmedMissionChoiceErasesOldDataAndGoesToSync() {
        val shared = context.getSharedPreferences("mission_choice_test", Context.MODE_PRIVATE)
        val preferences = Preferences(shared, EncryptUtil())
        val syncPreferences = SyncPreferences(shared, EncryptUtil())
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        runBlocking(Dispatchers.IO) {
            wrapper.database.personDao.insert(Person().apply { id = "p-1"; firstName = "Rui"; householdId = "h-1" })
        }
        val userService = UserService(context as android.app.Application, preferences)
        val eraseService = EraseService(ExternalEntityService(wrapper), preferences, syncPreferences, FeaturePreferences(shared, EncryptUtil()), wrapper)
        val missionService = MissionService(userService, unbuilt(), SyncPreferencesService(Clock.systemUTC(), syncPreferences), preferences, wrapper)
        val viewModel = MissionSearchViewModel(SavedStateHandle(), missionService, userService, unbuilt(), eraseService)
        val mission = Gson().fromJson("""{"name": "Valnoria North Mission", "asgLocId": 77}""", MissionDetail::class.java)

        viewModel.onMissionClicked(mission)
        val dialog = viewModel.dialogStateFlow.value as ConfirmationDialogState
        assertNull(viewModel.navigationActionFlow.value)
        dialog.onConfirm()

        val action = await { viewModel.navigationActionFlow.value as? NavigationAction.Navigate }
        assertEquals(SyncProgressRoute::class, action.route::class)
        assertEquals(77L, preferences.missionId)
        assertEquals("Valnoria North Mission", preferences.mission)
        assertEquals(0, runBlocking(Dispatchers.IO) { wrapper.database.personDao.findAll(Person::class.java).size })
    }

    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("no value in time")
        throw IllegalStateException()
    }
}
