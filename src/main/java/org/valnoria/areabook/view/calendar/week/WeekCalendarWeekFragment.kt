/*
 * Shows one week of the calendar as a fragment: an hour column, seven day columns with dividers,
 * grouped calendar items, a current-time marker, an unplanned-time placeholder and a time label
 * shown while dragging. Touches, scrolls, minute ticks, drags and alert choices are forwarded to
 * the injected presenter, which calls back through the WeekCalendarWeekView methods to redraw.
 * Scroll, zoom and data changes are shared with other event containers through a coordinator taken
 * from the hosting activity when it is a CalendarRouter. The fragment joins the coordinator and
 * builds its grid in onViewCreated and leaves it in onDestroyView. The minute-tick receiver is
 * registered in onResume and unregistered in onPause.
 */
package org.valnoria.areabook.view.calendar.week

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import dagger.hilt.android.AndroidEntryPoint

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

import javax.inject.Inject

import org.valnoria.areabook.databinding.FragmentWeekCalendarWeekBinding
import org.valnoria.areabook.core.extensions.formatTimeNoAmPm
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.util.toNearestMinutes
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.calendar.CalendarEventContainer
import org.valnoria.areabook.view.calendar.CalendarEventContainerCoordinator
import org.valnoria.areabook.view.calendar.CalendarHour
import org.valnoria.areabook.view.calendar.CalendarItemGroupCluster
import org.valnoria.areabook.view.calendar.CalendarItemMovedListener
import org.valnoria.areabook.view.calendar.CalendarItemType
import org.valnoria.areabook.view.calendar.CalendarRouter
import org.valnoria.areabook.view.calendar.CalendarScaleGestureListener
import org.valnoria.areabook.view.calendar.CalendarSingleTapGestureListener
import org.valnoria.areabook.view.calendar.CalendarViewUtil
import org.valnoria.areabook.view.calendar.UnplannedTimeClickedListener
import org.valnoria.areabook.view.util.EventViewUtil
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.showRepeatEventChangesChoiceAlert
import org.valnoria.areabook.view.util.toColorInt

@AndroidEntryPoint
class WeekCalendarWeekFragment : Hilt_WeekCalendarWeekFragment(),
    WeekCalendarWeekView,
    UnplannedTimeClickedListener,
    View.OnTouchListener,
    ViewTreeObserver.OnScrollChangedListener,
    CalendarItemMovedListener,
    CalendarEventContainer {

    @Inject
    lateinit var weekCalendarWeekPresenter: WeekCalendarWeekPresenter

    /**
     * Must be set before the view handles taps, drags or drag-time labels, because reading an
     * unset lateinit throws. It is also the value written and read by the state saver.
     */
    override lateinit var date: LocalDate

    @Inject
    lateinit var calendarViewUtil: CalendarViewUtil

    @Inject
    lateinit var eventViewUtil: EventViewUtil

    override val presenter: WeekCalendarWeekPresenter
        get() = weekCalendarWeekPresenter

    /**
     * Null when the fragment is detached or the activity is not a CalendarRouter, so every use
     * below is null-safe except the hard cast in onSetViewAndRouterOnPresenter.
     */
    private val calendarRouter: CalendarRouter?
        get() = activity as? CalendarRouter

    private val calendarEventContainerCoordinator: CalendarEventContainerCoordinator?
        get() = calendarRouter?.calendarEventContainerCoordinator
    override val currentScrollPosition: Int?
        get() = calendarEventContainerCoordinator?.currentScrollPosition

    private val calendarHoursWidth: Float by lazy { resources.getDimension(org.valnoria.areabook.R.dimen.calendar_hour_width_plus_margins) }

    private val calendarDividerWidth: Float by lazy { resources.getDimension(org.valnoria.areabook.R.dimen.calendar_day_divider_width) }

    /**
     * Computed once per fragment instance from the full display width. For example, a 1080 px
     * display with a 120 px hour column gives (1080 - 120) / 7 ≈ 137.14 px per day.
     */
    private val calendarWeekdayWidth: Float by lazy { (resources.displayMetrics.widthPixels - calendarHoursWidth) / 7 }

    private val calendarHourHeight: Int
        get() = calendarViewUtil.getCalendarHourHeight(resources)

    /**
     * Reads the measured height of the day bar, which is 0 until that layout has been laid out.
     * Drag and drop positions subtract it to turn touch y into grid y.
     */
    private val calendarDaysHeight: Int
        get() = binding.weekCalendarDaysLayout.height

    private var singleTapGestureDetector: GestureDetector? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var timeTickReceiver: BroadcastReceiver? = null
    /**
     * Shared between startScroll, doScroll and stopScroll. Clearing it ends the repeating scroll
     * loop.
     */
    private var scrolling: Boolean = false

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentWeekCalendarWeekBinding.inflate(inflater, container, false)

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // Throws ClassCastException if the hosting activity is not a CalendarRouter.
        presenter.setRouter(activity as CalendarRouter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        singleTapGestureDetector = GestureDetector(context, CalendarSingleTapGestureListener(this))
        scaleGestureDetector = ScaleGestureDetector(context, CalendarScaleGestureListener(presenter))

        binding.weekCalendarScrollView.setOnTouchListener(this)
        // Registers this container so it receives scroll, zoom and data changes made elsewhere.
        // The matching removal is in onDestroyView.
        calendarEventContainerCoordinator?.addCalendarEventContainer(this)

        binding.weekCalendarScrollView.viewTreeObserver?.addOnScrollChangedListener(this)

        // The dividers and hour rows are built before the presenter is told the view exists.
        addDividers()
        showWeekCalendarHoursGrid()

        presenter.onViewCreated()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.onViewStateRestored()
    }

    override fun onDestroyView() {
        calendarEventContainerCoordinator?.removeCalendarEventContainer(this)
        binding.weekCalendarScrollView.viewTreeObserver?.removeOnScrollChangedListener(this)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        calendarRouter?.addCalendarNavigationListener(presenter)
    }

    override fun onStop() {
        calendarRouter?.removeCalendarNavigationListener(presenter)
        // Clearing the flag here stops any auto-scroll still posting itself while the fragment is
        // stopped.
        stopScroll()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        // A new receiver is made on each resume. ACTION_TIME_TICK arrives once a minute and only
        // reaches receivers registered at runtime.
        timeTickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                presenter.onTimeChanged()
            }
        }
        activity?.registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
        presenter.onViewResumed()
    }

    override fun onPause() {
        // The field keeps the old receiver after unregistering. The next onResume replaces it
        // before registering again.
        timeTickReceiver?.let { activity?.unregisterReceiver(it) }
        super.onPause()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A tap consumed by the single-tap detector is never passed to the scale detector.
        if (singleTapGestureDetector?.onTouchEvent(event) == true) {
            return true
        }

        scaleGestureDetector?.onTouchEvent(event)
        // Returning false lets the scroll view still handle the event itself, so pinching and
        // scrolling both work.
        return false
    }

    override fun onScrollChanged() {
        presenter.onScrollChanged()
    }

    override fun onUnplannedTimeClicked(e: MotionEvent?) {
        e?.let {
            // The x position picks the day and the y position picks the time, rounded to
            // nearestUnplannedTime minutes. Unlike drops, y is not reduced by the day bar height
            // here.
            getDateForXPosition(it.x)?.let { date ->
                presenter.onUnplannedTimeClicked(date.atTime(getTimeForYPosition(e.y).toNearestMinutes(calendarViewUtil.nearestUnplannedTime)))
            }
        }
    }

    // Maps an x coordinate to the day column of the current missionary week
    private fun getDateForXPosition(x: Float): LocalDate? {
        activity?.window?.decorView?.let {
            // Uses the decor view's current width, not the cached calendarWeekdayWidth.
            val weekdayWidth = (it.width.toFloat() - calendarHoursWidth) / 7
            // toInt truncates toward zero. With a 120 px hour column and 137.14 px days, x = 400
            // gives 2.04, so index 2 (start of week plus 2 days). x = 60 gives -0.44, so index 0,
            // while x = -30 gives -1.09, so index -1.
            val weekday = ((x - calendarHoursWidth) / weekdayWidth).toInt()
            return date.getStartOfMissionaryWeek().plusDays(weekday.toLong())
        }

        return null
    }

    override fun onCalendarItemMoved(itemId: String, itemType: CalendarItemType, x: Float, y: Float) {
        // The drop y has the day bar height removed before conversion, and the time snaps to 15
        // minutes. getTimeForYPosition then adds the scroll offset.
        getDateForXPosition(x)?.let { date -> presenter.onCalendarItemMoved(itemId, itemType, date, getTimeForYPosition(y - calendarDaysHeight).toNearestMinutes(15)) }
    }

    override fun onCalendarItemMovedOutsideCalendar() {
        stopScroll()
    }

    override fun onEventDragLocation(x: Float, y: Float, dragStartX: Float, dragStartY: Float) {
        // Only this path removes the day bar height from y. Exit events pass the raw y through
        // unchanged.
        presenter.onEventDragLocation(x, y - calendarDaysHeight, dragStartX, dragStartY)
    }

    override fun onEventDragExited(x: Float, y: Float, dragStartX: Float, dragStartY: Float) {
        presenter.onEventDragExited(x, y, dragStartX, dragStartY)
    }

    override fun onEventDragEntered() {
        presenter.onEventDragEntered()
    }

    override fun showDragCalendarItemTime(time: LocalTime) {
        binding.weekCalendarEventDragTimeTextView.calendarEventDragTimeTextView.also { timeTextView ->
            val timeTextViewHeight = resources.getDimension(org.valnoria.areabook.R.dimen.calendar_drag_event_time_height)
            val timeTextViewParams = timeTextView.layoutParams as FrameLayout.LayoutParams
            // Vertically centers the label on the time's y position. A y of 600 with a 40 px label
            // gives a top margin of 580.
            timeTextViewParams.setMargins(
                    timeTextViewParams.leftMargin,
                    (getYPositionForTime(time) - timeTextViewHeight/2).toInt(),
                    timeTextViewParams.rightMargin,
                    timeTextViewParams.bottomMargin
            )
            // The time is attached to the fragment's own date only so it can be turned into
            // milliseconds for formatting. The label shows just the time.
            val dateTime = date.atTime(time)
            timeTextView.text = dateTime.toMilliseconds().formatTimeNoAmPm(timeTextView.context)
            timeTextView.requestLayout()
            timeTextView.show()
        }
    }

    override fun hideDragCalendarItemTime() {
        binding.weekCalendarEventDragTimeTextView.calendarEventDragTimeTextView.hide()
    }

    override fun onScrollPositionChangedByDifferentEventContainer(scrollPosition: Int) {
        scrollToPosition(scrollPosition)
    }

    private fun showWeekCalendarHoursGrid() {
        context?.let { context ->
            val halfHourHeight = calendarHourHeight / 2
            // With a 120 px hour height, 60 px is padded above and below, so each hour label lines
            // up with its grid line.
            binding.weekCalendarHoursLayout.setPadding(0, halfHourHeight, 0, halfHourHeight)

            // Clearing first lets updateHoursGrid rebuild the rows after a zoom change without
            // duplicating them.
            binding.weekCalendarHoursLayout.removeAllViews()
            val firstHour = calendarViewUtil.firstHourToShow
            val lastHour = calendarViewUtil.lastHourToShow
            val hoursLayout = binding.weekCalendarHoursLayout
            (firstHour..lastHour).forEach { index ->
                hoursLayout.addView(CalendarHour(context, index, calendarHourHeight))
            }
        }
    }

    private fun addDividers() {
        context?.let { context ->
            DayOfWeek.values().forEach {
                val dividerView = View(context)
                val layoutParams = FrameLayout.LayoutParams(calendarDividerWidth.toInt(), FrameLayout.LayoutParams.MATCH_PARENT).apply {
                    marginStart = getDayOfWeekStartMargin(it)
                }
                dividerView.setBackgroundColor(org.valnoria.areabook.R.color.calendar_divider.toColorInt(context))

                binding.weekCalendarFrameLayout.addView(dividerView, layoutParams)
            }
        }
    }

    override fun updateHoursGrid() {
        showWeekCalendarHoursGrid()
    }

    override fun showEventTypeDialog() {
        calendarRouter?.showEventTypeDialog()
    }

    override fun updateCurrentTime() {
        binding.weekCalendarCurrentTime.also { currentTimeView ->
            val currentTimeHeight = resources.getDimension(org.valnoria.areabook.R.dimen.calendar_week_current_time_height)
            // The marker is one day wide and is placed in the column of today's weekday.
            val layoutParams = FrameLayout.LayoutParams(calendarWeekdayWidth.toInt(), currentTimeHeight.toInt())
            layoutParams.setMargins(
                getDayOfWeekStartMargin(LocalDate.now().dayOfWeek),
                (getYPositionForTime(LocalTime.now()) - currentTimeHeight / 2).toInt(),
                layoutParams.rightMargin,
                layoutParams.bottomMargin
            )
            currentTimeView.layoutParams = layoutParams
            currentTimeView.requestLayout()
        }
    }

    override fun showCurrentTime() {
        binding.weekCalendarCurrentTime.show()
    }

    override fun showUnplannedTimePlaceholder(dateTime: LocalDateTime) {
        binding.weekCalendarUnplannedTimePlaceholder.calendarUnplannedTimePlaceHolderLayout.also { layout ->
            val height = calendarViewUtil.getSmallestEventHeight(resources)
            val layoutParams = FrameLayout.LayoutParams(calendarWeekdayWidth.toInt(), height)
            // Top and left margins come from the placeholder's time and weekday, so it covers the
            // slot of the smallest event height at that time.
            layoutParams.topMargin = calendarViewUtil.getCalendarObjectTopMargin(resources, dateTime.toLocalTime())
            layoutParams.marginStart = getDayOfWeekStartMargin(dateTime.dayOfWeek)
            layout.layoutParams = layoutParams
            layout.show()
        }
    }

    override fun hideUnplannedTimePlaceholder(date: LocalDate) {
        // The date argument is ignored, and the single placeholder is hidden.
        binding.weekCalendarUnplannedTimePlaceholder.calendarUnplannedTimePlaceHolderLayout.hide()
    }

    override fun bindCalendarItemGroups(calendarItemGroupsMap: Map<LocalDate, List<CalendarItemGroupCluster>>) {
        context?.let { context ->
            binding.weekCalendarItemsLayout.also { layout ->
                layout.removeAllViews()
                // Each map entry's clusters are drawn into the column of that date's weekday. The
                // presenter is passed as each of the last three listener arguments.
                calendarItemGroupsMap.forEach { mapEntry ->
                    calendarViewUtil.addCalendarItemGroupsToView(
                        context,
                        mapEntry.value,
                        false,
                        layout,
                        calendarWeekdayWidth.toInt(),
                        getDayOfWeekStartMargin(mapEntry.key.dayOfWeek),
                        eventViewUtil,
                        presenter,
                        presenter,
                        presenter,
                    )
                }
            }
        }
    }

    /**
     * DayOfWeek.value runs from Monday = 1 to Sunday = 7, so Monday sits just right of the hour
     * column. Wednesday with 120 px and 137.14 px gives 120 + 274.28, which truncates to 394.
     */
    private fun getDayOfWeekStartMargin(dayOfWeek: DayOfWeek) = (calendarHoursWidth + calendarWeekdayWidth * (dayOfWeek.value - 1)).toInt()

    private fun getYPositionForTime(time: LocalTime) = calendarViewUtil.getYPositionForTime(resources, time)

    override fun getTimeForYPosition(y: Float): LocalTime {
        // Adding scrollY turns a y position in the visible viewport into a y position on the full
        // scrolled grid.
        return calendarViewUtil.getTimeForCalendarYPosition(resources, y + binding.weekCalendarScrollView.scrollY)
    }

    override fun startScrollUp() {
        // Scrolling 30 px every 50 ms comes to about 600 px per second.
        startScroll(-30)
    }

    override fun startScrollDown() {
        startScroll(30)
    }

    private fun startScroll(amount: Int) {
        scrolling = true
        doScroll(amount)
    }

    // Repeats every 50 ms until stopScroll() is called
    private fun doScroll(amount: Int) {
        // Guards against a step that was already posted before stopScroll ran.
        if (!scrolling) return

        binding.weekCalendarScrollView.scrollBy(0, amount)

        // Checked again so no further step is posted once scrolling is off. When the view is gone,
        // postDelayed is never reached and the loop ends.
        if (scrolling) {
            view?.postDelayed({ doScroll(amount) }, 50)
        }
    }

    override fun stopScroll() {
        scrolling = false
    }

    override fun scrollToTime(time: LocalTime) {
        scrollToPosition(getYPositionForTime(time).toInt())
    }

    override fun centerOnTime(time: LocalTime) {
        scrollToPosition(calendarViewUtil.getCenterOnTimePosition(resources, time))
    }

    override fun scrollToPosition(position: Int) {
        binding.weekCalendarScrollView.scrollTo(0, position)
    }

    override fun updateScrollPositionCoordinatorPosition() {
        // Returns early while fragmentBinding is null, so reading the scroll position never
        // touches a missing view.
        if (fragmentBinding == null) return

        calendarEventContainerCoordinator?.changeScrollPosition(this, binding.weekCalendarScrollView.scrollY)
    }

    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            // Only the repeat-event-changes alert is handled here. Every other alert type goes to
            // the parent class.
            AlertType.REPEAT_EVENT_CHANGES_CHOICE -> presenter.onChangeRepeatedEventConfirmed()
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    override fun onAlertChoice(dialog: DialogInterface, index: Int, alertType: AlertType?) {
        // Every choice is sent to the presenter whatever the alert type.
        presenter.onRepeatEventChangesChoiceSelected(dialog, index)
    }

    override fun showRepeatEventChangesChoice(selectedChoiceIndex: Int) {
        showRepeatEventChangesChoiceAlert(selectedChoiceIndex, this)
    }

    override fun onRepeatingEventsChangedByDifferentEventContainer(changedEventDate: LocalDate) {
        presenter.onRepeatingEventsChangedByDifferentEventContainer(changedEventDate)
    }

    override fun reloadData() {
        presenter.reloadData()
    }

    override fun onZoomLevelChangedByDifferentEventContainer() {
        presenter.onZoomLevelChangedByDifferentEventContainer()
    }

    override fun notifyRepeatingEventsChanged(changedEventDate: LocalDate) {
        // Passes itself to the coordinator along with the change.
        calendarEventContainerCoordinator?.repeatingEventsChanged(this, changedEventDate)
    }

    override fun notifyDataChangedForDate(date: LocalDate) {
        calendarEventContainerCoordinator?.reloadDataForDate(this, date)
    }

    override fun notifyZoomLevelChanged() {
        calendarEventContainerCoordinator?.zoomLevelChanged(this)
    }

    override fun hideProgressBar() {
        binding.weekCalendarProgressBar.hide()
    }

    override fun bindWeekDays(weekDays: List<LocalDate>) {
        context?.let { context ->
            binding.weekCalendarDaysLayout.also { layout ->
                layout.removeAllViews()
                // Each day bar view gets its position index in the week as well as its date.
                weekDays.forEachIndexed { i, weekDay ->
                    layout.addView(WeekCalendarDayBarDay(context, weekDay, i, presenter))
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment without setting date, so the caller must assign it before the view
         * handles input.
         */
        fun newInstance() = WeekCalendarWeekFragment()
    }
}
