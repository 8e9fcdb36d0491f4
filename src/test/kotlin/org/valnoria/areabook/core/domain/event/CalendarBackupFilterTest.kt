/*
 * Seeds two owned events for tomorrow, one of them marked backup, opens the calendar, and watches
 * that day's cluster flow from a scope the test owns. The same day value feeds both the inserts
 * and the flow query. The scope is cancelled in tearDown, so collection does not outlive the test.
 */
package org.valnoria.areabook.core.domain.event

import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.CalendarRoute
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.feature.calendar.CalendarItem
import org.valnoria.areabook.feature.calendar.CalendarViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * The calendar in the running app: turning "backup events" off in the calendar's filter hides the
 * day's backup events and keeps the others (EventService.getAllOwnedEventsFilteredFlow follows the setting).
 */
@RunWith(RobolectricTestRunner::class)
class CalendarBackupFilterTest {
    /**
     * Holds the collector started on the cluster flow; JUnit makes a fresh instance, and so a
     * fresh scope, for each test.
     */
    private val collectors = CoroutineScope(Dispatchers.IO)

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @After
    fun tearDown() = collectors.cancel()

    @Test
    fun backupEventsHideWhenTheFilterIsOff() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val day = LocalDate.now().plusDays(1)
        runBlocking(Dispatchers.IO) {
            // Index 0 gives e-0, Lesson, not backup, from 10:00 to 11:00; index 1 gives e-1,
            // Backup visit, from 11:00 to 12:00.
            listOf("Lesson" to false, "Backup visit" to true).forEachIndexed { i, (title, backup) ->
                AppHost.database().eventDao.insert(Event().apply {
                    id = "e-$i"; subject = title; isOwner = true; isBackup = backup
                    startTime = day.toMilliseconds(LocalTime.of(10 + i, 0)); endTime = day.toMilliseconds(LocalTime.of(11 + i, 0))
                })
            }
        }
        AppNavigator.navigator.navigate(from, CalendarRoute())
        val calendar = AppHost.viewModel<CalendarViewModel>(AppHost.nextActivity(from))
        val clusters = calendar.getCalendarItemGroupClustersFlow(day).also { it.launchIn(collectors) }
        // Flattens every cluster, keeps only event items and returns their subjects; a null value
        // counts as no clusters.
        fun subjects() = clusters.value.orEmpty().flatMap { it.calendarItems }.filterIsInstance<CalendarItem.CalendarEventItem>().map { it.event.subject }
        AppHost.idleUntil { subjects().size == 2 }
        assertEquals(listOf("Lesson", "Backup visit"), subjects())

        // With backups hidden only e-0 should remain, so the wait ends when one subject is left.
        calendar.showBackupEventsChanged(false)
        AppHost.idleUntil { subjects().size == 1 }
        assertEquals(listOf("Lesson"), subjects())
    }
}
