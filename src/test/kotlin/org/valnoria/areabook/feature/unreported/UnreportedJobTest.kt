package org.valnoria.areabook.feature.unreported

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.RepeatingEventService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.navigation.routes.UnreportedRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J29: the unreported screen lists the user's own contact attempts still to report (within six
 * weeks) and those awaiting a response (within 48 hours), newest first; reported ones and future
 * ones are not listed.
 */
@RunWith(RobolectricTestRunner::class)
class UnreportedJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var preferences: Preferences

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        preferences = Preferences(context.getSharedPreferences("unreported_test", Context.MODE_PRIVATE), EncryptUtil())
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
    }

    @After
    fun tearDown() = wrapper.closeDatabase()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun attempt(id: String, start: Long, verifyStatus: EventVerifyStatus) = Event().apply {
        this.id = id; eventType = EventType.ATTEMPT; isOwner = true; startTime = start; endTime = start; eventStatus = verifyStatus
    }

    @Test
    fun contactAttemptsToReportAreListedNewestFirst() {
        val hour = 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            wrapper.database.eventDao.insertAll(listOf(
                attempt("twoDaysAgo", now - 48 * hour - hour, EventVerifyStatus.Unreported),
                attempt("anHourAgo", now - hour, EventVerifyStatus.Unreported),
                attempt("awaitingRecent", now - 2 * hour, EventVerifyStatus.AwaitingResponse),
                attempt("awaitingOld", now - 72 * hour, EventVerifyStatus.AwaitingResponse),
                attempt("reported", now - 3 * hour, EventVerifyStatus.ContactedOrTaught),
                attempt("tenWeeksAgo", now - 10 * 7 * 24 * hour, EventVerifyStatus.Unreported),
                attempt("tomorrow", now + 24 * hour, EventVerifyStatus.Unreported),
            ))
        }
        val repeatingEventService = RepeatingEventService(unbuilt(), unbuilt(), wrapper)
        val eventService = EventService(
            Clock.systemDefaultZone(), unbuilt(), unbuilt(), unbuilt(), repeatingEventService, unbuilt(), unbuilt(), unbuilt(), unbuilt(),
            unbuilt(), unbuilt(), unbuilt(), wrapper, unbuilt(), unbuilt(), unbuilt(), unbuilt(),
        )
        val settingsService = SettingsService(preferences, SyncPreferences(context.getSharedPreferences("unreported_sync", Context.MODE_PRIVATE), EncryptUtil()))
        val commitmentService = CommitmentService(unbuilt(), unbuilt(), unbuilt(), unbuilt(), settingsService, wrapper)

        val viewModel = UnreportedViewModel(
            SavedStateHandle(mapOf(INTENT_NAV_ROUTE to UnreportedRoute(startOnContactsTab = true))), eventService, commitmentService,
        )
        viewModel.viewModelScope.launch { viewModel.unreportedContactEvents.collect {} }
        viewModel.viewModelScope.launch { viewModel.personsWithUnreportedCommitments.collect {} }
        waitFor { viewModel.unreportedContactEvents.value != null && viewModel.personsWithUnreportedCommitments.value != null }

        assertEquals(2, viewModel.startingTabIndex)
        assertEquals(listOf("anHourAgo", "awaitingRecent", "twoDaysAgo"), viewModel.unreportedContactEvents.value!!.map { it.id })
        assertEquals(emptyList<Any>(), viewModel.personsWithUnreportedCommitments.value)
    }
}
