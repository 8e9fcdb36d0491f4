package org.valnoria.areabook.feature.sacramentattendance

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
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceEditRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceReadOnlyRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.core.ui.actions.NavigationAction
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.repositories.ListPersonRepository
import org.valnoria.areabook.feature.sacramentattendance.edit.SacramentAttendanceEditViewModel
import org.valnoria.areabook.feature.sacramentattendance.readonly.SacramentAttendanceReadOnlyViewModel
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J21 sacrament attendance as the screens run it: attendance reported for a person on the edit
 * screen's view model is stored for the Sunday through SacramentAttendanceService and listed by the
 * read-only screen of that Sunday; reporting with nobody listed is refused.
 */
@RunWith(RobolectricTestRunner::class)
class SacramentAttendanceJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private var wrapper: AreaBookDatabaseWrapper? = null
    private lateinit var service: SacramentAttendanceService
    private val collectors = CoroutineScope(Dispatchers.Unconfined + Job())

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        applicationContext = context
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("attendance_test", Context.MODE_PRIVATE), EncryptUtil())
        val syncPreferences = SyncPreferences(context.getSharedPreferences("attendance_sync", Context.MODE_PRIVATE), EncryptUtil())
        val databaseWrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences)).also { wrapper = it }
        DatabaseEntityService.initEntityMap(databaseWrapper.database.entities)
        val syncActionService = SyncActionService(
            ExternalEntityService(databaseWrapper),
            SyncOverriddenIdsService(databaseWrapper),
            databaseWrapper,
            NoAutoUpdate,
            syncPreferences,
        )
        service = SacramentAttendanceService(
            ListPersonRepository(unbuilt(), databaseWrapper, preferences),
            Clock.systemDefaultZone(),
            syncActionService,
            SettingsService(preferences, syncPreferences),
            databaseWrapper,
            unbuilt(), // PersonDropService: not on the reporting path
            unbuilt(), // PersonService: only the edit screen's name list reads it
        )
        val database = databaseWrapper.database as AreaBookDatabase
        runBlocking(Dispatchers.IO) {
            database.householdDao.insert(Household().apply { id = "household-1" })
            database.personDao.insert(Person().apply {
                id = "person-1"
                firstName = "Ana"
                lastName = "Silva"
                householdId = "household-1"
                status = PersonStatus.BEING_TAUGHT
            })
        }
    }

    @After
    fun tearDown() {
        collectors.cancel()
        wrapper?.closeDatabase()
    }

    @Test
    fun attendanceReportedForAPersonIsListedForThatSunday() {
        val sunday = LocalDate.of(2026, 12, 13)
        val edit = SacramentAttendanceEditViewModel(handle(SacramentAttendanceEditRoute(personId = "person-1")), service, unbuilt(), unbuilt())
        edit.onDateSelected(sunday)
        edit.onAttemptSave()
        await { edit.navigationActionFlow.value as? NavigationAction.Leave }

        val readOnly = SacramentAttendanceReadOnlyViewModel(handle(SacramentAttendanceReadOnlyRoute(sunday)), service)
        readOnly.peopleFlow.launchIn(collectors)
        assertEquals(listOf("Ana"), await { readOnly.peopleFlow.value?.takeIf { it.isNotEmpty() } }.map { it.firstName })
    }

    @Test
    fun reportWithNobodyIsRefused() {
        val edit = SacramentAttendanceEditViewModel(handle(SacramentAttendanceEditRoute()), service, unbuilt(), unbuilt())
        edit.onAttemptSave()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(edit.dialogStateFlow.value != null)
        assertEquals(null, edit.navigationActionFlow.value)
    }

    private fun handle(route: Any) = SavedStateHandle(mapOf(INTENT_NAV_ROUTE to route))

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
}
