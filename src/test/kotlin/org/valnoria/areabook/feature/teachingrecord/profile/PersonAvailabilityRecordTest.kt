/*
 * Runs the availability screen twice from the same record and checks what the profile shows after
 * each save. editAvailability bundles the round trip: it opens the screen from the profile view
 * model, waits for load, applies the caller's ticks through a receiver lambda, saves, and waits
 * for the screen to finish. The test body therefore lists only checkbox changes. shown reduces the
 * profile's grouped flow to a map of day to time-of-day lists, and that map is compared with whole
 * expected maps.
 */
package org.valnoria.areabook.feature.teachingrecord.profile

import android.app.Activity
import java.time.DayOfWeek
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay.AFTERNOON
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay.EVENING
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay.MORNING
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.teachingrecord.availability.PersonAvailabilityActivity
import org.valnoria.areabook.feature.teachingrecord.availability.PersonAvailabilityViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: availability ticked in the availability screen the record's profile tab
 * opens is what the profile lists, by day in week order and by time of day within a day; a second
 * edit replaces the first.
 */
@RunWith(RobolectricTestRunner::class)
class PersonAvailabilityRecordTest {

    /**
     * prepare runs first, then storeAccountAndPin, both before the test starts the app.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    /** Opens the availability screen from the profile tab, lets [edit] tick boxes, saves. */
    private fun editAvailability(record: Activity, edit: PersonAvailabilityViewModel.() -> Unit) {
        // The profile view model is looked up again on each call, and the next activity the record
        // starts must be the availability screen.
        AppHost.viewModel<TeachingRecordProfileViewModel>(record).onEditAvailabilityInfoClicked()
        val screen = AppHost.nextActivity(record)
        assertEquals(PersonAvailabilityActivity::class.java, screen.javaClass)
        val viewModel = AppHost.viewModel<PersonAvailabilityViewModel>(screen)
        // Ticks are applied only after the screen has loaded, so the second call starts from what
        // the first saved, which its unticks depend on.
        AppHost.idleUntil { viewModel.dataLoadedFlow.value }
        // edit runs with the view model as receiver, so the caller's bare onTimeOfDayCheckboxTap
        // calls go to this screen's view model.
        viewModel.edit()
        viewModel.onAttemptSave()
        // Returning only once the screen is finishing keeps each save complete before the next
        // edit or check.
        AppHost.idleUntil { screen.isFinishing }
    }

    @Test
    fun tickedAvailabilityIsWhatTheRecordLists() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            AppHost.database().householdDao.insert(Household().apply { id = "h-1" })
            AppHost.database().personDao.insert(Person().apply {
                id = "p-1"; firstName = "Ana"; householdId = "h-1"; status = PersonStatus.BEING_TAUGHT
            })
        }
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("p-1", PersonStatus.BEING_TAUGHT, hideMemberProgress = false))
        val record = AppHost.nextActivity(from)
        val profile = AppHost.viewModel<TeachingRecordProfileViewModel>(record)
        // Keeps the flow's map but replaces each day's entries with their timeOfDay values; it
        // gives null until the flow has a value, and null never equals the expected maps.
        val shown = { profile.personAvailabilitySortedAndGroupedByWeekdayAndTimeFlow.value?.mapValues { (_, times) -> times.map { it.timeOfDay } } }

        // Taps are deliberately out of order, Wednesday first and Monday evening before Monday
        // morning, so the expected result checks the sorting and not the tap order.
        editAvailability(record) {
            onTimeOfDayCheckboxTap(DayOfWeek.WEDNESDAY, EVENING, true)
            onTimeOfDayCheckboxTap(DayOfWeek.MONDAY, EVENING, true)
            onTimeOfDayCheckboxTap(DayOfWeek.MONDAY, MORNING, true)
        }
        // Lists compare in order, so Monday must read [MORNING, EVENING] even though evening was
        // ticked first.
        val first = mapOf(DayOfWeek.MONDAY to listOf(MORNING, EVENING), DayOfWeek.WEDNESDAY to listOf(EVENING))
        AppHost.idleUntil { shown() == first }
        assertEquals(first, shown())
        // Map equality ignores key order, so the key order is checked on its own: Monday before
        // Wednesday.
        assertEquals(listOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY), shown()?.keys?.toList())

        // Unticks both evenings and ticks Friday afternoon; Monday morning is not touched and must
        // carry over from the first save.
        editAvailability(record) {
            onTimeOfDayCheckboxTap(DayOfWeek.WEDNESDAY, EVENING, false)
            onTimeOfDayCheckboxTap(DayOfWeek.MONDAY, EVENING, false)
            onTimeOfDayCheckboxTap(DayOfWeek.FRIDAY, AFTERNOON, true)
        }
        // Wednesday is missing rather than mapped to an empty list, so a day with no ticked times
        // is not listed at all.
        val second = mapOf(DayOfWeek.MONDAY to listOf(MORNING), DayOfWeek.FRIDAY to listOf(AFTERNOON))
        AppHost.idleUntil { shown() == second }
        assertEquals(second, shown())
    }
}
