/*
 * Seeds one person with no creation date set and a sacrament attendance on a past Sunday, then
 * opens the church invitation list. It checks that the new people include only that person,
 * carrying that Sunday as the last attendance date. The new-people flow is collected in a
 * short-lived IO scope until it holds a value.
 */
package org.valnoria.areabook.core.domain.person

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
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.ChurchInvitationListRoute
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.SacramentAttendance
import org.valnoria.areabook.feature.sacramentattendance.invitations.ChurchInvitationListViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * Church invitations in the running app: a friend created this week is listed among the new
 * friends with their last sacrament attendance, which the row shows ("attended ... ago"):
 * PersonService.getPersonsByCreatedDateWithinRangeFlow re-queries the new people with that date.
 */
@RunWith(RobolectricTestRunner::class)
class NewFriendAttendanceTest {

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
    fun newFriendIsListedWithTheirLastSacramentAttendance() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // Goes back a week, then to that day or the Sunday before it: from a Wednesday this is ten
        // days back, from a Sunday exactly seven, so always seven to thirteen days ago.
        val sunday = LocalDate.now().minusWeeks(1).with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-1" })
            // Unlike the people in ChurchInvitationStatusTest, no serverCreateDate is set back a
            // year here.
            AppHost.database().personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; lastName = "Silva"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
            })
            AppHost.database().sacramentAttendanceDao.insert(SacramentAttendance().apply { personId = "p-1"; date = sunday })
        }

        AppNavigator.navigator.navigate(from, ChurchInvitationListRoute())
        val list = AppHost.viewModel<ChurchInvitationListViewModel>(AppHost.nextActivity(from))
        val watcher = CoroutineScope(Dispatchers.IO).apply { launch { list.getNewPeopleFlow().collect {} } }
        // Ends once the list is non-empty; a null value does not end the wait.
        AppHost.idleUntil { list.getNewPeopleFlow().value?.isNotEmpty() == true }
        watcher.cancel()

        val newFriends = list.getNewPeopleFlow().value.orEmpty()
        assertEquals(listOf("p-1"), newFriends.map { it.id })
        // single also fails if the list holds more than one person, and the date compared is the
        // inserted Sunday itself.
        assertEquals(sunday, newFriends.single().lastSacramentAttendanceDate)
    }
}
