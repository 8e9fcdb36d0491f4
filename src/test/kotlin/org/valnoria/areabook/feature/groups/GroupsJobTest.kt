package org.valnoria.areabook.feature.groups

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.GroupEditRoute
import org.valnoria.areabook.core.navigation.routes.GroupReadOnlyRoute
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.groups.edit.CUSTOM_GROUP_ID
import org.valnoria.areabook.feature.groups.edit.GroupEditActivity
import org.valnoria.areabook.feature.groups.edit.GroupEditViewModel
import org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyActivity
import org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * J25 in the running app: a custom group made on the group edit screen (Home's add-group route) is
 * refused without a name, then saved for the area with the two people chosen, and its screen lists
 * both members.
 */
@RunWith(RobolectricTestRunner::class)
class GroupsJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun customGroupIsSavedAndListsItsMembers() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val db = AppHost.database()
        runBlocking(Dispatchers.IO) {
            listOf("ana" to "Silva", "bruno" to "Costa").forEach { (first, last) ->
                db.personDao.insert(Person().apply {
                    id = first; firstName = first; lastName = last; householdId = "h-$first"; prosAreaId = AppHost.PROS_AREA_ID
                    status = PersonStatus.BEING_TAUGHT
                })
            }
        }
        AppNavigator.navigator.navigate(from, GroupEditRoute())
        val edit = AppHost.nextActivity(from)
        assertEquals(GroupEditActivity::class.java, edit.javaClass)
        val screen = AppHost.viewModel<GroupEditViewModel>(edit)
        AppHost.idleUntil { screen.dataLoadedFlow.value && screen.groupDropdownValuesFlow.value != null }
        screen.selectedGroupFlow.value = screen.groupDropdownValuesFlow.value!!.single { it.id == CUSTOM_GROUP_ID }
        AppHost.idleUntil { screen.isCustomGroupFlow.value }
        // a custom group needs a name
        screen.onAttemptSave()
        AppHost.idle()
        assertTrue(screen.dialogStateFlow.value is RequiredInfoDialogState)

        screen.dismissDialog()
        screen.groupNameFlow.value = " Youth class "
        screen.handleSuccessfulNavigationResult(NavigationResult.SelectPeopleResult(listOf("bruno", "ana"), null, false))
        AppHost.idleUntil { screen.groupPersonsFlow.value.size == 2 }
        screen.onAttemptSave()
        AppHost.idleUntil { edit.isFinishing }
        assertTrue("saved (dialog: ${screen.dialogStateFlow.value})", edit.isFinishing)

        val (groupId, areaId) = db.openHelper.readableDatabase.query("SELECT id, areaId FROM CustomGroup WHERE name = 'Youth class'").use {
            assertTrue("group stored", it.moveToFirst()); it.getString(0) to it.getLong(1)
        }
        assertEquals(AppHost.PROS_AREA_ID, areaId)
        AppNavigator.navigator.navigate(from, GroupReadOnlyRoute(groupId))
        val group = AppHost.nextActivity(from)
        assertEquals(GroupReadOnlyActivity::class.java, group.javaClass)
        val members = AppHost.viewModel<GroupReadOnlyViewModel>(group)
        AppHost.idleUntil { members.groupPersonsFlow.value.size == 2 && members.groupInfoFlow.value != null }
        // listed in the user's sort order, last name first by default
        assertEquals(listOf("bruno", "ana"), members.groupPersonsFlow.value.map { it.id })
        assertEquals("Youth class", members.groupInfoFlow.value?.name)
    }
}
