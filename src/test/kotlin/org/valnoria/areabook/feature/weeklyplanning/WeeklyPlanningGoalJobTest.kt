package org.valnoria.areabook.feature.weeklyplanning

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.invitation.sacrament.SacramentInvitationGoalService
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService
import org.valnoria.areabook.core.domain.onboarding.OnboardingPreferences
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.domain.person.ListPersonSortService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.startOfMissionaryWeek
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningKeyIndicatorGoalRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.KeyIndicator
import org.valnoria.areabook.database.entities.KeyIndicatorValue
import org.valnoria.areabook.database.repositories.ListPersonRepository
import org.valnoria.areabook.feature.weeklyplanning.keyindicators.WeeklyPlanningKeyIndicatorGoalViewModel
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J15 on the key-indicator goal screen's view model: a goal typed for this week is stored and shown
 * back by the screen's key-indicator flow together with the week's actual from the database.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyPlanningGoalJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var wrapper: AreaBookDatabaseWrapper? = null
    private val collectors = CoroutineScope(Dispatchers.Unconfined + Job())
    private val week = LocalDate.now().startOfMissionaryWeek
    private lateinit var viewModel: WeeklyPlanningKeyIndicatorGoalViewModel

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        applicationContext = context
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val encryptUtil = EncryptUtil()
        val preferences = Preferences(context.getSharedPreferences("weekly_planning_test", Context.MODE_PRIVATE), encryptUtil)
        preferences.withProsAreaId(AREA).store()
        val syncPreferences = SyncPreferences(context.getSharedPreferences("weekly_planning_sync", Context.MODE_PRIVATE), encryptUtil)
        val databaseWrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences)).also { wrapper = it }
        val database = databaseWrapper.database as AreaBookDatabase
        DatabaseEntityService.initEntityMap(database.entities)
        val syncActionService = SyncActionService(
            ExternalEntityService(databaseWrapper),
            SyncOverriddenIdsService(databaseWrapper),
            databaseWrapper,
            NoAutoUpdate,
            syncPreferences,
        )
        val settingsService = SettingsService(preferences, syncPreferences)
        val userService = UserService(null, preferences)
        val personService = PersonService(
            syncActionService, unbuilt(), ListPersonRepository(unbuilt(), databaseWrapper, preferences), unbuilt(), unbuilt(),
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), settingsService,
            unbuilt(), unbuilt(), preferences, unbuilt(), databaseWrapper, unbuilt(), unbuilt(), unbuilt(),
        )
        val eventService = EventService(
            Clock.systemDefaultZone(), syncActionService, unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(),
            unbuilt(), settingsService, unbuilt(), userService, databaseWrapper, unbuilt(), unbuilt(), unbuilt(), unbuilt(),
        )
        runBlocking(Dispatchers.IO) {
            database.keyIndicatorDao.insert(KeyIndicator().apply {
                id = KI
                name = "Sacrament meeting"
                shortName = "Sacrament"
                frequency = KeyIndicatorFrequency.WEEKLY
                sortOrder = 1
            })
            database.keyIndicatorValueDao.insert(KeyIndicatorValue().apply {
                keyIndicatorId = KI
                date = week
                frequency = KeyIndicatorFrequency.WEEKLY
                prosAreaId = AREA
                actual = 3
            })
        }
        viewModel = WeeklyPlanningKeyIndicatorGoalViewModel(
            SavedStateHandle(mapOf(INTENT_NAV_ROUTE to WeeklyPlanningKeyIndicatorGoalRoute(KI, week, KeyIndicatorFrequency.WEEKLY))),
            unbuilt(), // CommitmentService: only the potential-people lists use it
            eventService,
            KeyIndicatorService(preferences, syncActionService, databaseWrapper),
            ListPersonSortService(settingsService, userService),
            personService,
            SacramentInvitationGoalService(syncActionService, databaseWrapper),
            OnboardingService(OnboardingPreferences(context.getSharedPreferences("weekly_planning_onboarding", Context.MODE_PRIVATE), encryptUtil)),
        )
    }

    @After
    fun tearDown() {
        collectors.cancel()
        wrapper?.closeDatabase()
    }

    @Test
    fun goalTypedForTheWeekIsShownBackWithTheWeeksActual() {
        viewModel.keyIndicatorFlow.launchIn(collectors)
        val before = await { viewModel.keyIndicatorFlow.value }
        assertEquals(null, before.goal)
        assertEquals(3L, before.actual)

        viewModel.onGoalTextChanged(KI, before.goal, week, "6")

        val after = await { viewModel.keyIndicatorFlow.value?.takeIf { it.goal != null } }
        assertEquals(6L, after.goal)
        assertEquals(3L, after.actual)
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

    private object NoAutoUpdate : AutoUpdateServiceScheduler {
        override fun scheduleAutoUpdate() {}
        override fun postRealTimeCommands() {}
        override fun postSyncCommands() {}
        override fun attemptToScheduleInsightsAutoUpdateForMissionPresident() {}
    }

    private companion object {
        const val AREA = 7L
        val KI = KeyIndicatorType.SACRAMENT_MEETING.keyIndicatorId
    }
}
