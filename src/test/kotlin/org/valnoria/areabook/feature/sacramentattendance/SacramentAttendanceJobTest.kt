package org.valnoria.areabook.feature.sacramentattendance

import android.app.Activity
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.extensions.nextOrSameSunday
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.ChurchInvitationListRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceEditRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceStatusRoute
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.SacramentAttendance
import org.valnoria.areabook.database.entities.SacramentInvitation
import org.valnoria.areabook.feature.sacramentattendance.edit.SacramentAttendanceEditViewModel
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel
import org.valnoria.areabook.feature.sacramentattendance.report.ReportAttendanceViewModel
import org.valnoria.areabook.feature.sacramentattendance.status.SacramentAttendanceStatusActivity
import org.valnoria.areabook.feature.sacramentattendance.status.SacramentAttendanceStatusViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: attendance reported for a person on SacramentAttendanceEditActivity is
 * stored for that Sunday and shown as the person's last attendance on their status screen
 * (SacramentAttendanceStatusActivity), with the days since they were last contacted; reporting with
 * nobody listed is refused. A person invited for the coming Sunday is listed on the report screen opened
 * from the church invitations list.
 */
@RunWith(RobolectricTestRunner::class)
class SacramentAttendanceJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @After
    fun tearDown() {
        // Compose's main-thread dispatcher runs its last posted frame before the next test's looper reset drops it.
        repeat(5) { AppHost.idleUntil { true } }
    }

    @Test
    fun attendanceReportedForAPersonIsShownOnTheirStatusScreen() {
        val from = start()
        val sunday = LocalDate.now().minusWeeks(1).let { it.minusDays((it.dayOfWeek.value % 7).toLong()) }
        AppNavigator.navigator.navigate(from, SacramentAttendanceEditRoute(personId = "p-1"))
        val editScreen = AppHost.nextActivity(from)
        val edit = AppHost.viewModel<SacramentAttendanceEditViewModel>(editScreen)
        AppHost.idleUntil { edit.dataLoadedFlow.value && edit.personsFlow.value.isNotEmpty() }
        assertEquals(listOf("p-1"), edit.personsFlow.value.map { it.id })
        edit.onDateSelected(sunday)
        edit.onAttemptSave()
        AppHost.idleUntil { editScreen.isFinishing }
        assertTrue("the report screen closes after saving (dialog: ${edit.dialogStateFlow.value})", editScreen.isFinishing)

        val statusScreen = AppHost.launchActivity(AppNavigator.navigator.getIntent(from, SacramentAttendanceStatusRoute("p-1")))
        assertEquals(SacramentAttendanceStatusActivity::class.java, statusScreen.javaClass)
        val status = AppHost.viewModel<SacramentAttendanceStatusViewModel>(statusScreen)
        AppHost.idleUntil { status.dataLoadedFlow.value }
        assertEquals("Ana", status.personFlow.value?.firstName)
        assertEquals(sunday, status.lastSacramentAttendanceDateFlow.value)
        AppHost.idleUntil { "Contacted 5 days ago" in AppHost.texts(statusScreen) }
        assertTrue("shown: ${AppHost.texts(statusScreen)}", "Contacted 5 days ago" in AppHost.texts(statusScreen))
    }

    @Test
    fun reportWithNobodyIsRefused() {
        val from = start()
        AppNavigator.navigator.navigate(from, SacramentAttendanceEditRoute())
        val editScreen = AppHost.nextActivity(from)
        val edit = AppHost.viewModel<SacramentAttendanceEditViewModel>(editScreen)
        AppHost.idleUntil { edit.dataLoadedFlow.value }
        edit.onAttemptSave()
        AppHost.idle()

        assertTrue(edit.dialogStateFlow.value is RequiredInfoDialogState)
        assertFalse(editScreen.isFinishing)
    }

    @Test
    fun aPersonInvitedForTheComingSundayIsListedToReportAttendance() {
        val from = start()
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            // created by the server long ago (not one of this week's new friends), invited as the invitations list stores it
            AppHost.database().personDao.insert(Person().apply {
                id = "p-2"; firstName = "Rui"; lastName = "Costa"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
                serverCreateDate = now - 365L * 24 * 60 * 60 * 1000
            })
            AppHost.database().sacramentInvitationDao.insert(
                SacramentInvitation(personId = "p-2", date = LocalDate.now().nextOrSameSunday, invitationDate = now, acceptedDate = now))
        }
        AppNavigator.navigator.navigate(from, ChurchInvitationListRoute())
        val listScreen = AppHost.nextActivity(from)
        // The list's report button opens the report for today (button and screen are for Sundays; the list is the same any day).
        AppHost.viewModel<ChurchInvitationListViewModel>(listScreen).onReportSacramentAttendanceClicked()
        val report = AppHost.viewModel<ReportAttendanceViewModel>(AppHost.nextActivity(listScreen))
        AppHost.idleUntil { report.peopleFlow.value.orEmpty().any { it.id == "p-2" } }

        assertTrue("listed: ${report.peopleFlow.value?.map { it.id }}", report.peopleFlow.value.orEmpty().any { it.id == "p-2" })
    }

    @Test
    fun pickingAnEarlierSundayListsThatSundaysAttendees() {
        val from = start()
        val now = System.currentTimeMillis()
        // three weeks back: older than the two weeks of attendance today's list reaches back to
        val earlier = LocalDate.now().minusWeeks(3).let { it.minusDays((it.dayOfWeek.value % 7).toLong()) }
        runBlocking(Dispatchers.IO) {
            AppHost.database().personDao.insert(Person().apply {
                id = "p-2"; firstName = "Rui"; lastName = "Costa"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
                serverCreateDate = now - 365L * 24 * 60 * 60 * 1000
            })
            AppHost.database().sacramentInvitationDao.insert(
                SacramentInvitation(personId = "p-2", date = LocalDate.now().nextOrSameSunday, invitationDate = now, acceptedDate = now))
            AppHost.database().sacramentAttendanceDao.insert(SacramentAttendance().apply { personId = "p-1"; date = earlier })
        }
        AppNavigator.navigator.navigate(from, ChurchInvitationListRoute())
        val listScreen = AppHost.nextActivity(from)
        AppHost.viewModel<ChurchInvitationListViewModel>(listScreen).onReportSacramentAttendanceClicked()
        val report = AppHost.viewModel<ReportAttendanceViewModel>(AppHost.nextActivity(listScreen))
        AppHost.idleUntil { report.peopleFlow.value.orEmpty().any { it.id == "p-2" } }

        report.onDateSelected(earlier)
        AppHost.idleUntil { report.peopleFlow.value?.map { it.id } == listOf("p-1") }
        assertEquals(listOf("p-1"), report.peopleFlow.value?.map { it.id })
    }

    /** The app started and signed in, with a person being taught (last contacted five days ago) as sync delivers them. */
    private fun start(): Activity = AppHost.startApp().also {
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-1" })
            AppHost.database().personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; lastName = "Silva"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
                lastHappenedEventDate = LocalDate.now().minusDays(5).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            })
        }
    }
}
