/*
 * Drives the app end to end under Robolectric for custom and premade groups. Rows go straight into
 * the database through its DAOs, and screens are reached by navigating or by calling view models.
 * Each view model's state flows are awaited before the test acts or asserts. The first test saves
 * a custom group through GroupEditViewModel and reads it back through GroupReadOnlyViewModel. The
 * second adds a person through the prospective-elders list and the people picker, hands the
 * picker's result back by hand, and then checks the stored rows with raw SQL.
 */
package org.valnoria.areabook.feature.groups

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.GroupEditRoute
import org.valnoria.areabook.core.navigation.routes.GroupReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.WeeklyPlanningRoute
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.database.entities.CustomGroup
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonGroup
import org.valnoria.areabook.feature.groups.edit.CUSTOM_GROUP_ID
import org.valnoria.areabook.feature.groups.edit.GroupEditActivity
import org.valnoria.areabook.feature.groups.edit.GroupEditViewModel
import org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyActivity
import org.valnoria.areabook.feature.groups.readonly.GroupReadOnlyViewModel
import org.valnoria.areabook.feature.people.select.SelectPeopleActivity
import org.valnoria.areabook.feature.people.select.SelectPeopleViewModel
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningPeopleType
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel
import org.valnoria.areabook.feature.weeklyplanning.peoplelist.WeeklyPlanningPeopleListViewModel
import org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersActivity
import org.valnoria.areabook.feature.weeklyplanning.prospectiveelders.WeeklyPlanningProspectiveEldersViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: a custom group made on the group edit screen (Home's add-group route) is
 * refused without a name, then saved for the area with the two people chosen, and its screen lists
 * both members. People added to a premade group's list (weekly planning's prospective elders) while
 * two unnamed groups of that premade group are stored end up in one group, the list showing them all.
 */
@RunWith(RobolectricTestRunner::class)
class GroupsJobTest {

    /**
     * Each test starts from a freshly prepared app with a stored account and PIN, so it can start
     * the app and enter the PIN.
     */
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
        // runBlocking waits for the IO work, so both people are stored before the edit screen is
        // opened.
        runBlocking(Dispatchers.IO) {
            listOf("ana" to "Silva", "bruno" to "Costa").forEach { (first, last) ->
                db.personDao.insert(Person().apply {
                    // Each id equals its first name, so the assertions can match on ids. Both
                    // people are in the test area and each has its own household id.
                    id = first; firstName = first; lastName = last; householdId = "h-$first"; prosAreaId = AppHost.PROS_AREA_ID
                    status = PersonStatus.BEING_TAUGHT
                })
            }
        }
        AppNavigator.navigator.navigate(from, GroupEditRoute())
        val edit = AppHost.nextActivity(from)
        assertEquals(GroupEditActivity::class.java, edit.javaClass)
        val screen = AppHost.viewModel<GroupEditViewModel>(edit)
        // Both conditions are awaited because the custom entry is picked from the dropdown values,
        // which load asynchronously.
        AppHost.idleUntil { screen.dataLoadedFlow.value && screen.groupDropdownValuesFlow.value != null }
        // single fails the test if the custom entry is missing or listed twice. Setting the flow
        // directly does what choosing the entry in the dropdown would do.
        screen.selectedGroupFlow.value = screen.groupDropdownValuesFlow.value!!.single { it.id == CUSTOM_GROUP_ID }
        AppHost.idleUntil { screen.isCustomGroupFlow.value }
        // a custom group needs a name
        screen.onAttemptSave()
        AppHost.idle()
        // The refusal shows as a dialog state, with the activity left open.
        assertTrue(screen.dialogStateFlow.value is RequiredInfoDialogState)

        screen.dismissDialog()
        screen.groupNameFlow.value = " Youth class "
        // The picker's result is handed in directly, with bruno before ana, in the shape
        // SelectPeopleActivity returns.
        screen.handleSuccessfulNavigationResult(NavigationResult.SelectPeopleResult(listOf("bruno", "ana"), null, false))
        AppHost.idleUntil { screen.groupPersonsFlow.value.size == 2 }
        screen.onAttemptSave()
        // A finishing activity is the sign the save went through. The message below carries the
        // dialog state if it did not.
        AppHost.idleUntil { edit.isFinishing }
        assertTrue("saved (dialog: ${screen.dialogStateFlow.value})", edit.isFinishing)

        // The name was typed with spaces around it and is looked up without them, so the save is
        // expected to trim it. Column 0 is the group id and column 1 is the area id.
        val (groupId, areaId) = db.openHelper.readableDatabase.query("SELECT id, areaId FROM CustomGroup WHERE name = 'Youth class'").use {
            assertTrue("group stored", it.moveToFirst()); it.getString(0) to it.getLong(1)
        }
        assertEquals(AppHost.PROS_AREA_ID, areaId)
        // The read-only screen is opened with the id read back from the table.
        AppNavigator.navigator.navigate(from, GroupReadOnlyRoute(groupId))
        val group = AppHost.nextActivity(from)
        assertEquals(GroupReadOnlyActivity::class.java, group.javaClass)
        val members = AppHost.viewModel<GroupReadOnlyViewModel>(group)
        // Members and group info load separately, so both are awaited. bruno (Costa) sorts before
        // ana (Silva) by last name.
        AppHost.idleUntil { members.groupPersonsFlow.value.size == 2 && members.groupInfoFlow.value != null }
        // listed in the user's sort order, last name first by default
        assertEquals(listOf("bruno", "ana"), members.groupPersonsFlow.value.map { it.id })
        assertEquals("Youth class", members.groupInfoFlow.value?.name)
    }

    @Test
    fun peopleAddedToAPremadeGroupKeptInTwoGroupsEndInOne() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        val db = AppHost.database()
        // Two groups for the prospective elders (premade group 21), unnamed as the app makes them,
        // e.g. one from each companion's phone.
        runBlocking(Dispatchers.IO) {
            // Each of the three men gets a household row and a MEMBER person row in the test area.
            // Only joao and pedro are put into groups, leaving tiago to be added.
            listOf("joao", "pedro", "tiago").forEach { id ->
                db.householdDao.insert(Household().apply { this.id = "h-$id" })
                db.personDao.insert(Person().apply {
                    this.id = id; firstName = id.replaceFirstChar { it.uppercase() }; lastName = "Lima"; householdId = "h-$id"
                    prosAreaId = AppHost.PROS_AREA_ID; gender = PersonGender.MALE; status = PersonStatus.MEMBER
                })
            }
            // Each stored group holds one person, so the list must gather members from both
            // groups.
            listOf("g-1" to "joao", "g-2" to "pedro").forEach { (group, person) ->
                db.groupDao.insert(CustomGroup().apply { id = group; predefinedGroupId = 21; areaId = AppHost.PROS_AREA_ID })
                db.personGroupDao.insert(PersonGroup().apply { personId = person; groupId = group })
            }
        }
        AppNavigator.navigator.navigate(from, WeeklyPlanningRoute())
        val planning = AppHost.nextActivity(from)
        // Choosing the prospective-elders type on weekly planning opens that list screen.
        AppHost.viewModel<WeeklyPlanningViewModel>(planning).onPeopleTypeClicked(WeeklyPlanningPeopleType.ProspectiveElders)
        val list = AppHost.nextActivity(planning)
        assertEquals(WeeklyPlanningProspectiveEldersActivity::class.java, list.javaClass)
        val elders = AppHost.viewModel<WeeklyPlanningProspectiveEldersViewModel>(list)
        AppHost.idleUntil { elders.peopleFlow.value != null }
        // The ids are sorted because the order across the two groups is not asserted.
        assertEquals(listOf("joao", "pedro"), elders.peopleFlow.value!!.map { it.id }.sorted())

        // The list's add button picks the people to add.
        val screen = AppHost.viewModel<WeeklyPlanningPeopleListViewModel>(list)
        // 21 is the premade group id stored on both groups above.
        screen.onFloatingActionButtonClicked(21)
        AppHost.idle()
        // The request is peeked, not taken, so its intent stays available for receiveResult while
        // nextActivity still finds the picker.
        val request = shadowOf(list).peekNextStartedActivity()
        val picker = AppHost.nextActivity(list)
        assertEquals(SelectPeopleActivity::class.java, picker.javaClass)
        val select = AppHost.viewModel<SelectPeopleViewModel>(picker)
        AppHost.idleUntil { select.dataLoadedFlow.value }
        // tiago is the only person not yet in a group. single fails if he is missing or listed
        // twice.
        select.onPersonSelected(select.otherPeopleFlow.value.orEmpty().single { it.id == "tiago" })
        select.onAttemptSave()
        AppHost.idleUntil { picker.isFinishing }
        // Robolectric does not return a finished activity's result on its own, so the picker's
        // result code and intent are delivered to the list here.
        shadowOf(list).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        // Waiting for either three people or a dialog ends the wait early on an error, which the
        // next line then reports.
        AppHost.idleUntil { elders.peopleFlow.value.orEmpty().size == 3 || screen.dialogStateFlow.value != null }
        assertNull("error dialog", screen.dialogStateFlow.value)
        assertEquals(listOf("joao", "pedro", "tiago"), elders.peopleFlow.value!!.map { it.id }.sorted())
        db.openHelper.readableDatabase.query(
            "SELECT g.id, pg.personId FROM CustomGroup g JOIN PersonGroup pg ON pg.groupId = g.id WHERE g.predefinedGroupId = 21 ORDER BY pg.personId"
        ).use {
            // Rows are read as (group id, person id) pairs in person order until moveToNext
            // returns false.
            val rows = generateSequence { if (it.moveToNext()) it.getString(0) to it.getString(1) else null }.toList()
            assertEquals(listOf("joao", "pedro", "tiago"), rows.map { row -> row.second })
            // All three people sharing one group id shows that the members of both groups ended in
            // a single group.
            assertEquals("one group holds them", 1, rows.map { row -> row.first }.distinct().size)
        }
        // No second group of premade group 21 remains stored.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM CustomGroup WHERE predefinedGroupId = 21").use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }
    }
}
