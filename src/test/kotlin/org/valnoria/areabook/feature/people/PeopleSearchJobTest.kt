package org.valnoria.areabook.feature.people

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.database.CodedPasswordProvider
import org.valnoria.areabook.core.domain.RecentSearchService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.person.PersonSearchService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.actions.NavigationAction
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.repositories.ListPersonRepository
import org.valnoria.areabook.feature.people.search.PeopleSearchViewModel
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J08 search as the people search screen runs it: part of a name typed into the search field
 * finds that person in the app's database and only that person, and tapping the match opens the
 * person's teaching record.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleSearchJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var viewModel: PeopleSearchViewModel
    private val collectors = CoroutineScope(Dispatchers.Unconfined + Job())

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        applicationContext = context
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("people_search_test", Context.MODE_PRIVATE), EncryptUtil())
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        val syncPreferences = SyncPreferences(context.getSharedPreferences("people_search_sync", Context.MODE_PRIVATE), EncryptUtil())
        val settingsService = SettingsService(preferences, syncPreferences)
        runBlocking(Dispatchers.IO) {
            listOf("ana" to "Silva", "bruno" to "Costa").forEach { (first, last) ->
                wrapper.database.householdDao.insert(Household().apply { id = "h-$first" })
                wrapper.database.personDao.insert(Person().apply {
                    id = first; firstName = first.replaceFirstChar { it.uppercase() }; lastName = last
                    householdId = "h-$first"; status = PersonStatus.BEING_TAUGHT
                })
            }
        }
        // blank search text lists recents through PersonService; the typed search does not
        val personService = unbuilt<PersonService>()
        val searchService = PersonSearchService(ListPersonRepository(unbuilt(), wrapper, preferences), settingsService)
        viewModel = PeopleSearchViewModel(SavedStateHandle(), personService, searchService, RecentSearchService(Clock.systemUTC(), wrapper))
    }

    @After
    fun tearDown() {
        collectors.cancel()
        wrapper.closeDatabase()
    }

    @Test
    fun partOfANameFindsThePersonAndOpensTheRecord() {
        viewModel.searchTextFlow.value = "silv"
        viewModel.recentPeopleFlow.launchIn(collectors)
        viewModel.otherPeopleFlow.launchIn(collectors)

        val found = await { (viewModel.otherPeopleFlow.value + viewModel.recentPeopleFlow.value.orEmpty()).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("ana"), found.map { it.id })

        viewModel.onPersonClicked(found.single())
        val navigate = await { viewModel.navigationActionFlow.value as? NavigationAction.Navigate }
        assertEquals("ana", (navigate.route as TeachingRecordRoute).personId)
    }

    /** Runs the main looper until [value] gives something, as the screen would see it come. */
    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value in time")
    }
}
