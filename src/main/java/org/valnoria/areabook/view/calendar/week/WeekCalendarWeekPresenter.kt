/*
 * Presents one week of the calendar: it binds the week's days, loads owned events plus uncompleted
 * tasks and goal plans due in that week, groups them by day and binds them to the view. Host
 * lifecycle calls drive it: setView and setRouter must come first, onViewCreated binds the days
 * and records the calendar hours, and onViewResumed loads when nothing is loaded yet, when the
 * hours changed, or after a tap led elsewhere. Drags, taps on empty time and pinch zoom arrive
 * through the listener methods. Changes are saved through the services, and the week is then
 * reloaded. The @State fields keep a pending add-event start time and a pending repeating-event
 * move across state restore.
 */
package org.valnoria.areabook.view.calendar.week

import android.content.DialogInterface
import com.evernote.android.state.State
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.domain.TaskService
import org.valnoria.areabook.domain.analytics.calendar.CalendarDayTapEmptySpaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarEventDraggedToDifferentWeekAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarGoalPlanTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarTaskTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarWeekAddEventFromEmptySpaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarWeekDayBarDayTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarWeekEventDraggedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarWeekGoalPlanDraggedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarWeekRepeatingEventDraggedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarWeekTaskDraggedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarWeekZoomLevelChangedAnalyticEvent
import org.valnoria.areabook.domain.calendar.CalendarService
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.domain.goal.GoalService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.core.extensions.getEndOfMissionaryWeek
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.util.toNearestMinutes
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.calendar.CalendarDayBarDayListener
import org.valnoria.areabook.view.calendar.CalendarGoalPlanClickedListener
import org.valnoria.areabook.view.calendar.CalendarItemDragEventListener
import org.valnoria.areabook.view.calendar.CalendarItemGroupCluster
import org.valnoria.areabook.view.calendar.CalendarItemType
import org.valnoria.areabook.view.calendar.CalendarNavigationListener
import org.valnoria.areabook.view.calendar.CalendarRouter
import org.valnoria.areabook.view.calendar.CalendarScaledListener
import org.valnoria.areabook.view.calendar.CalendarTaskClickedListener
import org.valnoria.areabook.view.calendar.CalendarViewUtil
import org.valnoria.areabook.view.calendar.startTime
import org.valnoria.areabook.view.calendar.eventtype.EventTypeDialogListener
import org.valnoria.areabook.view.custom.component.ExplodingFabItem
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.menuaction.MenuActionItemType

/**
 * The services are injected, but the view and router arrive later through setView and setRouter.
 * Both are lateinit, so any member that touches them throws if it is called before those setters.
 */
class WeekCalendarWeekPresenter @Inject constructor(
        private val eventService: EventService,
        private val taskService: TaskService,
        private val goalService: GoalService,
        private val calendarViewUtil: CalendarViewUtil,
        private val calendarService: CalendarService,
) : BasePresenter<WeekCalendarWeekView>(), EventClickedListener, EventTypeDialogListener,
        CalendarNavigationListener, CalendarDayBarDayListener, CalendarItemDragEventListener,
        CalendarScaledListener, CalendarTaskClickedListener, CalendarGoalPlanClickedListener {

    private lateinit var weekCalendarWeekView: WeekCalendarWeekView
    private lateinit var calendarRouter: CalendarRouter

    /**
     * Start time in milliseconds of the empty slot the user tapped. It is non-null only while the
     * event type dialog is pending, from onUnplannedTimeClicked until
     * resetEventTypeDialogInformation.
     */
    @State
    var savedStartTime: Long? = null

    /**
     * Calendar start hour recorded at the last check; onViewResumed compares it with the service
     * to detect a settings change.
     */
    @State
    var lastCalendarStartHour: Int? = null

    @State
    var lastCalendarEndHour: Int? = null

    /**
     * Id of a dragged repeating event, held until the user confirms in the repeat-changes dialog.
     */
    @State
    var eventIdForRepeatingEventChange: String? = null

    /**
     * Target date-time for that pending repeating-event move.
     */
    @State
    var eventDateTimeForRepeatingEventChange: LocalDateTime? = null

    /**
     * Last choice in the repeat-changes dialog; it is also passed back in as the preselected
     * index. Index 0 moves only this event, and any other index also moves the future repeats.
     */
    @State
    var repeatEventChangesChoiceIndex: Int = 0

    /**
     * Set before leaving for another screen, or when the hours change, so that the next
     * onViewResumed reloads.
     */
    private var refreshOnResume = false
    /**
     * Becomes true after the first successful bind; it gates scroll handling and the first load on
     * resume.
     */
    private var loaded = false
    /**
     * The time under the pinch focus point, captured at scale begin, so that the view stays
     * centred on it while zooming.
     */
    private var scaleFocusTime: LocalTime? = null
    /**
     * Zoom level when the pinch began, used as the base for each scale step; while it is null,
     * onCalendarScaled does nothing.
     */
    private var scaleStartingZoomLevel: Float? = null

    /**
     * Latest loaded lists. They are null until the first load, and onDataLoaded binds only when
     * all three are set.
     */
    private var events: List<Event>? = null
    private var tasks: List<Task>? = null
    private var goalPlans: List<GoalPlan>? = null

    override val selectedDate get() = calendarRouter.selectedDate
    val date get() = weekCalendarWeekView.date

    /**
     * Derived from the view's date on every access, so the page's week follows whatever date the
     * view holds.
     */
    private val weekStartDate get() = date.getStartOfMissionaryWeek()
    private val weekEndDate get() = date.getEndOfMissionaryWeek()

    /**
     * Every date from weekStartDate through weekEndDate inclusive, rebuilt on each access. It is
     * empty if the end comes before the start.
     */
    private val weekDays get() = mutableListOf<LocalDate>().also {
        var day = weekStartDate
        while (day <= weekEndDate) {
            it.add(day)
            day = day.plusDays(1)
        }
    }

    private val isCurrentWeek get() = weekStartDate == LocalDate.now().getStartOfMissionaryWeek()
    /**
     * True when the router's selected date falls in this page's week; the drag handlers return
     * early otherwise.
     */
    private val isSelectedWeek get() = calendarRouter.selectedDate.getStartOfMissionaryWeek() == date.getStartOfMissionaryWeek()

    /**
     * A non-null savedStartTime after restore means the event type dialog was pending, so this
     * presenter registers again to receive its selection.
     */
    fun onViewStateRestored() {
        savedStartTime?.let { calendarRouter.addEventTypeSelectedListener(this) }
    }

    fun onViewCreated() {
        loadDays()
        // Recorded after the first bind so that onViewResumed can detect later changes to the
        // hours.
        lastCalendarStartHour = calendarService.getCalendarStartHour()
        lastCalendarEndHour = calendarService.getCalendarEndHour()
    }

    fun onViewResumed() {
        // Example: start hour 7 was recorded and the service now returns 6. The grid is redrawn,
        // refreshOnResume is set, and loadData then runs and clears the flag.
        val calendarHoursChanged = (calendarService.getCalendarStartHour() != lastCalendarStartHour || calendarService.getCalendarEndHour() != lastCalendarEndHour)
        if (calendarHoursChanged) {
            lastCalendarStartHour = calendarService.getCalendarStartHour()
            lastCalendarEndHour = calendarService.getCalendarEndHour()
            weekCalendarWeekView.updateHoursGrid()
            refreshOnResume = true
        }
        if (!loaded || refreshOnResume) {
            refreshOnResume = false
            loadData()
        }
    }

    private fun loadData() {
        loadEvents()
    }

    private fun updateTime() {
        if (isCurrentWeek) {
            weekCalendarWeekView.updateCurrentTime()
            weekCalendarWeekView.showCurrentTime()
        }
    }

    /**
     * Fetches events, tasks and goal plans in one doAsync block. On success onDataLoaded binds
     * them; on error a loading error is shown and the progress bar is hidden.
     */
    private fun loadEvents() {
        doAsync {
            events = eventService.getAllOwnedEventsForWeek(date)

            // With tasks hidden in calendar settings an empty list is stored rather than null, so
            // onDataLoaded still binds.
            if (!calendarService.isShowTasks()) {
                tasks = listOf()
            } else {
                // The upper bound is the day after the week's end date, so the last day falls
                // inside the range; completed tasks are dropped.
                tasks = taskService.getAllOwnedTasksWithDueDateByTime(date.getStartOfMissionaryWeek().toMilliseconds(), date.getEndOfMissionaryWeek().plusDays(1).toMilliseconds())
                        .filter { task -> task.completedDate == null }
            }

            if (!calendarService.isShowGoalPlans()) {
                goalPlans = listOf()
            } else {
                goalPlans = goalService.getAllGoalPlansWithDueDateByTime(date.getStartOfMissionaryWeek().toMilliseconds(), date.getEndOfMissionaryWeek().plusDays(1).toMilliseconds())
                        .filter { goalPlan -> goalPlan.completedDate == null }
            }
        }.onSuccess {
            onDataLoaded()
        }.onError { e ->
            Logs.e("Error loading events for week", e)
            weekCalendarWeekView.showLoadingError()
            weekCalendarWeekView.hideProgressBar()
        }
    }

    /**
     * scroll=false keeps the current position, as after a zoom change, where the view recentres on
     * the focus time instead.
     */
    private fun onDataLoaded(scroll: Boolean = true) {

        // Local copies allow smart casts, since the fields are vars written by the async loader.
        val eventsLocal = events
        val tasksLocal = tasks
        val goalPlansLocal = goalPlans

        if (eventsLocal != null && tasksLocal != null && goalPlansLocal !=null) {
            weekCalendarWeekView.bindCalendarItemGroups(createCalendarItemGroups(eventsLocal, tasksLocal, goalPlansLocal))

            if (scroll) {
                handleScroll()
            }

            updateTime()

            loaded = true
            weekCalendarWeekView.hideProgressBar()
        }
    }

    private fun loadDays() {
        weekCalendarWeekView.bindWeekDays(weekDays)
    }

    /**
     * Keeps the view's current scroll position if it has one; otherwise, as on a first bind, it
     * scrolls to the current time.
     */
    private fun handleScroll() {
        val currentPosition = weekCalendarWeekView.currentScrollPosition

        if (currentPosition == null) {
            scrollToCurrentTime()
        } else {
            weekCalendarWeekView.scrollToPosition(currentPosition)
        }
    }

    fun onScrollChanged() {
        // Scroll events before the first bind are ignored, so the coordinator is not updated
        // against an empty grid.
        if (!loaded) {
            return
        }

        weekCalendarWeekView.updateScrollPositionCoordinatorPosition()
    }

    /**
     * Keys each cluster by the date of its first group's first item's start time. This assumes
     * every cluster has at least one group holding at least one item.
     */
    private fun createCalendarItemGroups(events: List<Event>, tasks: List<Task>, goalPlans: List<GoalPlan>): Map<LocalDate, List<CalendarItemGroupCluster>> {
        val calendarItemGroupClusters = calendarViewUtil.createCalendarItemGroups(events, tasks, goalPlans)
        val map = calendarItemGroupClusters.groupBy { cluster -> cluster.groups[0].calendarItems[0].startTime.toLocalDate() }
                .toMutableMap()
        // Adds an empty list for each week day that has no items, so the view gets an entry for
        // every day. Example: items only on Tuesday give Tuesday its clusters and every other day
        // an empty list.
        weekDays.forEach { date ->
            if (!map.containsKey(date)) {
                map[date] = listOf()
            }
        }

        return map
    }

    fun onTimeChanged() {
        if (isCurrentWeek) {
            updateTime()
        }
    }

    // region EventClickedListener

    override fun onEventClicked(eventId: String, eventType: EventType) {
        // Set before navigating, so any edit made on the event screen shows after returning.
        refreshOnResume = true
        calendarRouter.moveToEvent(eventId, eventType)
    }

    override fun onEventTypeSelected(eventType: EventType) {
        // Analytics are posted even without a pending start time; navigation happens only when
        // savedStartTime is set.
        Analytics.postEvent(CalendarWeekAddEventFromEmptySpaceAnalyticEvent(eventType))
        savedStartTime?.let { startTime ->
            refreshOnResume = true
            calendarRouter.moveToAddEventForTime(startTime, eventType)
        }
    }

    override fun onEventTypeDialogDestroyed() {
        resetEventTypeDialogInformation()
    }

    /**
     * Requires savedStartTime to be non-null. It stops listening for the dialog, hides the
     * placeholder on that day, and clears the pending time.
     */
    private fun resetEventTypeDialogInformation() {
        calendarRouter.removeEventTypeSelectedListener(this)
        weekCalendarWeekView.hideUnplannedTimePlaceholder(savedStartTime!!.toLocalDate())
        savedStartTime = null
    }

    fun onUnplannedTimeClicked(dateTime: LocalDateTime) {
        Analytics.postEvent(CalendarDayTapEmptySpaceAnalyticEvent())

        // Registers and stores the start time before the dialog shows, so that onEventTypeSelected
        // finds both.
        calendarRouter.addEventTypeSelectedListener(this)
        savedStartTime = dateTime.toMilliseconds()

        weekCalendarWeekView.showUnplannedTimePlaceholder(dateTime)

        try {
            weekCalendarWeekView.showEventTypeDialog()
        } catch (e: IllegalStateException) {
            // The dialog could not be shown, so undo the pending add-event state
            resetEventTypeDialogInformation()
        }
    }

    override fun onExplodingFabItemClicked(item: ExplodingFabItem) {
        // Any fab action may add items, so the week reloads on resume.
        refreshOnResume = true
    }

    // endregion

    override fun onFilterChanged() {
        // Reloads with the current show-tasks and show-goal-plans settings, which loadEvents reads
        // each time.
        loadEvents()
    }

    override fun onDateChanged() {}

    override fun onCurrentDateMenuItemClicked() {
        if (isCurrentWeek) {
            scrollToCurrentTime()
        }
    }

    /**
     * Scrolls to half an hour before now, so the current time sits below the top. Example: at
     * 09:10 it scrolls to 08:40, and at 00:10 LocalTime wraps to 23:40.
     */
    private fun scrollToCurrentTime() {
        val nowLocalTime = LocalTime.now()
        val scrollTimeLocalTime = nowLocalTime.minusMinutes(30)
        weekCalendarWeekView.scrollToTime(scrollTimeLocalTime)
    }

    // region CalendarDayBarDayListener

    override fun onCalendarDayBarDayClicked(date: LocalDate) {
        Analytics.postEvent(CalendarWeekDayBarDayTappedAnalyticEvent())
        calendarRouter.moveToDayCalendar(date)
    }

    // endregion

    override fun setView(view: WeekCalendarWeekView) {
        weekCalendarWeekView = view
    }

    fun setRouter(router: CalendarRouter) {
        calendarRouter = router
    }

    /**
     * Ignored unless this page's week is selected. It hides the drag time label and then
     * dispatches by item type; only event drags count toward the DRAG_DROP_EVENT training action.
     */
    fun onCalendarItemMoved(itemId: String, itemType: CalendarItemType, newDate: LocalDate, newTime: LocalTime) {
        if (!isSelectedWeek) {
            return
        }

        weekCalendarWeekView.hideDragCalendarItemTime()

        when (itemType) {
            CalendarItemType.EVENT -> {
                Analytics.postEvent(CalendarWeekEventDraggedAnalyticEvent())
                TrainingItemType.DRAG_DROP_EVENT.actionCompleted(this)
                handleEventTimeChange(itemId, newDate, newTime)
            }
            CalendarItemType.TASK -> {
                Analytics.postEvent(CalendarWeekTaskDraggedAnalyticEvent())
                handleTaskTimeChange(itemId, newDate, newTime)
            }
            CalendarItemType.GOAL_PLAN -> {
                Analytics.postEvent(CalendarWeekGoalPlanDraggedAnalyticEvent())
                handleGoalPlanTimeChange(itemId, newDate, newTime)
            }
        }
    }

    private fun handleEventTimeChange(eventId: String, date: LocalDate, time: LocalTime) {
        doAsync {
            eventService.getEvent(eventId)
        }.onSuccess { event ->
            if (event.repeatingId != null) {
                eventIdForRepeatingEventChange = event.id
                eventDateTimeForRepeatingEventChange = date.atTime(time)

                weekCalendarWeekView.showRepeatEventChangesChoice(repeatEventChangesChoiceIndex)
            } else {
                updateEventTime(event, date.atTime(time), false)
            }
        }.onError { e ->
            Logs.e("Error updating event time", e)
            weekCalendarWeekView.showCompleteActionError()
        }
    }

    /**
     * The task is fetched and its due date set to the drop date and time; on success the week
     * reloads.
     */
    private fun handleTaskTimeChange(taskId: String, date: LocalDate, time: LocalTime) {
        doAsync {
            val task = taskService.getTask(taskId)
            taskService.updateTaskDueDate(task, date.atTime(time))
        }.onSuccess {
            loadData()
        }.onError { e ->
            Logs.e("Error updating task time", e)
            weekCalendarWeekView.showCompleteActionError()
        }
    }

    /**
     * Same flow as for tasks; getGoalPlan's result is forced non-null before the due date update.
     */
    private fun handleGoalPlanTimeChange(goalPlanId: String, date: LocalDate, time: LocalTime) {
        doAsync {
            val goalPlan = goalService.getGoalPlan(goalPlanId)
            goalService.updateGoalPlanDueDate(goalPlan!!, date.atTime(time))
        }.onSuccess {
            loadData()
        }.onError { e ->
            Logs.e("Error updating goal plan time", e)
            weekCalendarWeekView.showCompleteActionError()
        }
    }

    // region CalendarItemDragEventListener

    override fun onEventDragLocation(x: Float, y: Float, dragStartX: Float, dragStartY: Float) {
        if (!isSelectedWeek) {
            return
        }

        // Converts the pointer's y to a time, passes it through toNearestMinutes(15), and shows it
        // as the drag label.
        weekCalendarWeekView.showDragCalendarItemTime(weekCalendarWeekView.getTimeForYPosition(y).toNearestMinutes(15))
    }

    override fun onEventDragExited(x: Float, y: Float, dragStartX: Float, dragStartY: Float) {
        if (!isSelectedWeek) {
            return
        }

        // When the drag leaves the view, it scrolls up if the pointer left at or above where the
        // drag began, otherwise down. onEventDragEntered stops the scroll.
        if (y <= dragStartY) {
            weekCalendarWeekView.startScrollUp()
        } else {
            weekCalendarWeekView.startScrollDown()
        }
    }

    override fun onEventDragEntered() {
        if (!isSelectedWeek) {
            return
        }

        weekCalendarWeekView.stopScroll()
    }

    // endregion

    private fun updateEventTime(event: Event, time: LocalDateTime, updateFutureRepeatingEvents: Boolean) {
        // The event must have a start time. Its original week is taken before the update, so a
        // move into another week can be detected afterwards.
        val originalWeekStartDate = event.startTime!!.toLocalDate().getStartOfMissionaryWeek()
        doAsync {
            eventService.updateEventTime(event, time, updateFutureRepeatingEvents)
        }.onSuccess {
            loadData()

            // Other pages are told the date from which repeats changed;
            // onRepeatingEventsChangedByDifferentEventContainer then reloads the later ones.
            if (updateFutureRepeatingEvents) {
                weekCalendarWeekView.notifyRepeatingEventsChanged(time.toLocalDate())
            }

            // Example: an event from the previous week dropped here has a different original week
            // start, so that week's page is notified to refresh.
            if (originalWeekStartDate != weekStartDate) {
                Analytics.postEvent(CalendarEventDraggedToDifferentWeekAnalyticEvent())

                weekCalendarWeekView.notifyDataChangedForDate(originalWeekStartDate)
            }
        }.onError { e ->
            Logs.e("Error updating event time", e)
            weekCalendarWeekView.showCompleteActionError()
        }
    }

    fun onRepeatEventChangesChoiceSelected(dialog: DialogInterface, selectedIndex: Int) {
        repeatEventChangesChoiceIndex = selectedIndex
    }

    /**
     * Returns if no move is pending. The event is fetched again by id, since only its id and
     * target time are kept in state.
     */
    fun onChangeRepeatedEventConfirmed() {
        val eventId = eventIdForRepeatingEventChange
        val dateTime = eventDateTimeForRepeatingEventChange
        if (eventId == null || dateTime == null) {
            return
        }

        val updateFutureRepeatingEvents = repeatEventChangesChoiceIndex != 0

        Analytics.postEvent(CalendarWeekRepeatingEventDraggedAnalyticEvent(updateFutureRepeatingEvents))

        doAsync {
            val event = eventService.getEvent(eventId)
            event
        }.onSuccess { event ->
            updateEventTime(event, dateTime, updateFutureRepeatingEvents)
        }.onError { e ->
            Logs.e("Error updating event time", e)
            weekCalendarWeekView.showCompleteActionError()
        }
    }

    fun onRepeatingEventsChangedByDifferentEventContainer(changedEventDate: LocalDate) {
        // Only pages whose date is after the changed date reload, because repeats are updated from
        // that date onward.
        if (date > changedEventDate) {
            loadData()
        }
    }

    fun reloadData() {
        loadData()
    }

    fun onZoomLevelChangedByDifferentEventContainer() {
        updateAfterZoomLevelChange()
    }

    /**
     * Redraws the grid and rebinds the loaded items without scrolling, then centres on the pinch
     * focus time if one was captured.
     */
    private fun updateAfterZoomLevelChange() {
        weekCalendarWeekView.updateHoursGrid()
        onDataLoaded(false)

        scaleFocusTime?.let { time ->
            weekCalendarWeekView.centerOnTime(time)
        }
    }

    // region CalendarScaledListener

    override fun onCalendarScaleBegin(focusY: Float) {
        // Captured once per pinch, so every later step scales from the same focus time and zoom
        // level.
        scaleFocusTime = weekCalendarWeekView.getTimeForYPosition(focusY)

        scaleStartingZoomLevel = calendarService.getZoomLevel()
    }

    override fun onCalendarScaled(scaleFactor: Float) {
        // The service gets the starting level and the cumulative factor and reports whether the
        // zoom changed; the view is redrawn only then.
        scaleStartingZoomLevel?.let { startingZoomLevel ->
            val updatedZoomLevel = calendarService.updateZoomLevelOnScale(startingZoomLevel, scaleFactor)
            if (updatedZoomLevel) {
                updateAfterZoomLevelChange()
            }
        }
    }

    /**
     * Lets the service settle the final zoom and redraws if it changed. It then notifies other
     * pages, posts the final level and marks the ZOOM_CALENDAR training action.
     */
    override fun onCalendarScaleEnd(scaleFactor: Float) {
        val updateZoomLevelOnCalendarScale = calendarService.updateZoomLevelOnScaleEnd()

        if (updateZoomLevelOnCalendarScale) {
            updateAfterZoomLevelChange()
        }

        weekCalendarWeekView.notifyZoomLevelChanged()

        Analytics.postEvent(CalendarWeekZoomLevelChangedAnalyticEvent(calendarService.getZoomLevel()))
        TrainingItemType.ZOOM_CALENDAR.actionCompleted(this)
    }
    
    // endregion

    // region CalendarTaskClickedListener

    override fun onCalendarTaskClicked(task: Task) {
        // The analytics flag records whether the tapped task was already completed.
        Analytics.postEvent(CalendarTaskTappedAnalyticEvent(MenuActionItemType.WEEK, task.completedDate != null))

        refreshOnResume = true
        calendarRouter.moveToTask(task.id)
    }

    // endregion

    // region CalendarGoalPlanClickedListener

    override fun onCalendarGoalPlanClicked(goalPlan: GoalPlan) {
        Analytics.postEvent(CalendarGoalPlanTappedAnalyticEvent(MenuActionItemType.WEEK, goalPlan.completedDate != null))

        refreshOnResume = true
        // Opens the goal that owns the plan, at its plan step, by goalId.
        calendarRouter.moveToGoalOnPlanStep(goalPlan.goalId)
    }

    // endregion
}
