package org.valnoria.areabook.feature.unreported

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.domain.calendar.CalendarPreferences
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.UnreportedRoute
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.event.readonly.EventReadOnlyViewModel
import org.valnoria.areabook.testing.AppHost
import org.valnoria.mobile.util.EncryptUtil

/**
 * In the running app: the unreported screen lists the user's own contact attempts still to
 * report (within six weeks) and those awaiting a response (within 48 hours), newest first; one
 * reported from its event screen leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class UnreportedJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
        // The attempt reported started an hour ago: the calendar's hours span the whole day, so at
        // any hour the test runs its start time lies within them and the save asks for no other.
        CalendarPreferences(AppHost.app.getSharedPreferences("${AppHost.app.packageName}_preferences", Context.MODE_PRIVATE), EncryptUtil()).apply {
            calendarStartHour = 0
            calendarEndHour = 24
        }
    }

    private fun attempt(id: String, start: Long, verifyStatus: EventVerifyStatus) = Event().apply {
        this.id = id; eventType = EventType.ATTEMPT; isOwner = true; startTime = start; endTime = start; eventStatus = verifyStatus
    }

    /**
     * The screens' last changes are drawn before the test ends: work Compose's main-thread dispatcher
     * has posted and not yet run would be dropped with the main looper's queue, and the screens of
     * the next test in this process would then never recompose.
     */
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    @Test
    fun unreportedAttemptsAreListedAndReportedOneLeaves() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val hour = 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            AppHost.database().eventDao.insertAll(listOf(
                attempt("twoDaysAgo", now - 48 * hour - hour, EventVerifyStatus.Unreported),
                attempt("anHourAgo", now - hour, EventVerifyStatus.Unreported),
                attempt("awaitingRecent", now - 2 * hour, EventVerifyStatus.AwaitingResponse),
                attempt("awaitingOld", now - 72 * hour, EventVerifyStatus.AwaitingResponse),
                attempt("reported", now - 3 * hour, EventVerifyStatus.ContactedOrTaught),
                attempt("tenWeeksAgo", now - 10 * 7 * 24 * hour, EventVerifyStatus.Unreported),
                attempt("tomorrow", now + 24 * hour, EventVerifyStatus.Unreported),
            ))
        }

        AppNavigator.navigator.navigate(from, UnreportedRoute(startOnContactsTab = true))
        val list = AppHost.nextActivity(from)
        assertEquals(UnreportedActivity::class.java, list.javaClass)
        val viewModel = AppHost.viewModel<UnreportedViewModel>(list)
        viewModel.viewModelScope.launch { viewModel.unreportedContactEvents.collect {} }
        AppHost.idleUntil { viewModel.unreportedContactEvents.value != null }
        assertEquals(2, viewModel.startingTabIndex)
        val events = viewModel.unreportedContactEvents.value!!
        assertEquals(listOf("anHourAgo", "awaitingRecent", "twoDaysAgo"), events.map { it.id })

        // reported from the event's screen: its status chosen there and saved
        viewModel.onContactEventClicked(events.first())
        val event = AppHost.nextActivity(list)
        val readOnly = AppHost.viewModel<EventReadOnlyViewModel>(event)
        val info = readOnly.getEventInfoFlow("anHourAgo")
        AppHost.idleUntil { info.value != null }
        readOnly.onEventStatusClicked(EventVerifyStatus.ContactedOrTaught, info.value!!)
        val edit = AppHost.nextActivity(event)
        val editViewModel = AppHost.viewModel<EventEditViewModel>(edit)
        var saved = false
        // the event loads off the main thread; until then the screen shows no report status and a save would store it unreported
        AppHost.idleUntil { editViewModel.dataLoadedFlow.value && editViewModel.showEventReportStatusFlow.value }
        editViewModel.attemptSave { saved = true }
        AppHost.idleUntil { saved }
        assertTrue("saved (dialog: ${editViewModel.dialogStateFlow.value})", saved)

        AppHost.idleUntil { viewModel.unreportedContactEvents.value!!.size == 2 }
        assertEquals(listOf("awaitingRecent", "twoDaysAgo"), viewModel.unreportedContactEvents.value!!.map { it.id })
        assertEquals(EventVerifyStatus.ContactedOrTaught, runBlocking(Dispatchers.IO) { AppHost.database().eventDao.findById(Event::class.java, "anHourAgo")!!.eventStatus })
    }
}
