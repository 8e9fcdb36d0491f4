/*
 * Seeds two long-existing people invited for the coming Sunday, one who accepted and one who
 * declined, and opens the church invitation list. It checks that the invited-people map keys each
 * person by SacramentInvitationStatus. The map flow is collected briefly in a throwaway IO scope
 * so its value fills, and it is read once both people appear.
 */
package org.valnoria.areabook.core.domain.event

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.ChurchInvitationListRoute
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.SacramentInvitation
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * Church invitations in the running app: people invited for the coming Sunday are grouped on the
 * invited tab by their answer (SacramentAttendanceService gives each its invitation status).
 */
@RunWith(RobolectricTestRunner::class)
class ChurchInvitationStatusTest {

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
    fun invitedPeopleAreGroupedByTheirAnswer() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // nextOrSame keeps today when today is Sunday; on a Monday it lands six days ahead.
        val sunday = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        val now = System.currentTimeMillis()
        runBlocking(Dispatchers.IO) {
            val db = AppHost.database()
            db.householdDao.insert(Household().apply { id = "h-1" })
            listOf("ana", "rui").forEach { first ->
                // created by the server long ago: not one of this week's new friends
                db.personDao.insert(Person().apply {
                    id = first; firstName = first; lastName = "Silva"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
                    // 365L makes the product a Long: 365 days is 31,536,000,000 ms, far past Int's
                    // maximum of about 2.1 billion, which Int arithmetic would overflow.
                    serverCreateDate = now - 365L * 24 * 60 * 60 * 1000
                })
            }
            // Ana has acceptedDate set and Rui declinedDate; both were invited now for the same
            // Sunday.
            db.sacramentInvitationDao.insert(SacramentInvitation(personId = "ana", date = sunday, invitationDate = now, acceptedDate = now))
            db.sacramentInvitationDao.insert(SacramentInvitation(personId = "rui", date = sunday, invitationDate = now, declinedDate = now))
        }

        AppNavigator.navigator.navigate(from, ChurchInvitationListRoute())
        val list = AppHost.viewModel<ChurchInvitationListViewModel>(AppHost.nextActivity(from))
        // The collector keeps the flow active while the test waits; the scope is cancelled right
        // after the wait.
        val watcher = CoroutineScope(Dispatchers.IO).apply { launch { list.getFilteredInvitedPeopleMapFlow().collect {} } }
        // Counts people across all status groups; a total of 2 means both have been placed.
        AppHost.idleUntil { list.getFilteredInvitedPeopleMapFlow().value?.values?.sumOf { it.size } == 2 }
        watcher.cancel()

        // Each status maps to the ids in its group, so a person in the wrong group fails one of
        // the two assertions.
        val groups = list.getFilteredInvitedPeopleMapFlow().value.orEmpty().mapValues { (_, people) -> people.map { it.id } }
        assertEquals(listOf("ana"), groups[SacramentInvitationStatus.Coming])
        assertEquals(listOf("rui"), groups[SacramentInvitationStatus.NotComing])
    }
}
