/*
 * Checks per-person sacrament attendance from the progress tab through to the attendance screen. A
 * person with no attendance is seeded, the record is opened on the Progress tab, and one Sunday is
 * tapped through the progress view model. The count on the tab, the position of the attended
 * Sunday and the total on the "view all" screen must then all reflect that single tap. Each step
 * waits for its flow before asserting, because the values arrive asynchronously.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.church

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * Per-person church attendance in the running app: the progress tab lists the recent Sundays; a
 * Sunday tapped there is recorded as attended, counted on the tab and on the person's attendance
 * screen (PersonSacramentAttendanceActivity, the tab's "view all").
 */
@RunWith(RobolectricTestRunner::class)
class ChurchAttendanceJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun sundayTappedOnTheProgressTabIsCounted() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // Only a household and a person are seeded, so no Sunday starts out attended.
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
        // The Sunday list is null until it loads; the wait keeps the non-null assertion below from
        // failing early.
        AppHost.idleUntil { progress.personSacramentAttendanceFlow.value != null }
        val sundays = progress.personSacramentAttendanceFlow.value!!
        // distinct() of the flags must be exactly [false], which needs a non-empty list where
        // every Sunday is unattended; an empty list would give [] and fail.
        assertEquals(listOf(false), sundays.map { it.isAttended }.distinct())

        // Taps the second-to-last Sunday, so the list must hold at least two entries; with 5
        // Sundays, index 3 is tapped.
        progress.onSacramentAttendanceTapped(sundays[sundays.size - 2])
        AppHost.idleUntil { progress.sacramentAttendanceCountFlow.value == 1 }
        assertEquals(1, progress.sacramentAttendanceCountFlow.value)
        // The first attended index must equal the tapped one, so no earlier Sunday was marked and
        // the tap landed on the right date.
        assertEquals(sundays.size - 2, progress.personSacramentAttendanceFlow.value?.indexOfFirst { it.isAttended })

        // Opens the attendance screen from the same record activity; its total must count the tap
        // recorded above.
        progress.onViewAllSacramentAttendanceTapped()
        val screen = AppHost.nextActivity(record)
        assertEquals(PersonSacramentAttendanceActivity::class.java, screen.javaClass)
        val attendance = AppHost.viewModel<PersonSacramentAttendanceViewModel>(screen)
        AppHost.idleUntil { attendance.totalTimesAttendedFlow.value != null }
        assertEquals(1, attendance.totalTimesAttendedFlow.value)
    }
}
