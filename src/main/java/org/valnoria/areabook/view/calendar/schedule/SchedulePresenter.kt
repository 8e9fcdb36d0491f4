/*
 * Builds and drives a scrolling schedule list that runs month by month. It loads events, tasks,
 * goal plans and sacrament attendance dates for a window from two months back to twelve months
 * ahead. It merges them into one list sorted by start time, with a header row per month and filler
 * rows for free time, and hands that list to the ScheduleView. setView and setRouter must run
 * before onViewStarted, because both fields are lateinit. Scrolling pushes the date of the first
 * visible row to the CalendarRouter and updates the month bar and toolbar, while router date
 * changes, month taps and filter changes come back as scrolls or reloads.
 */
package org.valnoria.areabook.view.calendar.schedule

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.goal.toGoalPlanInfo
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.domain.TaskService
import org.valnoria.areabook.domain.analytics.calendar.CalendarMonthBarMonthTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarScheduleAddEventFromUnplannedTimeSpaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarScheduleCurrentDayMenuItemTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarScheduleGoalPlanToggledAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarScheduleTaskToggledAnalyticEvent
import org.valnoria.areabook.domain.calendar.CalendarService
import org.valnoria.areabook.domain.event.EventService
import org.valnoria.areabook.domain.event.SacramentAttendanceService
import org.valnoria.areabook.domain.goal.GoalService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.endOfDay
import org.valnoria.areabook.util.formatDate
import org.valnoria.areabook.util.isToday
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.calendar.CalendarNavigationListener
import org.valnoria.areabook.view.calendar.CalendarRouter
import org.valnoria.areabook.view.calendar.eventtype.EventTypeDialogListener
import org.valnoria.areabook.view.custom.component.ExplodingFabItem
import org.valnoria.areabook.view.events.EventClickedListener
import org.valnoria.areabook.view.util.LoadDataViewUtil

class SchedulePresenter @Inject constructor(
    private val eventService: EventService,
    private val taskService: TaskService,
    private val goalService: GoalService,
    private val calendarService: CalendarService,
    private val sacramentAttendanceService: SacramentAttendanceService,
    private val loadDataViewUtil: LoadDataViewUtil): BasePresenter<ScheduleView>(),
    EventClickedListener,
    EventTypeDialogListener,
    ScheduleTaskItemListener,
    ScheduleMonthBarListener,
    CalendarNavigationListener,
    ScheduleItemDayClickListener,
    ScheduleMonthItemClickedListener,
    ScheduleGoalPlanItemListener,
    UnplannedTimeClickedListener,
    SacramentClickedListener {

    /**
     * Set through setRouter. The router supplies the selected date and receives every navigation
     * request, so any callback that runs before setRouter throws.
     */
    private lateinit var calendarRouter: CalendarRouter

    /**
     * Set to true only for the duration of the router call in onViewScrolled. A date change that
     * this presenter pushes itself therefore does not scroll the list back.
     */
    private var ignoreNextDateChange = false

    /**
     * Holds the start time picked from an unplanned-time row or a month header while the event
     * type dialog is open. It is public so the state saver can keep it across recreation.
     */
    var savedStartTime: Long? = null

    /**
     * Null until the first load finishes. It is the same list bound to the view, so adapter
     * positions index straight into it.
     */
    private var scheduleItems: List<ScheduleItem>? = null

    private lateinit var scheduleView: ScheduleView

    /**
     * The first day of the month two months before today. It is the lower bound of the loaded
     * range and of the month list.
     */
    val minDate: LocalDate
        get() = YearMonth.from(LocalDate.now().minusMonths(2)).atDay(1)

    /**
     * The last day of the month twelve months after today.
     */
    val maxDate: LocalDate
        get() = YearMonth.from(LocalDate.now().plusMonths(12)).atEndOfMonth()

    var scrollToCurrentMonthDate = false

    var doInitialScroll = true

    override var currentMonthDate: LocalDate = LocalDate.now()

    private var updateMonthOnScroll = true

    /**
     * Fifteen first-of-month dates, from two months back to twelve ahead inclusive. They are
     * computed once on first use and drive both the month bar and the month sections of the
     * schedule.
     */
    private val months by lazy {
        var date = LocalDate.now().minusMonths(2).withDayOfMonth(1)
        val endDate = LocalDate.now().plusMonths(12).withDayOfMonth(1)
        val dates = mutableListOf<LocalDate>()
        while (date <= endDate) {
            dates.add(date)
            date = date.plusMonths(1)
        }
        return@lazy dates
    }

    /**
     * The toolbar and month bar are bound at once. The schedule rows arrive later through the
     * asynchronous load.
     */
    fun onViewStarted() {
        updateToolbar()
        loadMonths()
        loadScheduleItems()
    }

    private fun loadMonths() {
        scheduleView.bindMonths(months)
        scrollToSelectedMonth()
    }

    private fun scrollToSelectedMonth() {
        scheduleView.scrollToSelectedMonth(getSelectedMonthIndex())
    }

    /**
     * Matches on year and month only, so any day inside currentMonthDate selects its month. If no
     * month matches, the result is -1.
     */
    private fun getSelectedMonthIndex() = months.indexOfFirst { month -> month.month == currentMonthDate.month && month.year == currentMonthDate.year }

    private fun loadScheduleItems() {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(scheduleView, {

            // get data
            val minTimestamp = minDate.toMilliseconds()
            // The upper bound is taken one day after maxDate, so items on that final day are also
            // inside the range.
            val maxTimestamp = maxDate.plusDays(1).toMilliseconds()
            val events = eventService.getAllOwnedEvents(minTimestamp, maxTimestamp)
            val tasks = if (calendarService.isShowTasks())
                    // The note order only decides ties. setupScheduleItems later uses a stable
                    // sort by start time, so tasks that start at the same moment stay in note
                    // order.
                    taskService.getAllOwnedTasksWithDueDateByTime(minTimestamp, maxTimestamp).sortedBy { it.note }
                else
                    listOf()
            val goalPlans = if (calendarService.isShowGoalPlans())
                    // As with tasks, ordering by the next step only settles goal plans that share
                    // a start time.
                    goalService.getAllGoalPlansWithDueDateByTime(minTimestamp, maxTimestamp).sortedBy { it.toGoalPlanInfo().nextStep }
                else
                    listOf()
            // These dates become sacrament rows regardless of the task and goal plan filters.
            val sundaysWithSacramentAttendance =
                sacramentAttendanceService.getSundaysWithSacramentAttendanceInRange(minDate, maxDate)

            // mix together
            setupScheduleItems(events, tasks, goalPlans, sundaysWithSacramentAttendance)

        },
                { dataLoadedObject -> onDataLoaded(dataLoadedObject) },
                { throwable ->
                    Logs.e("Error loading schedule items", throwable)
                    // If the load fails, the previous scheduleItems stay in place and only the
                    // error is shown.
                    scheduleView.showLoadingError()
                }, this)
    }

    /**
     * The list is stored before binding, so scroll callbacks triggered by the bind can already
     * look up rows by position.
     */
    private fun onDataLoaded(items: List<ScheduleItem>) {
        scheduleItems = items
        scheduleView.bindScheduleItems(scheduleItems!!)
        handleInitialScroll()
    }

    /**
     * Only one of the two scroll modes runs per load. The first load scrolls to the selected date,
     * and later loads scroll only when a filter change asked for it.
     */
    private fun handleInitialScroll() {
        if (doInitialScroll) {
            // For today the list scrolls to the current time instead of midnight, so past items of
            // the day are scrolled past.
            val dateTime = if (calendarRouter.selectedDate.isToday) LocalDateTime.now() else calendarRouter.selectedDate.atStartOfDay()

            // scheduleItems was set just before this in onDataLoaded, so the result is not null
            // here. An index below zero only occurs for an empty list, and then the list scrolls
            // to the top.
            getScheduledItemIndexForDate(dateTime)!!.let { index ->
                if (index >= 0) {
                    scheduleView.scrollToItem(index)
                } else {
                    scheduleView.scrollToItem(0)
                }
            }
            doInitialScroll = false
        } else if (scrollToCurrentMonthDate) {
            // Finds the first row dated on or after currentMonthDate. That date can be mid-month
            // after scrolling, so the list returns near where the user was.
            val index = scheduleItems?.indexOfFirst { item -> item.startDate == currentMonthDate || item.startDate.isAfter(currentMonthDate) } ?: -1
            if (index != -1) {
                scheduleView.scrollToItem(index)
            }
            scrollToCurrentMonthDate = false
        }
    }

    /**
     * Returns null before any data has loaded. Otherwise it returns the first row whose end time
     * is at or after the given time. For example, with rows ending at 10:00 and 12:00 and a time
     * of 11:00, the result is index 1.
     */
    private fun getScheduledItemIndexForDate(dateTime: LocalDateTime): Int? {
        return scheduleItems?.let { scheduleItems ->
            val milliseconds = dateTime.toMilliseconds()
            // falls back to the last item when every item ends before the given time
            scheduleItems.indexOfFirst { it.endTime >= milliseconds }
                .let { index -> if (index == -1) scheduleItems.lastIndex else index }
        }
    }

    /**
     * Items outside the fifteen months are dropped, because only the months list is walked. The
     * else branch cannot be reached with the four typed input lists.
     */
    fun setupScheduleItems(events: List<Event>, tasks: List<Task>, goalPlans: List<GoalPlan>, sundaysWithSacramentAttendance: List<LocalDate>): List<ScheduleItem> {
        val scheduleItems = (events + tasks + goalPlans + sundaysWithSacramentAttendance)
            .map {
                when (it) {
                    is Event -> ScheduleItem.ScheduleEventItem(it)
                    is Task -> ScheduleItem.ScheduleTaskItem(it)
                    is GoalPlan -> ScheduleItem.ScheduleGoalPlanItem(it)
                    is LocalDate -> ScheduleItem.ScheduleSacramentItem(it)
                    else -> throw IllegalStateException("unknown item type")
                }
            }
        // This stable sort runs before grouping, so each month's group is already in time order.
        val startTimeSortedItems = scheduleItems
            .sortedBy { it.startTime }
        
        // groupBy keeps the element order, and months with no items are simply absent from the
        // map.
        val monthsWithItems = startTimeSortedItems
            .groupBy { YearMonth.from(it.startDate) }
        
        val allItems = mutableListOf<ScheduleItem>()
        // Every month yields at least a header row, so the list has month headers even when there
        // is no data.
        months
            .forEach { monthDate: LocalDate ->
                allItems.addAll(
                    getScheduleItemsForMonth(monthDate, monthsWithItems[YearMonth.from(monthDate)] ?: emptyList())
                )
            }
        
        return allItems
    }

    /**
     * The result is the month header, then the items in time order with unplanned-time rows for
     * free whole days, for gaps within a day, and for the days after the last item. The final true
     * or false marks a whole-day gap versus a gap inside a day.
     */
    private fun getScheduleItemsForMonth(thisMonth: LocalDate, items: List<ScheduleItem>): List<ScheduleItem> {
        val allItems = mutableListOf<ScheduleItem>()

        allItems.add(ScheduleItem.ScheduleMonthItem(thisMonth))

        // An empty month becomes a single unplanned row from the month start to the end of its
        // last day.
        if (items.isEmpty()) {
            val startTime = thisMonth.toMilliseconds()
            val endTime = YearMonth.from(thisMonth).atEndOfMonth().endOfDay.toMilliseconds()
            allItems.add(ScheduleItem.ScheduleUnplannedTimeItem(startTime, endTime, true))
        } else {
            // Starts at the day before the 1st, so an item on the 1st leaves no leading gap. For
            // example, the first item on day 3 gives day 2 after currentDay, which adds an
            // unplanned row from the start of day 1 to the start of day 3.
            var currentDay: LocalDate? = thisMonth.minusDays(1)
            var lastEndTime: Long? = null
            
            items
                .forEach { item: ScheduleItem ->
                    // whole days without items before this one
                    if ((item.startDate.minusDays(1) > currentDay)) {
                        // currentDay is never null here, because it starts non-null and is only
                        // ever assigned a non-null item date.
                        val currentDate = currentDay!!.plusDays(1)
                        val startTime = currentDate.toMilliseconds()
                        val endTime = item.startDate.toMilliseconds()
                        allItems.add(ScheduleItem.ScheduleUnplannedTimeItem(startTime, endTime, true))
                    }
                    // The first item of each new day is flagged. Sacrament rows fall into the else
                    // branch and are never flagged.
                    if (item.startDate != currentDay) {
                        when (item) {
                            is ScheduleItem.ScheduleEventItem -> item.firstItemForDay = true
                            is ScheduleItem.ScheduleTaskItem -> item.firstItemForDay = true
                            is ScheduleItem.ScheduleGoalPlanItem -> item.firstItemForDay = true
                            else -> {}
                        }
                    } else {
                        // free time between items on the same day
                        if (lastEndTime != null) {
                            // Example: an item ends at 12:00 and the next one on the same day
                            // starts at 14:00, which adds a 12:00–14:00 unplanned row. No row is
                            // added for overlapping items.
                            if (item.startTime > lastEndTime!!) {
                                allItems.add(ScheduleItem.ScheduleUnplannedTimeItem(lastEndTime!!, item.startTime, false))
                            }
                        }
                    }

                    allItems.add(item)
                    currentDay = item.startDate

                    // Tracks the latest end time seen so far. For example, a 9–17 item followed by
                    // a 10–11 item keeps 17:00, so no false gap appears after the shorter one. A
                    // sacrament row clears it, so no gap is measured from that row.
                    lastEndTime = when (item) {
                        is ScheduleItem.ScheduleSacramentItem -> null
                        else -> if (lastEndTime != null && item.endTime < lastEndTime!!) {
                            lastEndTime
                        } else {
                            item.endTime
                        }
                    }
                }

            // remaining days of the month after the last item
            if (currentDay != YearMonth.from(thisMonth).atEndOfMonth()) {
                // Fills from the day after the last item through the end of the month's last day.
                val currentDate = currentDay!!.plusDays(1)
                val startTime = currentDate.toMilliseconds()
                val endTime = YearMonth.from(thisMonth).atEndOfMonth().endOfDay.toMilliseconds()
                allItems.add(ScheduleItem.ScheduleUnplannedTimeItem(startTime, endTime, true))
            }
        }

        return allItems
    }

    /**
     * Called when the router's selected date changes from outside this screen.
     */
    override fun onDateChanged() {
        if (ignoreNextDateChange) return // changing the date will cause a scroll

        val dateTime = calendarRouter.selectedDate.atStartOfDay()
        // Scrolls to the first row that ends on or after midnight of the new date. The else branch
        // only applies to an empty list.
        getScheduledItemIndexForDate(dateTime)?.let { index ->
            if (index >= 0) {
                scheduleView.scrollToItem(index)
            } else {
                // Lets the next scroll update the month again, in case a month tap had turned that
                // off.
                updateMonthOnScroll = true
            }
        }
    }

    /**
     * The flag makes handleInitialScroll bring the reloaded list back to currentMonthDate, instead
     * of leaving it wherever the new data puts it.
     */
    override fun onFilterChanged() {
        scrollToCurrentMonthDate = true
        loadScheduleItems()
    }

    override fun onCurrentDateMenuItemClicked() {
        Analytics.postEvent(CalendarScheduleCurrentDayMenuItemTappedAnalyticEvent())

        val dateTime = LocalDateTime.now()
        // Same lookup as onDateChanged, but using the current time, so the list lands on the
        // present part of today.
        getScheduledItemIndexForDate(dateTime)?.let { index ->
            if (index >= 0) {
                scheduleView.scrollToItem(index)
            } else {
                updateMonthOnScroll = true
            }
        }
    }

    override fun onScheduleItemDayClicked(date: LocalDate) {
        calendarRouter.moveToDayCalendar(date)
    }

    /**
     * Only the first visible position is used. lastItemPosition and scrollingUp are ignored.
     */
    fun onViewScrolled(firstItemPosition: Int, lastItemPosition: Int, scrollingUp: Boolean) {
        if (firstItemPosition >= 0) {
            scheduleItems?.get(firstItemPosition)?.let { scheduleItem ->
                ignoreNextDateChange = true
                // The router is told about the date of the top visible row while
                // ignoreNextDateChange blocks the scroll that onDateChanged would otherwise start
                // in response.
                calendarRouter.changeSelectedDate(scheduleItem.startDate)
                ignoreNextDateChange = false
                // After a month tap, this skips one month update so the old top row cannot reset
                // the tapped month. It then turns updates back on.
                if (updateMonthOnScroll) {
                    updateMonthAfterScroll(scheduleItem)
                } else {
                    updateMonthOnScroll = true
                }
            }
        }
    }

    /**
     * Only a change of year or month rebinds the toolbar and month bar. Scrolling within a month
     * only moves currentMonthDate through the router.
     */
    private fun updateMonthAfterScroll(firstItem: ScheduleItem) {
        val startDate = firstItem.startDate
        if (startDate.year == currentMonthDate.year && startDate.month == currentMonthDate.month) return

        currentMonthDate = startDate
        updateToolbar()
        loadMonths()
    }

    private fun updateToolbar() {
        scheduleView.setToolbarTitle(getToolbarTitleForMonth(currentMonthDate))
    }

    override fun onEventClicked(eventId: String, type: EventType) {
        calendarRouter.moveToEvent(eventId, type)
    }

    /**
     * Does nothing unless a start time was saved by an unplanned-time or month-header tap. The
     * saved value is not cleared afterwards.
     */
    override fun onEventTypeSelected(type: EventType) {
        savedStartTime?.let { savedStartTime ->
            Analytics.postEvent(CalendarScheduleAddEventFromUnplannedTimeSpaceAnalyticEvent(type))
            calendarRouter.moveToAddEventForTime(savedStartTime, type)
        }
    }

    /**
     * The start time is kept until the user picks an event type in the dialog, which then calls
     * onEventTypeSelected.
     */
    override fun onUnplannedTimeClicked(startTime: Long) {
        savedStartTime = startTime
        scheduleView.showEventTypeDialog()
    }

    override fun onSacramentClicked(date: LocalDate) {
        calendarRouter.moveToSacramentAttendance(date)
    }

    override fun onTaskClicked(taskId: String) {
        calendarRouter.moveToTask(taskId)
    }

    /**
     * The analytics event is posted before the async update. A failure is only logged, and the
     * list is not reloaded here.
     */
    override fun onTaskToggled(task: Task, complete: Boolean) {
        Analytics.postEvent(CalendarScheduleTaskToggledAnalyticEvent(complete))
        doAsync {
            taskService.completeTask(task, complete)
        }.onError {
            Logs.e("problem completing task", it)
        }
    }

    override fun onGoalPlanClicked(goalPlan: GoalPlan) {
        calendarRouter.moveToGoalOnPlanStep(goalPlan.goalId)
    }

    override fun onGoalPlanToggled(goalPlan: GoalPlan, completed: Boolean) {
        Analytics.postEvent(CalendarScheduleGoalPlanToggledAnalyticEvent(completed))
        doAsync {
            goalService.toggleGoalPlanCompletion(goalPlan, completed)
        }.onError {
            Logs.e("problem completing goal plan", it)
        }
    }

    /**
     * The toolbar and month bar change first. The router date change that follows scrolls the list
     * to the tapped month.
     */
    override fun onMonthClicked(date: LocalDate) {
        Analytics.postEvent(CalendarMonthBarMonthTappedAnalyticEvent())
        currentMonthDate = date
        updateToolbar()
        loadMonths()
        // Cleared before the router call, so the scroll this triggers does not move the month
        // back.
        updateMonthOnScroll = false
        calendarRouter.changeSelectedDate(date)
    }

    override fun onExplodingFabItemClicked(item: ExplodingFabItem) {} // ignore
    override fun onEventTypeDialogDestroyed() {} // ignore

    /**
     * Within the current year the title is the full month name in the default locale. Other years
     * use formatDate with the given flag.
     */
    private fun getToolbarTitleForMonth(date: LocalDate): String {
        return if (date.year == LocalDate.now().year) {
            date.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        } else {
            date.formatDate(0x00000020)
        }
    }

    /**
     * The new event defaults to noon on the 1st of the tapped month.
     */
    override fun onScheduleMonthItemClicked(date: LocalDate) {
        val dateTime = date.withDayOfMonth(1).atTime(12,0)
        savedStartTime = dateTime.toMilliseconds()
        scheduleView.showEventTypeDialog()
    }

    /**
     * Must be called before onViewStarted, or any router use throws.
     */
    fun setRouter(router: CalendarRouter) {
        calendarRouter = router
    }

    override fun setView(view: ScheduleView) {
        scheduleView = view
    }
}
