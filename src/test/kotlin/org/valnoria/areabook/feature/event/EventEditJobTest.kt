package org.valnoria.areabook.feature.event

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.feature.event.edit.EventEditActivity
import org.valnoria.areabook.testing.AppHost

/** J11: an event planned in the event edit screen of the running app is saved in the app's database. */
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
}
