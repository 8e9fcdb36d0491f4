package org.valnoria.areabook.feature.event

import android.content.Intent
import android.net.Uri
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.EventReadOnlyRoute
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDialogState
import org.valnoria.areabook.feature.calendar.CalendarActivity
import org.valnoria.areabook.feature.event.edit.EventEditActivity
import org.valnoria.areabook.testing.AppHost

/**
 * An event planned in the event edit screen of the running app is saved in the app's database;
 * an end time picked before the start is not refused but moved after it (the picker's rule); the
 * study link (areabook://event/study?title=) opens a new study event with that title; the event
 * screen shows a saved reminder with its amount; an event on a 31st repeating every month is saved
 * with its copies, on the last day of the shorter months.
 */
@RunWith(RobolectricTestRunner::class)
class EventEditJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun plannedEventIsSaved() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, EventEditRoute(eventType = EventType.OTHER))
        val screen = AppHost.nextActivity(from)
        assertEquals(EventEditActivity::class.java, screen.javaClass)
        val viewModel = AppHost.viewModel<EventEditViewModel>(screen)

        val day = LocalDate.now().plusDays(1)
        viewModel.onEventTypeChanged(EventType.MEETING)
        viewModel.eventTitleFlow.value = "District council"
        viewModel.onDateSelected(day)
        viewModel.onStartTimeSelected(LocalTime.of(10, 0))
        var saved = false
        viewModel.attemptSave { saved = true }
        AppHost.idleUntil { saved }
        assertTrue("saved (dialog: ${viewModel.dialogStateFlow.value})", saved)

        AppHost.database().openHelper.readableDatabase.query("SELECT subject, eventType, startTime FROM Event").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("District council", it.getString(0))
            assertEquals(EventType.MEETING.eventTypeId, it.getInt(1))
            assertEquals(day.atTime(10, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), it.getLong(2))
        }
    }

    @Test
    fun endPickedBeforeTheStartIsMovedAfterIt() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, EventEditRoute(eventType = EventType.MEETING))
        val viewModel = AppHost.viewModel<EventEditViewModel>(AppHost.nextActivity(from))

        viewModel.onStartTimeSelected(LocalTime.of(10, 0))
        viewModel.onEndTimeSelected(LocalTime.of(9, 0))
        // a morning end before the start is read as the afternoon hour
        assertEquals(LocalTime.of(21, 0), viewModel.selectedEndTimeFlow.value)

        viewModel.onStartTimeSelected(LocalTime.of(14, 0))
        viewModel.onEndTimeSelected(LocalTime.of(13, 0))
        // an afternoon one gives the event type's usual length
        val end = viewModel.selectedEndTimeFlow.value
        assertTrue("end $end after 14:00", end.isAfter(LocalTime.of(14, 0)))

        viewModel.onDateSelected(LocalDate.now().plusDays(1))
        var saved = false
        viewModel.attemptSave { saved = true }
        AppHost.idleUntil { saved }
        AppHost.database().openHelper.readableDatabase.query("SELECT endTime - startTime FROM Event").use {
            assertTrue(it.moveToFirst())
            assertEquals(Duration.between(LocalTime.of(14, 0), end).toMillis(), it.getLong(0))
        }
    }

    @Test
    fun studyLinkOpensAStudyEventWithItsTitle() {
        AppHost.startApp()
        AppHost.enterPin()
        // The link's router opens the calendar and, over it, the event edit screen.
        val router = AppHost.launchActivity(Intent(Intent.ACTION_VIEW, Uri.parse("areabook://event/study?title=Alma%2032"))
            .setClassName("org.valnoria.areabook", "org.valnoria.areabook.view.UriRouterActivity"))
        AppHost.idle()
        val opened = generateSequence { shadowOf(router).nextStartedActivity }.toList()
        val names = opened.map { it.component?.className }
        assertTrue("opened: $names", CalendarActivity::class.java.name in names)
        val screen = AppHost.launchActivity(opened.single { it.component?.className == EventEditActivity::class.java.name })
        val viewModel = AppHost.viewModel<EventEditViewModel>(screen)
        assertEquals(EventType.STUDY, viewModel.eventTypeFlow.value)
        assertEquals("Alma 32", viewModel.eventTitleFlow.value)
    }

    @Test
    fun savedReminderShowsItsMinutesOnTheEventScreen() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, EventEditRoute(eventType = EventType.MEETING))
        val viewModel = AppHost.viewModel<EventEditViewModel>(AppHost.nextActivity(from))
        // loaded first: a new event's load sets the default reminder, which would replace the one picked below
        AppHost.idleUntil { viewModel.dataLoadedFlow.value }
        viewModel.eventTitleFlow.value = "District council"
        viewModel.onDateSelected(LocalDate.now().plusDays(1))
        viewModel.onStartTimeSelected(LocalTime.of(10, 0))
        // the reminder picked on the notification-time screen comes back as its result
        viewModel.handleSuccessfulNavigationResult(NavigationResult.NotificationMinutesResult(30L))
        var saved = false
        viewModel.attemptSave { saved = true }
        AppHost.idleUntil { saved }

        val id = AppHost.database().openHelper.readableDatabase.query("SELECT id FROM Event").use { it.moveToFirst(); it.getString(0) }
        val screen = AppHost.launchActivity(AppNavigator.navigator.getIntent(from, EventReadOnlyRoute(id)))
        AppHost.idleUntil { "30 minutes before" in AppHost.texts(screen) }
        assertTrue("shown: ${AppHost.texts(screen)}", "30 minutes before" in AppHost.texts(screen))
    }

    @Test
    fun monthlyEventOnThe31stRepeatsOnTheLastDayOfShorterMonths() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, EventEditRoute(eventType = EventType.MEETING))
        val screen = AppHost.nextActivity(from)
        val viewModel = AppHost.viewModel<EventEditViewModel>(screen)
        // the next 31st before a shorter month (e.g. 31 January, before February)
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfMonth == 31 && it.plusMonths(1).dayOfMonth < 31 }

        viewModel.eventTitleFlow.value = "Zone conference"
        viewModel.onDateSelected(day)
        viewModel.onStartTimeSelected(LocalTime.of(10, 0))
        viewModel.onEventRepeatItemClicked()
        val repeat = viewModel.dialogStateFlow.value as SingleChoiceDialogState
        repeat.onOptionSelected(repeat.options.indexOf(screen.getString(R.string.every_month)))
        var saved = false
        viewModel.attemptSave { saved = true }
        AppHost.idleUntil { saved }
        assertTrue("saved (dialog: ${viewModel.dialogStateFlow.value})", saved)

        // the event and its copies for six months: on the 31st, or on the last day of a shorter month
        val days = AppHost.database().openHelper.readableDatabase.query("SELECT startTime FROM Event ORDER BY startTime").use {
            generateSequence { if (it.moveToNext()) Instant.ofEpochMilli(it.getLong(0)).atZone(ZoneId.systemDefault()).toLocalDate() else null }.toList()
        }
        assertEquals((0L..6L).map { day.plusMonths(it) }, days)
    }
}
