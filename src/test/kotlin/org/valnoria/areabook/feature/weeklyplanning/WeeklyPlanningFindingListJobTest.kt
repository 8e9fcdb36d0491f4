/*
 * Checks two finding lists reached from weekly planning. The first test seeds three people, two of
 * them INTERESTED, expects weekly planning to count 2, and expects its "people with interest"
 * entry to open a list with exactly those two under that title. The second test opens the
 * previously-taught list, waits for its starting filter settings, switches the filter type, and
 * expects settings of the new type with no carried-over toggle. Each wait re-reads a flow until
 * its value is set, since the screens load asynchronously.
 */
package org.valnoria.areabook.feature.weeklyplanning

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.filter.person.FilterDisplayField
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningRoute
import org.valnoria.areabook.core.person.filter.isChecked
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught.FindThroughPreviouslyTaughtFilterType
import org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught.FindThroughPreviouslyTaughtViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest.WeeklyPlanningPeopleWithInterestActivity
import org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest.WeeklyPlanningPeopleWithInterestViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * Finding lists in the running app: weekly planning counts the people with interest, and its
 * "people with interest" entry opens the list of exactly those people, under that title; the
 * previously-taught list shows the settings of the filter type chosen, not those of the one before.
 */
@RunWith(RobolectricTestRunner::class)
class WeeklyPlanningFindingListJobTest {

    /**
     * Every test gets a freshly prepared host with a stored account and PIN.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    // Compose's pending frames are drawn before the next test's app starts in this JVM.
    @After
    fun drawPendingFrames() = repeat(5) { AppHost.idleUntil { true } }

    @Test
    fun peopleWithInterestListShowsThePeopleWhoMatch() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-1" })
            // Three people in one household, "ana" and "cy" INTERESTED and "bo" BEING_TAUGHT, so
            // the expected count is 2.
            listOf("ana" to PersonStatus.INTERESTED, "bo" to PersonStatus.BEING_TAUGHT, "cy" to PersonStatus.INTERESTED).forEach { (id, status) ->
                AppHost.database().personDao.insert(Person().apply { this.id = id; firstName = id; householdId = "h-1"; this.status = status })
            }
        }
        AppNavigator.navigator.navigate(from, WeeklyPlanningRoute())
        val planning = AppHost.nextActivity(from)
        val planningViewModel = AppHost.viewModel<WeeklyPlanningViewModel>(planning)
        AppHost.idleUntil { planningViewModel.interestedPeopleCountFlow.value != null }
        // The count is converted with toInt() before it is compared with 2.
        assertEquals(2, planningViewModel.interestedPeopleCountFlow.value?.toInt())

        // Opens the list as the planning screen's entry does; the next activity must be the
        // people-with-interest screen.
        planningViewModel.onPeopleTypeClicked(WeeklyPlanningPeopleType.PeopleWithInterest)
        val list = AppHost.nextActivity(planning)
        assertEquals(WeeklyPlanningPeopleWithInterestActivity::class.java, list.javaClass)
        val listViewModel = AppHost.viewModel<WeeklyPlanningPeopleWithInterestViewModel>(list)
        AppHost.idleUntil { listViewModel.peopleFlow.value != null }
        // Sorted ids, so the check holds whatever order the list uses; "bo" must be absent.
        assertEquals(listOf("ana", "cy"), listViewModel.peopleFlow.value!!.map { it.id }.sorted())
        // the list's toolbar names it
        assertTrue(AppHost.texts(list).toString(), list.getString(R.string.people_with_interest) in AppHost.texts(list))
    }

    @Test
    fun previouslyTaughtListShowsOnlyTheChosenFilterTypesFields() {
        // No people are seeded here; the test checks only filter settings.
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, WeeklyPlanningRoute())
        val planning = AppHost.nextActivity(from)
        AppHost.viewModel<WeeklyPlanningViewModel>(planning).moveToPreviouslyTaughtPlans()
        val viewModel = AppHost.viewModel<FindThroughPreviouslyTaughtViewModel>(AppHost.nextActivity(planning))
        // A lambda, so each call checks the current settings, not the ones captured when it was
        // defined.
        val withPlansOnly = { PersonFilterToggleType.WithFutureEventsOnly.isChecked(viewModel.filterSettingsFlow.value) }
        // Waits until the people have loaded and the future-events-only toggle is checked, which
        // is the state the starting filter type shows.
        AppHost.idleUntil { viewModel.peopleFlow.value != null && withPlansOnly() }
        // Kept so the switch can be detected by identity below.
        val peopleWithPlans = viewModel.filterSettingsFlow.value

        // Writes the new type straight into the view model's flow, as choosing it on screen would.
        viewModel.filterTypeFlow.value = FindThroughPreviouslyTaughtFilterType.AttendedSacrament
        // Uses !==, so the wait ends only when a different settings object is emitted, even if it
        // compared equal.
        AppHost.idleUntil { viewModel.filterSettingsFlow.value !== peopleWithPlans }
        val attendedSacrament = viewModel.filterSettingsFlow.value
        // The attended-sacrament type must show the last sacrament attendance date field.
        assertTrue(PersonFilterSectionType.DisplayFields.isChecked(attendedSacrament, FilterDisplayField.LastSacramentAttendanceDate))
        // The earlier type's future-events toggle must not be checked in the new settings.
        assertFalse("people with plans' toggle carried over", withPlansOnly())
        // The earlier and the new settings must be different objects.
        assertNotSame("the switch emits new settings", peopleWithPlans, attendedSacrament)
    }
}
