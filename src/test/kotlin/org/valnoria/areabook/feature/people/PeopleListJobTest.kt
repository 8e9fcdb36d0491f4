package org.valnoria.areabook.feature.people

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.PeopleTopLevelRoute
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.testing.AppHost

/**
 * J08 in the running app: the people list (PeopleActivity, opened by the bottom bar's
 * PeopleTopLevelRoute) lists the area's people; its quick filter chip "hide do not contact"
 * narrows the list at once.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleListJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun quickFilterNarrowsTheList() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            listOf("ana" to null, "bruno" to 1_700_000_000_000L).forEach { (id, doNotContactSince) ->
                AppHost.database().householdDao.insert(Household().apply { this.id = "h-$id" })
                AppHost.database().personDao.insert(Person().apply {
                    this.id = id; firstName = id.replaceFirstChar { it.uppercase() }; householdId = "h-$id"
                    status = PersonStatus.BEING_TAUGHT; doNotContactDate = doNotContactSince
                })
            }
        }
        AppNavigator.navigator.navigateTopLevel(from, PeopleTopLevelRoute, false)
        val started = generateSequence { shadowOf(from).nextStartedActivity }.toList()
        val screen = AppHost.launchActivity(started.single { it.component?.className == PeopleActivity::class.java.name })
        val list = AppHost.viewModel<PeopleViewModel>(screen)
        val shown = { list.personsHeaderMapFlow.value?.values?.flatten()?.map { it.id }?.sorted() }
        AppHost.idleUntil { shown() == listOf("ana", "bruno") }
        assertEquals(listOf("ana", "bruno"), shown())

        AppHost.viewModel<QuickFilterViewModel>(screen).onQuickFilterToggleChipClicked(PersonFilterToggleType.HideDoNotContact)
        AppHost.idleUntil { shown() == listOf("ana") }
        assertEquals(listOf("ana"), shown())
    }
}
