package org.valnoria.areabook.feature.groups

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.fail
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
import org.valnoria.areabook.core.domain.ExternalEntityService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.SyncOverriddenIdsService
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.GroupEditRoute
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.sync.ref.AutoUpdateServiceScheduler
import org.valnoria.areabook.core.ui.actions.NavigationAction
import org.valnoria.areabook.core.ui.navigation.INTENT_NAV_ROUTE
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.groups.edit.CUSTOM_GROUP_ID
import org.valnoria.areabook.feature.groups.edit.GroupEditViewModel
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.areabook.testing.unbuilt
import org.valnoria.mobile.util.EncryptUtil

/**
 * J25 custom groups as the group edit screen runs them: a custom group named and given two people
 * is stored for the area with both members and queued for sync; a custom group without a name is
 * refused.
 */
@RunWith(RobolectricTestRunner::class)
class GroupsJobTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var wrapper: AreaBookDatabaseWrapper
    private lateinit var userService: UserService
    private lateinit var personService: PersonService
    private lateinit var settingsService: SettingsService
    private lateinit var groupService: GroupService

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        applicationContext = context
        context.deleteDatabase(AreaBookDatabase.DATABASE_NAME)
        val preferences = Preferences(context.getSharedPreferences("groups_test", Context.MODE_PRIVATE), EncryptUtil())
        preferences.withProsAreaId(7L).withProsAreaName("Centro").store()
        wrapper = AreaBookDatabaseWrapper(context, CodedPasswordProvider(preferences))
        DatabaseEntityService.initEntityMap(wrapper.database.entities)
        val syncPreferences = SyncPreferences(context.getSharedPreferences("groups_sync", Context.MODE_PRIVATE), EncryptUtil())
        val syncActionService = SyncActionService(ExternalEntityService(wrapper), SyncOverriddenIdsService(wrapper), wrapper, NoAutoUpdate, syncPreferences)
        userService = UserService(null, preferences)
        settingsService = SettingsService(preferences, syncPreferences)
        personService = PersonService(
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(),
            unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), settingsService, unbuilt(), unbuilt(), preferences,
            unbuilt(), wrapper, unbuilt(), unbuilt(), unbuilt(),
        )
        groupService = GroupService(syncActionService, userService, wrapper, unbuilt())
        runBlocking(Dispatchers.IO) {
            listOf("ana" to "Silva", "bruno" to "Costa").forEach { (first, last) ->
                wrapper.database.personDao.insert(Person().apply {
                    id = first; firstName = first; lastName = last; householdId = "h-$first"; status = PersonStatus.BEING_TAUGHT
                })
            }
        }
    }

    @After
    fun tearDown() = wrapper.closeDatabase()

    @Test
    fun customGroupIsSavedWithItsMembers() {
        val screen = newGroupScreen()
        screen.selectedGroupFlow.value = await { screen.groupDropdownValuesFlow.value }.single { it.id == CUSTOM_GROUP_ID }
        screen.groupNameFlow.value = " Youth class "
        await { screen.isCustomGroupFlow.value.takeIf { it } }
        screen.handleSuccessfulNavigationResult(NavigationResult.SelectPeopleResult(listOf("bruno", "ana"), null, false))
        // listed in the user's sort order, last name first by default
        assertEquals(listOf("bruno", "ana"), await { screen.groupPersonsFlow.value.takeIf { it.size == 2 } }.map { it.id })

        screen.onAttemptSave()
        await { screen.navigationActionFlow.value as? NavigationAction.Leave }

        runBlocking(Dispatchers.IO) {
            val group = groupService.getAllGroupSortedFlow().first().single()
            assertEquals("Youth class", group.name)
            assertEquals(7L, group.areaId)
            assertEquals(setOf("ana", "bruno"), personService.getPersonsForGroup(group.id).map { it.id }.toSet())
            assertEquals(1, wrapper.database.syncActionDao.findActionsByEntityId(group.id, group.javaClass).size)
        }
    }

    @Test
    fun customGroupWithoutNameIsRefused() {
        val screen = newGroupScreen()
        screen.selectedGroupFlow.value = await { screen.groupDropdownValuesFlow.value }.single { it.id == CUSTOM_GROUP_ID }
        await { screen.isCustomGroupFlow.value.takeIf { it } }
        screen.onAttemptSave()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(screen.dialogStateFlow.value)
        assertNull(screen.navigationActionFlow.value)
        assertEquals(emptyList<Any>(), runBlocking(Dispatchers.IO) { groupService.getAllGroupSortedFlow().first() })
    }

    private fun newGroupScreen() = GroupEditViewModel(
        SavedStateHandle(mapOf(INTENT_NAV_ROUTE to GroupEditRoute())), userService, personService, settingsService, groupService,
    ).also { screen ->
        // the screen collects these while it shows
        screen.viewModelScope.launch { screen.isCustomGroupFlow.collect {} }
        screen.viewModelScope.launch { screen.assignedToMissionaryNotAllowed.collect {} }
        await<Boolean> { screen.dataLoadedFlow.value.takeIf { it } }
    }

    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        fail("no value in time")
        throw IllegalStateException()
    }

    private object NoAutoUpdate : AutoUpdateServiceScheduler {
        override fun scheduleAutoUpdate() {}
        override fun postRealTimeCommands() {}
        override fun postSyncCommands() {}
        override fun attemptToScheduleInsightsAutoUpdateForMissionPresident() {}
    }
}
