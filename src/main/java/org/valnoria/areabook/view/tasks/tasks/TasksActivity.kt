/*
 * Shows tasks in two tabs, incomplete and completed, inside the app's top-level navigation shell,
 * and sends taps on to the add-task, read-only task, teaching-record and calendar screens.
 * onCreate binds a TasksPagerAdapter to the ViewPager and tab layout, then fetches both list
 * fragments at once so the activity can reach them later. It uses them when a tab is selected and
 * when a task toggled in one list has to show up in the other. The toolbar switcher builds a
 * calendar-type popup the first time it is tapped and reuses it after that; onDestroy releases it.
 */
package org.valnoria.areabook.view.tasks.tasks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.databinding.ActivityTasksBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.analytics.calendar.CalendarTypeChangedAnalyticEvent
import org.valnoria.areabook.domain.calendar.CalendarService
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.TopLevelActivity
import org.valnoria.areabook.view.TopLevelActivityEnum
import org.valnoria.areabook.view.menuaction.MenuActionItemType
import org.valnoria.areabook.view.menuaction.MenuActionListener
import org.valnoria.areabook.view.menuaction.MenuActionsPopupWindow
import org.valnoria.areabook.view.menuaction.createMenuActionsPopupWindow
import org.valnoria.areabook.view.tasks.TaskActivity
import org.valnoria.areabook.view.tasks.readonly.TaskReadOnlyActivity
import org.valnoria.areabook.view.tasks.tasklist.TaskListFragment
import org.valnoria.areabook.view.tasks.tasklist.TaskListRouter
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

@AndroidEntryPoint
class TasksActivity : Hilt_TasksActivity<ActivityTasksBinding>(), TasksRouter, TaskListRouter, TabLayout.OnTabSelectedListener, MenuActionListener {

    @Inject lateinit var calendarService: CalendarService

    private lateinit var tasksPagerAdapter: TasksPagerAdapter
    /**
     * Both references are set in onCreate and read by onTabSelected and bindToggledTask; index 0
     * holds the incomplete list and index 1 the completed list, matching the adapter's positions.
     */
    private lateinit var uncompletedTaskListFragment: TaskListFragment
    private lateinit var completedTaskListFragment: TaskListFragment
    /**
     * Stays null until the switcher is first tapped, so onDestroy and showCalendarTypePopupWindow
     * have to handle null.
     */
    private var calendarTypePopupWindow : MenuActionsPopupWindow? = null

    override val navigationMenuItemId = R.id.drawerMenuTasksItem
    override val toolbar: Toolbar get() = binding.toolbarTasks.childToolbar
    override val navigationScreen: NavigationScreen get() = NavigationScreen.TASKS
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation
    private val viewPager: ViewPager get() = binding.tasksViewPager
    override val toolbarTitleId: Int get() = R.string.tasks

    override fun createViewBinding(): ActivityTasksBinding = ActivityTasksBinding.inflate(layoutInflater)

    override fun createFragment(): Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        tasksPagerAdapter = TasksPagerAdapter(supportFragmentManager)
        viewPager.adapter = tasksPagerAdapter
        binding.tasksTabLayout.setupWithViewPager(viewPager)
        // instantiateItem has to run between startUpdate and finishUpdate. If the FragmentManager
        // already holds a fragment under the pager's tag, as after recreation, instantiateItem
        // returns that one, so these fields point at the fragments the pager actually shows.
        @Suppress("DEPRECATION")
        tasksPagerAdapter.startUpdate(viewPager)
        uncompletedTaskListFragment = tasksPagerAdapter.instantiateItem(viewPager, 0) as TaskListFragment
        completedTaskListFragment = tasksPagerAdapter.instantiateItem(viewPager, 1) as TaskListFragment
        @Suppress("DEPRECATION")
        tasksPagerAdapter.finishUpdate(viewPager)

        // Registered only after both fragment fields are set, because onTabSelected dereferences
        // them.
        binding.tasksTabLayout.addOnTabSelectedListener(this)

        binding.addTaskFab.setOnClickListener { moveToAddTask() }

        binding.toolbarTasks.tasksToolbarTypeSwitcherImageView.setOnClickListener { showCalendarTypePopupWindow() }
    }

    override fun onDestroy() {
        // Releases the popup before the base class tears down the window it is attached to.
        calendarTypePopupWindow?.destroy()

        super.onDestroy()
    }

    private fun showCalendarTypePopupWindow() {
        // Creates the popup on first use only; later taps show the same instance.
        if (calendarTypePopupWindow == null) {
            setupCalendarTypePopupWindow()
        }

        calendarTypePopupWindow?.showPopup()
    }

    private fun setupCalendarTypePopupWindow() {
        // The popup opens with TASKS marked as selected, because this screen is the tasks view
        // among the calendar types.
        calendarTypePopupWindow = createMenuActionsPopupWindow(
            context = this,
            parentView = window.decorView.rootView,
            menuActionListener = this,
            menuActionItemTypes = MenuActionItemType.calendarTypes,
            selectedActionItemType = MenuActionItemType.TASKS,
            minWidth = 200
        )
    }

    override fun onMenuActionSelected(actionItemType: MenuActionItemType) {
        // TASKS is the current screen, so picking it sends no analytics event and does no
        // navigation.
        if (actionItemType == MenuActionItemType.TASKS)
            return

        Analytics.postEvent(CalendarTypeChangedAnalyticEvent(actionItemType))

        // Only SCHEDULE, DAY and WEEK are stored as the last selection. Any other type leaves the
        // stored value unchanged but still opens the calendar screen.
        when (actionItemType) {
            MenuActionItemType.SCHEDULE -> {
                calendarService.lastSelectedMenuActionType = MenuActionItemType.SCHEDULE
            }
            MenuActionItemType.DAY -> {
                calendarService.lastSelectedMenuActionType = MenuActionItemType.DAY
            }
            MenuActionItemType.WEEK -> {
                calendarService.lastSelectedMenuActionType = MenuActionItemType.WEEK
            }
            else -> {}
        }

        TopLevelActivity.startTopLevelActivity(this@TasksActivity, TopLevelActivityEnum.CALENDAR, clearTask = false)
    }

    /**
     * Despite the name, this opens the read-only task screen, not an editor.
     */
    override fun moveToEditTask(taskId: String) {
        TaskReadOnlyActivity.start(this, taskId)
    }

    override fun moveToAddTask() {
        TaskActivity.startAddTask(this)
    }

    override fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer) {
        // A person with a null status opens nothing, because the status is a required argument.
        person.status?.let {
            TeachingRecordActivity.start(this, person.id, it, person.isThrottled, person.isHideMemberProgress)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 0 selects the incomplete list; every other position goes to the completed list.
        if (tab == null) return
        if (tab.position == 0) {
            uncompletedTaskListFragment.selectedAsTab()
        } else {
            completedTaskListFragment.selectedAsTab()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    /**
     * A toggled task moves to the opposite list. For example, completing a task from the
     * incomplete tab (fromUncompletedMode = true) hands it to the completed list, and
     * un-completing it from the completed tab hands it back to the incomplete list.
     */
    fun bindToggledTask(task: Task, fromUncompletedMode: Boolean) {
        if (fromUncompletedMode) {
            completedTaskListFragment.onNewTaskToggled(task)
        } else {
            uncompletedTaskListFragment.onNewTaskToggled(task)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TasksActivity::class.java))
        }
    }
}
