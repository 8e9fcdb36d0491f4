/*
 * Seeds two people being taught, ana and bruno, each in a separate household, and moves bruno into
 * ana's household through the household edit screen and the people picker. The profile view
 * model's householdPeopleFlow is collected in that view model's own scope for the whole test. The
 * picker's result is passed back by hand with receiveResult on the captured request. The move is
 * checked twice: in bruno's database row and on the profile.
 */
package org.valnoria.areabook.feature.teachingrecord.household

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.people.select.SelectPeopleViewModel
import org.valnoria.areabook.feature.teachingrecord.profile.TeachingRecordProfileViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * The household in the running app: the profile tab opens the household edit screen; a person picked
 * there (SelectPeopleActivity, for a result) and saved moves into the person's household and shows
 * among the household's people on the profile.
 */
@RunWith(RobolectricTestRunner::class)
class HouseholdJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun pickedPersonJoinsTheHousehold() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        // Households are "h-ana" and "h-bruno"; after the move, bruno's householdId should read
        // "h-ana".
        runBlocking(Dispatchers.IO) {
            listOf("ana", "bruno").forEach { id ->
                AppHost.database().householdDao.insert(Household().apply { this.id = "h-$id" })
                AppHost.database().personDao.insert(Person().apply {
                    this.id = id; firstName = id.replaceFirstChar { it.uppercase() }; householdId = "h-$id"; status = PersonStatus.BEING_TAUGHT
                })
            }
        }
        AppNavigator.navigator.navigate(from, TeachingRecordRoute("ana", PersonStatus.BEING_TAUGHT, hideMemberProgress = false))
        val record = AppHost.nextActivity(from)
        val profile = AppHost.viewModel<TeachingRecordProfileViewModel>(record)
        // kept collected while the other screens are open, as the profile tab collects it when shown
        profile.viewModelScope.launch { profile.householdPeopleFlow.collect {} }
        // The household edit action is taken only once the profile holds the person.
        AppHost.idleUntil { profile.personFlow.value != null }
        profile.onEditHouseHoldClicked()
        val edit = AppHost.nextActivity(record)
        assertEquals(EditPersonHouseholdActivity::class.java, edit.javaClass)
        val household = AppHost.viewModel<EditPersonHouseholdViewModel>(edit)
        AppHost.idleUntil { household.dataLoadedFlow.value }

        household.onAddPeopleTap()
        // Polls until the shadow shows a started intent rather than idling once, then peeks that
        // same intent and keeps it for receiveResult.
        AppHost.idleUntil { shadowOf(edit).peekNextStartedActivity() != null }
        val request = shadowOf(edit).peekNextStartedActivity()
        val picker = AppHost.nextActivity(edit)
        val select = AppHost.viewModel<SelectPeopleViewModel>(picker)
        AppHost.idleUntil { select.dataLoadedFlow.value }
        // otherPeopleFlow is asserted non-null with !!, and single throws if bruno is missing or
        // listed twice.
        select.onPersonSelected(select.otherPeopleFlow.value!!.single { it.id == "bruno" })
        select.onAttemptSave()
        AppHost.idleUntil { picker.isFinishing }
        // The picker's result code and intent go back to the edit screen paired with the request
        // captured above.
        shadowOf(edit).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // Once the edit screen's household list is not empty, the returned pick has been applied,
        // and only then is the save attempted.
        AppHost.idleUntil { household.householdPeopleFlow.value.isNotEmpty() }
        household.onAttemptSave()

        AppHost.idleUntil { edit.isFinishing }
        // After the edit screen finishes, bruno's row is read back on the IO dispatcher; findByIds
        // with one id must return one person, whose householdId has changed from "h-bruno" to
        // "h-ana".
        assertEquals("h-ana", runBlocking(Dispatchers.IO) { AppHost.database().personDao.findByIds(listOf("bruno")).single().householdId })
        // The profile's list can lag behind the database, so it is polled until bruno appears;
        // orEmpty treats a null list as empty.
        AppHost.idleUntil { profile.householdPeopleFlow.value.orEmpty().any { it.id == "bruno" } }
        // the profile lists the household's other people
        assertEquals(listOf("bruno"), profile.householdPeopleFlow.value?.map { it.id })
    }
}
