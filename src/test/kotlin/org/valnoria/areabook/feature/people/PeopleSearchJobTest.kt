/*
 * One test walks the whole search path. It starts the app, enters the PIN, and inserts two people
 * with different last names through the DAOs. It then opens PeopleActivity by the bottom bar's
 * route and the search screen from there, and sets the search text on PeopleSearchViewModel.
 * Results are read from both the other-people and recent-people flows, and the single match is
 * clicked through to TeachingRecordActivity.
 */
package org.valnoria.areabook.feature.people

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.PeopleTopLevelRoute
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.people.search.PeopleSearchActivity
import org.valnoria.areabook.feature.people.search.PeopleSearchViewModel
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordActivity
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * People search in the running app: the people list's search item opens PeopleSearchActivity; part of
 * a name typed into its search field finds that person and only that person, and tapping the match
 * opens the person's teaching record.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleSearchJobTest {

    /**
     * Runs before the test, so startApp and enterPin find an account and PIN already stored.
     */
    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun partOfANameFindsThePersonAndOpensTheRecord() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            // Pairs of id and last name: "ana" becomes Ana Silva in household h-ana, and "bruno"
            // becomes Bruno Costa in h-bruno.
            listOf("ana" to "Silva", "bruno" to "Costa").forEach { (id, last) ->
                AppHost.database().householdDao.insert(Household().apply { this.id = "h-$id" })
                AppHost.database().personDao.insert(Person().apply {
                    this.id = id; firstName = id.replaceFirstChar { it.uppercase() }; lastName = last
                    householdId = "h-$id"; status = PersonStatus.BEING_TAUGHT
                })
            }
        }
        AppNavigator.navigator.navigateTopLevel(from, PeopleTopLevelRoute, false)
        val started = generateSequence { shadowOf(from).nextStartedActivity }.toList()
        val people = AppHost.launchActivity(started.single { it.component?.className == PeopleActivity::class.java.name })
        // The list's search item starts the search screen, which is read from the list activity's
        // started intents.
        AppHost.viewModel<PeopleViewModel>(people).onMenuSearchItemClicked()
        val screen = AppHost.nextActivity(people)
        assertEquals(PeopleSearchActivity::class.java, screen.javaClass)
        val search = AppHost.viewModel<PeopleSearchViewModel>(screen)

        // "silv" is lower case and only part of "Silva", and it occurs in no other name here, so
        // finding ana alone shows a case-insensitive partial match.
        search.searchTextFlow.value = "silv"
        // A result may sit in either flow. recentPeopleFlow can be null, and orEmpty treats that
        // as no recent people.
        val found = { search.otherPeopleFlow.value + search.recentPeopleFlow.value.orEmpty() }
        AppHost.idleUntil { found().isNotEmpty() }
        // Only ana matches; bruno must not appear in either flow.
        assertEquals(listOf("ana"), found().map { it.id })

        // single fails unless exactly one person was found.
        search.onPersonClicked(found().single())
        // the match opens once its recent-search record is written
        AppHost.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val record = AppHost.nextActivity(screen)
        assertEquals(TeachingRecordActivity::class.java, record.javaClass)
        val viewModel = AppHost.viewModel<TeachingRecordViewModel>(record)
        // The record screen loads its person asynchronously; the id then shows it opened for ana.
        AppHost.idleUntil { viewModel.personFlow.value != null }
        assertEquals("ana", viewModel.personFlow.value?.id)
    }
}
