/*
 * Hosts the calendar screen: a toolbar for date, search, today, filter and view type, an exploding
 * action button for new items, and one swappable fragment showing day, week or schedule. The
 * activity owns selectedDate and selectedCalendarType and broadcasts changes to registered
 * CalendarNavigationListeners, while child fragments call back through CalendarRouter to open
 * detail and edit screens. The chosen view type and the filter flags live in calendarService.
 * createFragment reads them to pick the first fragment, and the filter popup reads them to build
 * its checkboxes. Choices from the shared event type dialog are relayed to registered
 * EventTypeDialogListeners.
 */
package org.valnoria.areabook.view.calendar

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.training.TrainingItemType.CHANGE_CALENDAR_FILTER
import org.valnoria.areabook.data.dto.training.TrainingItemType.USE_DATE_DROPDOWN
import org.valnoria.areabook.data.dto.training.TrainingItemType.USE_SCHEDULE_VIEW
import org.valnoria.areabook.data.dto.training.TrainingItemType.USE_TODAY_BUTTON
import org.valnoria.areabook.databinding.ActivityCalendarBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.databinding.ToolbarCalendarBinding
import org.valnoria.areabook.domain.analytics.calendar.CalendarDateChangedFromDatePickerAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarFilterChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarFilterTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarStartTypeAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarTapFabAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarTapSearchAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarTypeChangedAnalyticEvent
import org.valnoria.areabook.domain.calendar.CalendarService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.domain.training.actionCompletedAsync
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.formatMonth
import org.valnoria.areabook.util.isToday
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.calendar.day.DayCalendarFragment
import org.valnoria.areabook.view.calendar.eventtype.EventTypeDialogFragment
import org.valnoria.areabook.view.calendar.eventtype.EventTypeDialogListener
import org.valnoria.areabook.view.calendar.schedule.ScheduleFragment
import org.valnoria.areabook.view.calendar.search.CalendarSearchActivity
import org.valnoria.areabook.view.calendar.week.WeekCalendarFragment
import org.valnoria.areabook.view.checkboxmenu.CheckboxMenuItem
import org.valnoria.areabook.view.checkboxmenu.CheckboxMenuItemClickListener
import org.valnoria.areabook.view.checkboxmenu.CheckboxMenuPopupWindow
import org.valnoria.areabook.view.checkboxmenu.createCheckboxMenuPopupWindow
import org.valnoria.areabook.view.custom.component.ExplodingFabItem
import org.valnoria.areabook.view.custom.component.ExplodingFabListener
import org.valnoria.areabook.view.events.EventActivity
import org.valnoria.areabook.view.events.readonly.EventReadOnlyActivity
import org.valnoria.areabook.view.goal.GoalActivity
import org.valnoria.areabook.view.goal.GoalStep
import org.valnoria.areabook.view.menuaction.MenuActionItemType
import org.valnoria.areabook.view.menuaction.MenuActionItemType.DAY
import org.valnoria.areabook.view.menuaction.MenuActionItemType.SCHEDULE
import org.valnoria.areabook.view.menuaction.MenuActionItemType.TASKS
import org.valnoria.areabook.view.menuaction.MenuActionItemType.WEEK
import org.valnoria.areabook.view.menuaction.MenuActionListener
import org.valnoria.areabook.view.menuaction.MenuActionsPopupWindow
import org.valnoria.areabook.view.menuaction.createMenuActionsPopupWindow
import org.valnoria.areabook.view.sacramentattendance.SacramentAttendanceReadOnlyActivity
import org.valnoria.areabook.view.tasks.TaskActivity
import org.valnoria.areabook.view.tasks.readonly.TaskReadOnlyActivity
import org.valnoria.areabook.view.tasks.tasks.TasksActivity
import org.valnoria.areabook.view.util.moveToAddSacramentAttendance
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toResourceString

private const val DATE_PICKER_TAG = "CalendarDatePicker"
private const val EVENT_TYPE_DIALOG_TAG = "EventTypeDialog"
/**
 * Checkbox ids; onCheckboxMenuItemClicked matches the same strings to choose which calendarService
 * flag to write.
 */
private const val FILTER_EVENTS_ID = "events"
private const val FILTER_BACKUP_EVENTS_ID = "backup_events"
private const val FILTER_GOAL_PLANS_ID = "goal_plans"
private const val FILTER_TASKS_ID = "tasks"

/**
 * Implements the router and listener interfaces, so child fragments, the action button, the type
 * menu, the event type dialog and the filter popup all call back into this one activity.
 */
@AndroidEntryPoint
class CalendarActivity : Hilt_CalendarActivity<ActivityCalendarBinding>(), CalendarRouter, ExplodingFabListener, MenuActionListener,
    EventTypeDialogListener, CheckboxMenuItemClickListener
{
    private val toolbarCalendarBinding: ToolbarCalendarBinding get() = binding.toolbarCalendar
    override val toolbarTitleId: Int = 0
    // Reading yields the month of selectedDate via formatMonth, not the text view's contents;
    // writing only sets the custom toolbar text view.
    override var toolbarTitle: String
        get() = selectedDate.formatMonth()
        set(title) {
            toolbarCalendarBinding.calendarToolbarTitleTextView.text = title
        }
    // Marks the calendar entry in the bottom navigation.
    override fun getBottomNavTextView(): TextView? = binding.bottomNav.bottomNavCalendarTextView
    override fun getBottomNavIconImageView(): ImageView? = binding.bottomNav.bottomNavCalendarImageView
    override val navigationScreen: NavigationScreen = NavigationScreen.CALENDAR
    override val toolbar: Toolbar get() = toolbarCalendarBinding.calendarToolbar
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout
    override val bottomNavBinding: BottomNavBinding get() = binding.bottomNav
    override val drawerNavigationBinding: DrawerNavigationBinding get() = binding.drawerNavigation

    @Inject
    lateinit var calendarService: CalendarService

    override var previousSelectedDate: LocalDate? = null
    override var selectedDate: LocalDate = LocalDate.now()
        set(value) {
            previousSelectedDate = selectedDate
            field = value
        }
    // Defaults to DAY; createFragment relies on this by leaving it unchanged when it builds the
    // day fragment.
    var selectedCalendarType: MenuActionItemType = DAY

    // Assigned in onCreate; showEventTypeDialog reads it.
    private lateinit var eventTypeDialogFragment: EventTypeDialogFragment
    // Fragments register here for event type results. Dispatch runs over a toList copy, so a
    // listener may unregister during the callback.
    private val eventTypeSelectedListeners: MutableList<EventTypeDialogListener> = mutableListOf()
    // Notified of date, today, filter and action button changes; registration ignores duplicates.
    private val calendarNavigationListeners: MutableList<CalendarNavigationListener> = mutableListOf()
    // Created lazily on first tap and destroyed in onDestroy.
    private var calendarTypePopupWindow: MenuActionsPopupWindow? = null
    // Created once, then refilled with fresh items on each show.
    private var calendarFilterPopupWindow: CheckboxMenuPopupWindow? = null

    // Null whenever the current fragment does not implement the interface, because the safe cast
    // yields null.
    private val calendarNavigationInfoProvider: CalendarNavigationInfoProvider? get() {
        return fragment as? CalendarNavigationInfoProvider
    }

    override val calendarEventContainerCoordinator: CalendarEventContainerCoordinator? get() {
        return fragment as? CalendarEventContainerCoordinator
    }

    override fun createViewBinding(): ActivityCalendarBinding {
        return ActivityCalendarBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // remove the title from the main Toolbar so it doesn't show up
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // set listeners
        toolbarCalendarBinding.calendarToolbarTitleTextView.setOnClickListener { onTitleClicked() }
        toolbarCalendarBinding.calendarToolbarSearchImageView.setOnClickListener { moveToSearch() }
        toolbarCalendarBinding.calendarToolbarCurrentDateImageView.setOnClickListener { onCurrentDateMenuItemClicked() }
        toolbarCalendarBinding.calendarToolbarFilterImageView.setOnClickListener { showCalendarFilterPopupWindow() }
        toolbarCalendarBinding.calendarToolbarTypeSwitcherImageView.setOnClickListener { showCalendarTypePopupWindow() }


        setupExplodingFab()

        // Reuses the dialog fragment that the fragment manager restored under this tag after
        // recreation, or else creates one. Either way, the listener is then pointed at this
        // activity instance.
        val fragment = supportFragmentManager.findFragmentByTag("EventTypeDialog") as EventTypeDialogFragment?
            ?: EventTypeDialogFragment.newInstance()
        eventTypeDialogFragment = fragment
        eventTypeDialogFragment.eventTypeDialogListener = this

        // Sets the funnel icon from the stored filters before any filter interaction.
        updateFilterIcon()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the popup's checked item in step with selectedCalendarType, which createFragment
        // or a switch may have changed; does nothing before the popup exists.
        calendarTypePopupWindow?.setSelectedActionItemType(selectedCalendarType)
    }

    private fun setupExplodingFab() {
        binding.calendarExplodingFab.setFabItems(listOf(
                ExplodingFabItem.EVENT,
                ExplodingFabItem.CONTACT_ATTEMPT,
                ExplodingFabItem.TEACHING_REPORT,
                ExplodingFabItem.SACRAMENT,
                ExplodingFabItem.TASK,
        ))
        binding.calendarExplodingFab.explodingFabListener = this
    }

    override fun doBackPressed() {
        // Back first closes an open action button menu; the default back handling runs only when
        // the menu is closed.
        if (binding.calendarExplodingFab.isOpen()) {
            binding.calendarExplodingFab.close()
        } else {
            super.doBackPressed()
        }
    }

    override fun onDestroy() {
        calendarTypePopupWindow?.destroy()
        calendarFilterPopupWindow?.destroy()

        super.onDestroy()
    }

    override fun onMenuActionSelected(actionItemType: MenuActionItemType) {
        // Choosing the current type does nothing: no analytics event is posted and the fragment is
        // not rebuilt.
        if (actionItemType == selectedCalendarType) {
            return
        }
        Analytics.postEvent(CalendarTypeChangedAnalyticEvent(actionItemType))

        when (actionItemType) {
            SCHEDULE -> onCalendarScheduleMenuItemClicked()
            DAY -> onCalendarDayMenuItemClicked()
            WEEK -> onCalendarWeekMenuItemClicked()
            // TASKS opens a separate screen and leaves selectedCalendarType and the stored type
            // unchanged.
            TASKS -> onCalendarTasksMenuItemClicked()
            else -> {
                // do nothing
            }
        }
    }

    override fun addCalendarNavigationListener(calendarNavigationListener: CalendarNavigationListener) {
        // Duplicates are ignored, so a listener registered twice is called once.
        if (!calendarNavigationListeners.contains(calendarNavigationListener)) {
            calendarNavigationListeners.add(calendarNavigationListener)
        }
    }

    override fun removeCalendarNavigationListener(calendarNavigationListener: CalendarNavigationListener) {
        calendarNavigationListeners.remove(calendarNavigationListener)
    }

    override fun onExplodingFabItemClicked(item: ExplodingFabItem) {
        Analytics.postEvent(CalendarTapFabAnalyticEvent(item))

        // Listeners hear about the tap before the add screen starts; the copy lets them unregister
        // meanwhile.
        calendarNavigationListeners.toList().forEach { it.onExplodingFabItemClicked(item) }
        when (item) {
            ExplodingFabItem.CONTACT_ATTEMPT -> {
                // Attempts dated today start at the current instant; other days pass
                // selectedDate's millisecond value.
                if (selectedDate.isToday) {
                    EventActivity.startAddEventForTime(this, Instant.now().toEpochMilli(), EventType.ATTEMPT)
                } else {
                    EventActivity.startAddEventForDate(this, selectedDate.toMilliseconds(), EventType.ATTEMPT)
                }
            }
            // Events and teaching reports always use selectedDate, even for today.
            ExplodingFabItem.EVENT -> EventActivity.startAddEventForDate(this, selectedDate.toMilliseconds(), EventType.OTHER)
            ExplodingFabItem.SACRAMENT -> moveToAddSacramentAttendance()
            // Tasks are added without using selectedDate.
            ExplodingFabItem.TASK -> TaskActivity.startAddTask(this)
            ExplodingFabItem.TEACHING_REPORT -> EventActivity.startAddEventForDate(this, selectedDate.toMilliseconds(), EventType.TEACHING)
            else -> {
                // no action
            }
        }
    }

    private fun onTitleClicked() {
        // Bounds are null when the current fragment gives none; the picked date comes back through
        // onDatePickerDateSelected.
        val minDate = calendarNavigationInfoProvider?.getMinDate()
        val maxDate = calendarNavigationInfoProvider?.getMaxDate()
        showDatePickerDialog("CalendarDatePicker", minDate, maxDate, selectedDate)
    }

    private fun onCurrentDateMenuItemClicked() {
        USE_TODAY_BUTTON.actionCompletedAsync()

        // Assigns today even if it is already selected, and notifies through
        // onCurrentDateMenuItemClicked instead of onDateChanged.
        selectedDate = LocalDate.now()
        calendarNavigationListeners.toList().forEach { it.onCurrentDateMenuItemClicked() }
    }

    private fun onCalendarScheduleMenuItemClicked() {
        USE_SCHEDULE_VIEW.actionCompletedAsync()

        switchToSchedule()
    }

    private fun switchToSchedule() {
        // Order: the type and popup selection change first, then the type is stored in
        // calendarService for createFragment, then the icon and fragment change.
        selectedCalendarType = SCHEDULE
        calendarTypePopupWindow?.setSelectedActionItemType(selectedCalendarType)
        calendarService.lastSelectedMenuActionType = SCHEDULE

        updateCalendarTypeSwitcherIcon(R.drawable.ic_schedule_with_caret_toolbar)

        replaceFragment(ScheduleFragment.newInstance())
    }

    private fun updateCalendarTypeSwitcherIcon(iconResourceId: Int) {
        toolbarCalendarBinding.calendarToolbarTypeSwitcherImageView.setImageDrawable(iconResourceId.toDrawable(this))
    }

    private fun onCalendarDayMenuItemClicked() {
        switchToDayCalendar()
    }

    // Same sequence as switchToSchedule, but without a training action.
    private fun switchToDayCalendar() {
        selectedCalendarType = DAY
        calendarTypePopupWindow?.setSelectedActionItemType(selectedCalendarType)
        calendarService.lastSelectedMenuActionType = DAY

        updateCalendarTypeSwitcherIcon(R.drawable.ic_day_calendar_with_caret_toolbar)

        replaceFragment(DayCalendarFragment.newInstance())
    }

    private fun onCalendarWeekMenuItemClicked() {
        switchToWeekCalendar()
    }

    private fun switchToWeekCalendar() {
        selectedCalendarType = WEEK
        calendarTypePopupWindow?.setSelectedActionItemType(selectedCalendarType)
        calendarService.lastSelectedMenuActionType = WEEK

        updateCalendarTypeSwitcherIcon(R.drawable.ic_week_calendar_with_caret_toolbar)

        replaceFragment(WeekCalendarFragment.newInstance())
    }

    private fun onCalendarTasksMenuItemClicked() {
        TasksActivity.start(this)
    }

    // Router methods only start other screens and leave calendar state alone.
    override fun moveToEvent(eventId: String, eventType: EventType) {
        EventReadOnlyActivity.start(this, eventId, eventType)
    }

    override fun moveToAddEventForTime(startTime: Long, eventType: EventType) {
        EventActivity.startAddEventForTime(this, startTime, eventType)
    }

    override fun moveToSacramentAttendance(attendanceDate: LocalDate) {
        SacramentAttendanceReadOnlyActivity.start(this, attendanceDate)
    }

    override fun moveToTask(taskId: String) {
        TaskReadOnlyActivity.start(this, taskId)
    }

    override fun moveToGoalOnPlanStep(goalId: String) {
        GoalActivity.startEditGoalOnStep(this, goalId, GoalStep.Plans)
    }

    override fun moveToDayCalendar(date: LocalDate) {
        // The date is set before the fragment swap. The day fragment is replaced even when day
        // view is already shown, and navigation listeners are not notified.
        selectedDate = date
        switchToDayCalendar()
    }

    private fun moveToSearch() {
        Analytics.postEvent(CalendarTapSearchAnalyticEvent(selectedCalendarType))

        CalendarSearchActivity.start(this)
    }

    override fun showEventTypeDialog() {
        val dialog = eventTypeDialogFragment.dialog
        // Shows only when the dialog is absent or hidden; showNow commits the transaction
        // immediately instead of queueing it.
        if (dialog == null || !dialog.isShowing) {
            eventTypeDialogFragment.showNow(supportFragmentManager, "EventTypeDialog")
        }
    }

    override fun addEventTypeSelectedListener(eventTypeDialogListener: EventTypeDialogListener) {
        if (!eventTypeSelectedListeners.contains(eventTypeDialogListener)) {
            eventTypeSelectedListeners.add(eventTypeDialogListener)
        }
    }

    override fun removeEventTypeSelectedListener(eventTypeDialogListener: EventTypeDialogListener) {
        eventTypeSelectedListeners.remove(eventTypeDialogListener)
    }

    override fun onEventTypeSelected(eventType: EventType) {
        // Relays the dialog's choice to every registered listener through a copy of the list.
        eventTypeSelectedListeners.toList().forEach { it.onEventTypeSelected(eventType) }
    }

    override fun onEventTypeDialogDestroyed() {
        eventTypeSelectedListeners.toList().forEach { it.onEventTypeDialogDestroyed() }
    }

    override fun createFragment(): Fragment {
        // With no stored type, the analytics event and the fragment both default to DAY.
        Analytics.postEvent(CalendarStartTypeAnalyticEvent(calendarService.lastSelectedMenuActionType ?: DAY))

        // WEEK and SCHEDULE also update selectedCalendarType and the popup, and SCHEDULE records
        // the schedule training action. Any other stored value, including null, yields a day
        // fragment and leaves the type as it is.
        return when (calendarService.lastSelectedMenuActionType) {
            WEEK -> {
                selectedCalendarType = WEEK
                calendarTypePopupWindow?.setSelectedActionItemType(selectedCalendarType)
                WeekCalendarFragment.newInstance()
            }
            SCHEDULE -> {
                selectedCalendarType = SCHEDULE
                calendarTypePopupWindow?.setSelectedActionItemType(selectedCalendarType)
                USE_SCHEDULE_VIEW.actionCompletedAsync()
                ScheduleFragment.newInstance()
            }
            else -> DayCalendarFragment.newInstance()
        }
    }


    // The tag is not checked, so any date picker result delivered to this activity changes the
    // calendar date.
    override fun onDatePickerDateSelected(tag: String, date: LocalDate) {
        Analytics.postEvent(CalendarDateChangedFromDatePickerAnalyticEvent())
        USE_DATE_DROPDOWN.actionCompletedAsync()

        changeSelectedDate(date)
    }

        override fun changeSelectedDate(date: LocalDate) {
        // Equal dates return early, which keeps previousSelectedDate and spares listeners a
        // redundant onDateChanged.
        if (date == selectedDate) {
            return
        }

        selectedDate = date
        calendarNavigationListeners.toList().forEach { it.onDateChanged() }
    }

    private fun showCalendarTypePopupWindow() {
        // Built lazily with the selection current at first use; later changes reach it through
        // setSelectedActionItemType.
        if (calendarTypePopupWindow == null) {
            setupCalendarTypePopupWindow()
        }
        calendarTypePopupWindow?.showPopup()
    }

    private fun setupCalendarTypePopupWindow() {
        calendarTypePopupWindow = createMenuActionsPopupWindow(
            context = this,
            parentView = window.decorView.rootView,
            menuActionListener = this,
            menuActionItemTypes = MenuActionItemType.calendarTypes,
            selectedActionItemType = selectedCalendarType,
            minWidth = 200,
        )
    }

    private fun showCalendarFilterPopupWindow() {
        Analytics.postEvent(CalendarFilterTappedAnalyticEvent(calendarService.lastSelectedMenuActionType ?: DAY))

        // Items are rebuilt on every open, so the checkbox states match calendarService at that
        // moment.
        val checkboxMenuItems = mutableListOf(
            CheckboxMenuItem("events", R.string.events.toResourceString(), calendarService.isShowNonBackupEvents()),
            CheckboxMenuItem("backup_events", R.string.backup_events.toResourceString(), calendarService.isShowBackupEvents()),
            CheckboxMenuItem("tasks", R.string.tasks.toResourceString(), calendarService.isShowTasks()),
        )
        // The goal plans item exists only with NEW_GOALS enabled, matching the rule in
        // updateFilterIcon.
        if (Feature.NEW_GOALS.isEnabled()) {
            checkboxMenuItems.add(CheckboxMenuItem("goal_plans", R.string.plans.toResourceString(), calendarService.isShowGoalPlans()))
        }

        // The window itself is created once and reused.
        if (calendarFilterPopupWindow == null) {
            calendarFilterPopupWindow = createCheckboxMenuPopupWindow(
                context = this,
                parentView = window.decorView.rootView,
                checkboxMenuItemClickListener = this,
                minWidth = 200,
            )
        }

        calendarFilterPopupWindow?.showPopup(checkboxMenuItems)
    }

    override fun onCheckboxMenuItemClicked(item: CheckboxMenuItem) {
        // Analytics gets the item id and its isChecked value as received.
        Analytics.postEvent(CalendarFilterChangedAnalyticEvent(calendarService.lastSelectedMenuActionType ?: DAY, item.id, item.isChecked))
        CHANGE_CALENDAR_FILTER.actionCompletedAsync()

        // Writes isChecked to the matching flag. An unmatched id writes nothing but still
        // refreshes the icon and notifies listeners.
        when (item.id) {
            "events" -> calendarService.setShowNonBackupEvents(item.isChecked)
            "backup_events" -> calendarService.setShowBackupEvents(item.isChecked)
            "tasks" -> calendarService.setShowTasks(item.isChecked)
            "goal_plans" -> calendarService.setShowGoalPlans(item.isChecked)
        }

        updateFilterIcon()

        // Listeners are called after the flag is stored and the icon is updated.
        calendarNavigationListeners.toList().forEach { it.onFilterChanged() }
    }

    private fun updateFilterIcon() {
        // The outline funnel shows only when every filter is on, with goal plans counting only
        // when NEW_GOALS is enabled; any hidden category gives the filled funnel. Example: tasks
        // hidden and the rest shown gives the filled funnel.
        if (calendarService.isShowNonBackupEvents() && calendarService.isShowBackupEvents() && calendarService.isShowTasks()
            && (!Feature.NEW_GOALS.isEnabled() || calendarService.isShowGoalPlans())
        ) {
            toolbarCalendarBinding.calendarToolbarFilterImageView.setImageResource(R.drawable.ic_lds_funnel_toolbar_24dp)
        } else {
            toolbarCalendarBinding.calendarToolbarFilterImageView.setImageResource(R.drawable.ic_lds_funnel_filled_toolbar_24dp)
        }
    }
}
