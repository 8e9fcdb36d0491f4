package org.valnoria.areabook.feature.tasks

import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.navigation.AppNavigator
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.navigation.routes.TaskListRoute
import org.valnoria.areabook.core.tasks.R
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDialogState
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.tasks.edit.TaskEditActivity
import org.valnoria.areabook.feature.tasks.list.TaskListActivity
import org.valnoria.areabook.feature.tasks.list.TaskListViewModel
import org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyActivity
import org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyViewModel
import org.valnoria.areabook.testing.AppHost

/**
 * In the running app: a task added from the task list's add button (the task edit screen) is
 * listed as open, edited from its read-only screen's edit menu, and checking it off in the list
 * completes it in the app's database. A task due on a 31st and repeating every month is saved with
 * its copies, the one in a shorter month on that month's last day. A task for a person with no
 * household (so no country's privacy level) shows the data-privacy message.
 */
@RunWith(RobolectricTestRunner::class)
class TaskJobTest {

    @Before
    fun setUp() {
        AppHost.prepare()
        AppHost.storeAccountAndPin()
    }

    @Test
    fun addedTaskIsCompletedFromTheList() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, TaskListRoute)
        val list = AppHost.nextActivity(from)
        assertEquals(TaskListActivity::class.java, list.javaClass)
        val listViewModel = AppHost.viewModel<TaskListViewModel>(list)

        listViewModel.onAddButtonClicked()
        val edit = AppHost.nextActivity(list)
        assertEquals(TaskEditActivity::class.java, edit.javaClass)
        val editViewModel = AppHost.viewModel<TaskEditViewModel>(edit)
        editViewModel.getDescriptionFlow().value = "Call the ward mission leader"
        var saved = false
        editViewModel.attemptSave { saved = true }
        AppHost.idleUntil { saved }
        assertTrue("saved (dialog: ${editViewModel.dialogStateFlow.value})", saved)

        AppHost.idleUntil { !listViewModel.incompleteTasksFlow.value.isNullOrEmpty() }
        val added = listViewModel.incompleteTasksFlow.value?.singleOrNull()
        assertEquals("Call the ward mission leader", added?.note)

        // Edited from its read-only screen's edit menu: the list shows the new text.
        listViewModel.onTaskClicked(added!!)
        val readOnly = AppHost.nextActivity(list)
        assertEquals(TaskReadOnlyActivity::class.java, readOnly.javaClass)
        AppHost.viewModel<TaskReadOnlyViewModel>(readOnly).onMenuEditItemSelected()
        val change = AppHost.viewModel<TaskEditViewModel>(AppHost.nextActivity(readOnly))
        AppHost.idleUntil { change.getDescriptionFlow().value == "Call the ward mission leader" }
        change.getDescriptionFlow().value = "Call the ward mission leader on Sunday"
        saved = false
        change.attemptSave { saved = true }
        AppHost.idleUntil { saved }
        AppHost.idleUntil { listViewModel.incompleteTasksFlow.value?.singleOrNull()?.note?.endsWith("Sunday") == true }
        val task = listViewModel.incompleteTasksFlow.value!!.single()
        assertEquals(added.id, task.id)
        listViewModel.onTaskCheckboxClicked(task)

        val db = AppHost.database().openHelper.readableDatabase
        AppHost.idleUntil { db.query("SELECT 1 FROM Task WHERE completedDate IS NOT NULL").use { it.count == 1 } }
        db.query("SELECT note, completedDate FROM Task").use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("Call the ward mission leader on Sunday", it.getString(0))
            assertNotNull("completedDate", it.getLong(1).takeIf { _ -> !it.isNull(1) })
        }
    }

    @Test
    fun monthlyTaskDueOnA31stRepeatsOnTheLastDayOfShorterMonths() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        AppNavigator.navigator.navigate(from, TaskListRoute)
        val list = AppHost.nextActivity(from)
        AppHost.viewModel<TaskListViewModel>(list).onAddButtonClicked()
        val edit = AppHost.viewModel<TaskEditViewModel>(AppHost.nextActivity(list))
        edit.getDescriptionFlow().value = "Plan the ward missionary meeting"
        // The due date switch, the date picker, then the repeat item's choice "Every month".
        val day = LocalDate.of(LocalDate.now().year + 1, 1, 31)
        edit.isDateSelectedFlow().value = true
        edit.getSelectedDateFlow().value = day
        edit.onEventRepeatItemClicked()
        val repeat = edit.dialogStateFlow.value as SingleChoiceDialogState
        repeat.onOptionSelected(repeat.options.indexOf(list.getString(R.string.every_month)))
        assertEquals(day.plusMonths(6), edit.getSelectedRepeatEndDateFlow().value)
        var saved = false
        edit.attemptSave { saved = true }
        AppHost.idleUntil { saved }
        assertTrue("saved (dialog: ${edit.dialogStateFlow.value})", saved)

        // The original and a copy each month up to the end date; February's on its last day.
        val db = AppHost.database().openHelper.readableDatabase
        val dueDays = db.query("SELECT dueDate FROM Task ORDER BY dueDate").use {
            generateSequence { if (it.moveToNext()) Instant.ofEpochMilli(it.getLong(0)).atZone(ZoneId.systemDefault()).toLocalDate() else null }.toList()
        }
        assertEquals((0L..6L).map { day.plusMonths(it) }, dueDays)
        assertEquals(YearMonth.of(day.year, 2).atEndOfMonth(), dueDays[1])
        db.query("SELECT COUNT(DISTINCT repeatingId) FROM Task WHERE note = 'Plan the ward missionary meeting'").use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }
    }

    @Test
    fun taskForAPersonWithNoHouseholdShowsTheDataPrivacyMessage() {
        val from = AppHost.startApp()
        AppHost.enterPin()
        runBlocking(Dispatchers.IO) {
            AppHost.database().personDao.insert(Person().apply {
                id = "rui"; firstName = "Rui"; lastName = "Souza"; status = PersonStatus.BEING_TAUGHT
            })
        }
        // as the teaching record's add-task button opens it
        AppNavigator.navigator.navigate(from, TaskEditRoute(personId = "rui"))
        val edit = AppHost.viewModel<TaskEditViewModel>(AppHost.nextActivity(from))
        AppHost.idleUntil { edit.getShowDataPrivacyMessageFlow().value }
        assertTrue(edit.getShowDataPrivacyMessageFlow().value)
    }
}
