/*
 * Seeds one person being taught, opens the record on its progress tab, and reaches the baptism
 * dates screen through the progress view model's banner handler. A date ten days after the run's
 * current date is set and saved through the dates view model. The test then polls the progress
 * view model, still held from the record, first for the saved date on its person and then for the
 * progress-record flag.
 */
package org.valnoria.areabook.feature.teachingrecord.progress

import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.TeachingRecordTab
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.teachingrecord.progress.baptismdates.BaptismDatesActivity
import org.valnoria.areabook.feature.teachingrecord.progress.baptismdates.BaptismDatesViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: the progress tab's banner opens the baptism dates screen for a person being
 * taught; a scheduled baptism date saved there shows on the progress tab, and the person is put on
 * the progress record.
 */
@RunWith(RobolectricTestRunner::class)
class BaptismDatesJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun scheduledBaptismDateShowsOnTheProgressTab() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // The household and person rows are committed on the IO dispatcher before the record is
        // opened.
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-1" })
            AppHost.database().personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
            })
        }
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("p-1", PersonStatus.BEING_TAUGHT,
            hideMemberProgress = false, startingTab = TeachingRecordTab.Progress))
        val record = AppHost.nextActivity(from)
        val progress = AppHost.viewModel<TeachingRecordProgressViewModel>(record)
        // The banner is used only after the progress tab holds the person.
        AppHost.idleUntil { progress.personFlow.value != null }

        progress.onProgressBannerTapped()
        val screen = AppHost.nextActivity(record)
        assertEquals(BaptismDatesActivity::class.java, screen.javaClass)
        val dates = AppHost.viewModel<BaptismDatesViewModel>(screen)
        AppHost.idleUntil { dates.dataLoadedFlow.value }
        // The date is taken from LocalDate.now() at run time and moved ten days ahead, so it lies
        // after the day the test runs.
        val day = LocalDate.now().plusDays(10)
        dates.onScheduledBaptismDateChanged(day)
        // No dialog is answered after this save; the assertion message below prints the dialog
        // state if one appeared instead.
        dates.onAttemptSave()

        // LocalDate compares by value, so the poll ends once the stored date equals the chosen
        // day.
        AppHost.idleUntil { progress.personFlow.value?.scheduledBaptismDate == day }
        assertEquals("saved (dialog: ${dates.dialogStateFlow.value})", day, progress.personFlow.value?.scheduledBaptismDate)
        // The flag is polled on its own, after the date check, rather than assumed to change
        // together with the date.
        AppHost.idleUntil { progress.showOnCovenantPathProgressFlow.value.willShowOnProgressRecord }
        assertTrue(progress.showOnCovenantPathProgressFlow.value.willShowOnProgressRecord)
    }
}
