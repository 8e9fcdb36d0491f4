/*
 * Presents one calendar day: it loads that date's events and open tasks and goal plans, binds them
 * to the day view, and handles taps, drags, pinch zoom and the current-time line. Loading fills
 * three cached lists that `onDataLoaded` binds, and zoom changes rebind from that cache without
 * reloading. Drops on empty time, and drops of repeating events, take two steps: the presenter
 * saves a start time or an event id and time, shows a dialog, and finishes when the dialog
 * answers. Those saved values are public so they can be written to a Bundle and restored.
 * `setView` and `setRouter` must be called before any other method, because both targets are
 * `lateinit`.
 */
package org.valnoria.areabook.view.calendar.day

import android.content.DialogInterface
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.domain.TaskService
import org.valnoria.areabook.domain.analytics.calendar.CalendarDayAddEventFromEmptySpaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarDayEventDraggedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarDayGoalPlanDraggedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarDayRepeatingEventDraggedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarDayTapEmptySpaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarDayTaskDraggedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarDayZoomLevelChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarEventDraggedToDifferentDayAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarGoalPlanTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarTaskTappedAnalyticEvent
import org.valnoria.areabook.domain.calendar.CalendarService
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.domain.goal.GoalService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.isToday
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.util.toNearestMinutes
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.calendar.CalendarGoalPlanClickedListener
import org.valnoria.areabook.view.calendar.CalendarItemDragEventListener
import org.valnoria.areabook.view.calendar.CalendarItemType
import org.valnoria.areabook.view.calendar.CalendarNavigationListener
import org.valnoria.areabook.view.calendar.CalendarRouter
import org.valnoria.areabook.view.calendar.CalendarScaledListener
import org.valnoria.areabook.view.calendar.CalendarTaskClickedListener
import org.valnoria.areabook.view.calendar.CalendarViewUtil
import org.valnoria.areabook.view.calendar.eventtype.EventTypeDialogListener
import org.valnoria.areabook.view.custom.component.ExplodingFabItem
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.menuaction.MenuActionItemType
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.REPEATED_EVENT_CHANGE_THIS_EVENT_CHOICE_INDEX

class DayCalendarDayPresenter @Inject constructor(
    private val eventService: EventService,
    private val taskService: TaskService,
    private val goalService: GoalService,
    private val loadDataViewUtil: LoadDataViewUtil,
    private val calendarViewUtil: CalendarViewUtil,
    private val calendarService: CalendarService,
) : BasePresenter<DayCalendarDayView>(), EventClickedListener, EventTypeDialogListener, CalendarNavigationListener, CalendarItemDragEventListener, CalendarScaledListener,
    CalendarTaskClickedListener, CalendarGoalPlanClickedListener {

    private lateinit var dayCalendarDayView: DayCalendarDayView
    private lateinit var calendarRouter: CalendarRouter

    /**
     * Reads the date from the view on each access, so it always matches the view's current date.
     */
    val date: LocalDate
        get() = dayCalendarDayView.date

    /**
     * Becomes true only after the first successful bind, so scroll callbacks that fire during
     * layout are ignored until then.
     */
    private var loaded: Boolean = false

    /**
     * Each list is null until its first load finishes; `onDataLoaded` binds nothing while any of
     * them is null.
     */
    private var events: List<Event>? = null
    private var tasks: List<Task>? = null
    private var goalPlans: List<GoalPlan>? = null

    /**
     * Start time in epoch milliseconds of an empty slot the user tapped, kept while the event-type
     * dialog is open; null means no dialog is pending.
     */
    var savedStartTime: Long? = null

    fun onViewStateRestored() {
        // After recreation, the dialog may still be open with a restored start time, so the
        // listener is registered again to receive the selection.
        savedStartTime?.run {
            calendarRouter.addEventTypeSelectedListener(this@DayCalendarDayPresenter)
        }
    }

    fun onViewStarted() {
        dayCalendarDayView.updateHours()
        loadData()
    }

    private fun loadData() {
        updateTime()
        loadCalendarItems()
    }

    private fun loadCalendarItems() {

        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            dayCalendarDayView,
            loadBlock = {
                events = eventService.getAllOwnedEventsForDay(date)
                tasks = if (calendarService.isShowTasks()) taskService.getAllOwnedTasksWithDueDateByTime(date.toMilliseconds(), date.plusDays(1).toMilliseconds())
                    .filter { it.completedDate == null } else emptyList()
                goalPlans = if (calendarService.isShowGoalPlans()) goalService.getAllGoalPlansWithDueDateByTime(date.toMilliseconds(), date.plusDays(1).toMilliseconds())
                    .filter { it.completedDate == null } else emptyList()
            },
            onLoaded = { onDataLoaded() },
            errorBlock = { e ->
                Logs.e("Error loading events for day", e)
                dayCalendarDayView.showLoadingError()
            },
            jobContainer = this
        )
    }

    /**
     * Zoom redraws pass false, which rebinds the cached lists without moving the scroll position.
     */
    private fun onDataLoaded(scroll: Boolean = true) {
        val events = this.events ?: return
        val tasks = this.tasks ?: return
        val goalPlans = this.goalPlans ?: return

        dayCalendarDayView.bindCalendarItemGroups(calendarViewUtil.createCalendarItemGroups(events, tasks, goalPlans))
        if (scroll)
            handleScroll()
        loaded = true
    }

    private fun handleScroll() {
        // On the first bind there is no saved position, so the view jumps to the current time;
        // later reloads keep the position the user scrolled to.
        if (dayCalendarDayView.currentScrollPosition == null)
            scrollToCurrentTime()
        else
            dayCalendarDayView.scrollToPosition(dayCalendarDayView.currentScrollPosition!!)
    }

    fun onScrollChanged() {
        if (!loaded) {
            return
        }

        dayCalendarDayView.updateScrollPositionCoordinatorPosition()
    }

    fun onTimeChanged() {
        // Only today's page shows a current-time line, so ticks on other dates are ignored.
        if (date.isToday) {
            updateTime()
        }
    }

    private fun updateTime() {
        if (date.isToday) {
            dayCalendarDayView.updateCurrentTime()
            dayCalendarDayView.showCurrentTime()
        } else {
            dayCalendarDayView.hideCurrentTime()
        }
    }

    override fun onEventClicked(eventId: String, eventType: EventType) {
        calendarRouter.moveToEvent(eventId, eventType)
    }

    override fun onEventTypeSelected(eventType: EventType) {
        Analytics.postEvent(CalendarDayAddEventFromEmptySpaceAnalyticEvent(eventType))
        // Without a pending start time, the selection is dropped but still counted in analytics.
        savedStartTime?.run {
            calendarRouter.moveToAddEventForTime(this, eventType)
        }
    }

    override fun onEventTypeDialogDestroyed() {
        resetEventTypeDialogInformation()
    }

    /**
     * Undoes every step of `onUnplannedTimeClicked`: clears the time, unregisters the listener and
     * removes the placeholder.
     */
    private fun resetEventTypeDialogInformation() {
        savedStartTime = null
        calendarRouter.removeEventTypeSelectedListener(this)
        dayCalendarDayView.hideUnplannedTimePlaceholder()
    }

    fun onUnplannedTimeClicked(time: LocalTime) {
        Analytics.postEvent(CalendarDayTapEmptySpaceAnalyticEvent())
        // The listener is registered and the time is saved before the dialog opens, so a selection
        // cannot arrive before the presenter is ready for it.
        calendarRouter.addEventTypeSelectedListener(this)

        savedStartTime = date.atTime(time).toMilliseconds()

        dayCalendarDayView.showUnplannedTimePlaceholder(time)

        try {
            dayCalendarDayView.showEventTypeDialog()
        } catch (e: IllegalStateException) {
            // If the dialog cannot be shown, this rolls back the listener, the saved time and the
            // placeholder.
            resetEventTypeDialogInformation()
        }

    }

    override fun onFilterChanged() {
        loadCalendarItems()
    }

    override fun onCurrentDateMenuItemClicked() {
        if (date.isToday) {
            scrollToCurrentTime()
        }
    }

    private fun scrollToCurrentTime() {
        // Scrolls to 30 minutes before now, so the current time appears below the top edge; at
        // 14:10 the view scrolls to 13:40. `LocalTime` wraps at midnight, so at 00:10 it scrolls
        // to 23:40.
        val currentTime = LocalTime.now().minusMinutes(30)
        dayCalendarDayView.scrollToTime(currentTime)
    }

    override fun setView(view: DayCalendarDayView) {
        this.dayCalendarDayView = view
    }

    fun setRouter(router: CalendarRouter){
        calendarRouter = router
    }


    fun onCalendarItemMoved(itemId: String, itemType: CalendarItemType, newTime: LocalTime) {
        // Drag callbacks can reach the presenters of other dates; only the presenter whose date
        // equals the router's selected date acts on them.
        if (calendarRouter.selectedDate != date)
            return

        dayCalendarDayView.stopScroll()
        dayCalendarDayView.hideDragCalendarItemTime()
        when (itemType) {
            CalendarItemType.EVENT -> {
                Analytics.postEvent(CalendarDayEventDraggedAnalyticEvent())
                TrainingItemType.DRAG_DROP_EVENT.actionCompleted(this)
                handleEventTimeChange(itemId, newTime)
            }
            CalendarItemType.TASK -> {
                Analytics.postEvent(CalendarDayTaskDraggedAnalyticEvent())
                handleTaskTimeChange(itemId, newTime)
            }
            CalendarItemType.GOAL_PLAN -> {
                Analytics.postEvent(CalendarDayGoalPlanDraggedAnalyticEvent())
                handleGoalPlanTimeChange(itemId, newTime)
            }
            else -> {}
        }
    }

    /**
     * Holds a dropped repeating event while the user chooses whether to change only this event or
     * later ones; both values are public so they survive recreation.
     */
    var eventIdForRepeatingEventChange: String? = null
    var eventTimeForRepeatingEventChange: LocalTime? = null

    private fun handleEventTimeChange(eventId: String, time: LocalTime){
        doAsync({
            eventService.getEvent(eventId)
        }).onSuccess { event ->
            if (event.repeatingId != null) {
                eventIdForRepeatingEventChange = event.id
                eventTimeForRepeatingEventChange = time
                dayCalendarDayView.showRepeatEventChangesChoice(repeatEventChangesChoiceIndex)
            } else {
                updateEventTime(event, time, false)
            }
        }.onError { e ->
            Logs.e("Error updating event time", e)
            dayCalendarDayView.showCompleteActionError()
        }
    }

    private fun handleTaskTimeChange(taskId: String, time: LocalTime) {
        doAsync({
            val task = taskService.getTask(taskId)
            // The new due date is this page's date at the drop time, so dropping onto another
            // day's page also moves the date.
            val newDueDate = date.atTime(time)
            taskService.updateTaskDueDate(task, newDueDate)
        }).onSuccess {
            loadData()
        }.onError { e ->
            Logs.e("Error updating task time", e)
            dayCalendarDayView.showCompleteActionError()
        }
    }

    private fun handleGoalPlanTimeChange(goalPlanId: String, time: LocalTime) {
        doAsync({
            // `!!` throws inside the async block when no goal plan matches the id.
            val goalPlan = goalService.getGoalPlan(goalPlanId)!!
            val newDueDate = date.atTime(time)
            goalService.updateGoalPlanDueDate(goalPlan, newDueDate)
        }).onSuccess {
            loadData()
        }.onError { e ->
            Logs.e("Error updating goal plan time", e)
            dayCalendarDayView.showCompleteActionError()
        }
    }

    override fun onEventDragLocation(x: Float, y: Float, originalX: Float, originalY: Float) {
        if (calendarRouter.selectedDate != date)
            return

        // Converts the finger's y position to a time and passes it through `toNearestMinutes(15)`
        // before showing it as the drag label.
        val timeAtLocation = dayCalendarDayView.getTimeForYPosition(y).toNearestMinutes(15)

        dayCalendarDayView.showDragCalendarItemTime(timeAtLocation)
    }

    override fun onEventDragExited(x: Float, y: Float, originalX: Float, originalY: Float) {
        if (calendarRouter.selectedDate != date)
            return

        // Leaving the view at or above the point where the drag started scrolls up, and leaving
        // below it scrolls down; re-entering the view stops the scroll.
        if (y <= originalY)
            dayCalendarDayView.startScrollUp()
        else
            dayCalendarDayView.startScrollDown()
    }

    override fun onEventDragEntered() {
        if (calendarRouter.selectedDate != date)
            return

        dayCalendarDayView.stopScroll()
    }

    fun onRepeatEventChangesChoiceSelected(dialog: DialogInterface, buttonIndex: Int) {
        // Only records the selected button; the change is applied later in
        // `onChangeRepeatedEventConfirmed`.
        repeatEventChangesChoiceIndex = buttonIndex
    }

    private fun updateEventTime(event: Event, time: LocalTime, updateFutureRepeatingEvents: Boolean) {
        // The original date is taken before the update, because the event object may change.
        // Example: an event from Monday dropped on Tuesday's page at 09:00 moves to Tuesday 09:00,
        // and Monday's page is then told to refresh.
        val originalEventDate = event.startTime!!.toLocalDate()

        doAsync({
            val newDate = date.atTime(time)
            eventService.updateEventTime(event, newDate, updateFutureRepeatingEvents)
        }).onSuccess {
            loadData()

            if (updateFutureRepeatingEvents) {
                // Other containers are told the date from which repeating events changed, so later
                // pages can reload.
                dayCalendarDayView.notifyRepeatingEventsChanged(date)
            }

            if (originalEventDate != date) {
                Analytics.postEvent(CalendarEventDraggedToDifferentDayAnalyticEvent())
                dayCalendarDayView.notifyDataChangedForDate(originalEventDate)
            }
        }.onError { e ->
            Logs.e("Error updating event time", e)
            dayCalendarDayView.showCompleteActionError()
        }
    }

    var repeatEventChangesChoiceIndex = 0

    fun onChangeRepeatedEventConfirmed() {
        val eventIdForRepeatingEventChange = eventIdForRepeatingEventChange ?: return
        val eventTimeForRepeatingEventChange = eventTimeForRepeatingEventChange ?: return

        // Any choice other than the "this event" index also updates later repeating events.
        val updateFutureRepeatingEvents = repeatEventChangesChoiceIndex != REPEATED_EVENT_CHANGE_THIS_EVENT_CHOICE_INDEX

        Analytics.postEvent(CalendarDayRepeatingEventDraggedAnalyticEvent(updateFutureRepeatingEvents))

        // Fetches the event again by its stored id, because only the id and time are kept while
        // the dialog is open.
        doAsync({
            eventService.getEvent(eventIdForRepeatingEventChange)
        }).onSuccess { event ->
            updateEventTime(event, eventTimeForRepeatingEventChange, updateFutureRepeatingEvents)
        }.onError { e ->
            Logs.e("Error updating event time", e)
            dayCalendarDayView.showCompleteActionError()
        }
    }

    fun onRepeatingEventsChangedByDifferentEventContainer(changedEventDate: LocalDate) {
        // Only later dates can hold changed repeats. After a change on the 10th, the page for the
        // 12th reloads; the page for the 10th itself already reloaded in `updateEventTime`.
        if (date > changedEventDate) {
            loadData()
        }
    }

    fun reloadData() {
        loadData()
    }

    override fun onDateChanged() { }

    override fun onExplodingFabItemClicked(item: ExplodingFabItem) {
    }

    fun onZoomLevelChangedByDifferentEventContainer() {
        updateAfterZoomLevelChange()
    }

    /**
     * Both are captured when a pinch starts. The focus time keeps the pinched hour in place, and
     * the starting level is the base that each scale factor applies to.
     */
    private var scaleFocusTime: LocalTime? = null
    private var scaleStartingZoomLevel: Float? = null

    private fun updateAfterZoomLevelChange() {
        dayCalendarDayView.updateHours()
        onDataLoaded(false)
        updateTime()

        // Centers on the time under the pinch, so the content under the fingers stays in place
        // while hour heights change.
        scaleFocusTime?.run { dayCalendarDayView.centerOnTime(this) }
    }

    override fun onCalendarScaleBegin(focusY: Float) {
        scaleFocusTime = dayCalendarDayView.getTimeForYPosition(focusY)
        scaleStartingZoomLevel = calendarService.getZoomLevel()
    }

    override fun onCalendarScaled(scaleFactor: Float) {
        // If no pinch began, the starting level is null and scale events do nothing.
        scaleStartingZoomLevel?.run {
            val zoomLevelChanged = calendarService.updateZoomLevelOnScale(this, scaleFactor)

            if (zoomLevelChanged)
                updateAfterZoomLevelChange()
        }
    }

    override fun onCalendarScaleEnd(scaleFactor: Float) {
        // validate zoom level
        if (calendarService.updateZoomLevelOnScaleEnd())
            updateAfterZoomLevelChange()

        // Other containers are notified on every pinch end, whether or not the final check changed
        // the level.
        dayCalendarDayView.notifyZoomLevelChanged()
        Analytics.postEvent(CalendarDayZoomLevelChangedAnalyticEvent(calendarService.getZoomLevel()))
        TrainingItemType.ZOOM_CALENDAR.actionCompleted(this)
    }

    override fun onCalendarTaskClicked(task: Task) {
        // The completed flag is sent to analytics; the task is then opened by id.
        Analytics.postEvent(CalendarTaskTappedAnalyticEvent(MenuActionItemType.DAY, task.completedDate != null))
        calendarRouter.moveToTask(task.id)
    }

    override fun onCalendarGoalPlanClicked(goalPlan: GoalPlan) {
        Analytics.postEvent(CalendarGoalPlanTappedAnalyticEvent(MenuActionItemType.DAY, goalPlan.completedDate != null))
        // Opens the goal that owns the plan, not the plan itself.
        calendarRouter.moveToGoalOnPlanStep(goalPlan.goalId)
    }
}
