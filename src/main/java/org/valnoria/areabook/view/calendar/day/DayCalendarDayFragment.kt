/*
 * Shows one day's calendar as a vertical scrolling timeline with hour labels, event items, a
 * current-time marker, a drag-time label and an unplanned-time placeholder. The fragment is a
 * passive view for DayCalendarDayPresenter: touch, scroll, drag and time-tick callbacks go to the
 * presenter, and the presenter calls back into the show, hide and scroll methods here. Times and Y
 * positions are converted both ways through CalendarViewUtil, with the scroll offset added when a
 * touch is turned into a time. The fragment registers with the router's coordinator, which shares
 * scroll position, zoom level and repeating-event changes with other event containers. Listeners
 * are attached in onViewCreated, onStart and onResume, and each is detached in the matching
 * onDestroyView, onStop or onPause.
 */
package org.valnoria.areabook.view.calendar.day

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
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentDayCalendarDayBinding
import org.valnoria.areabook.core.extensions.formatTimeNoAmPm
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.util.toNearestMinutes
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.calendar.CalendarEventContainer
import org.valnoria.areabook.view.calendar.CalendarEventContainerCoordinator
import org.valnoria.areabook.view.calendar.CalendarHour
import org.valnoria.areabook.view.calendar.CalendarItemGroupCluster
import org.valnoria.areabook.view.calendar.CalendarItemMovedListener
import org.valnoria.areabook.view.calendar.CalendarItemType
import org.valnoria.areabook.view.calendar.CalendarNavigationListener
import org.valnoria.areabook.view.calendar.CalendarRouter
import org.valnoria.areabook.view.calendar.CalendarScaleGestureListener
import org.valnoria.areabook.view.calendar.CalendarScaledListener
import org.valnoria.areabook.view.calendar.CalendarSingleTapGestureListener
import org.valnoria.areabook.view.calendar.CalendarViewUtil
import org.valnoria.areabook.view.calendar.UnplannedTimeClickedListener
import org.valnoria.areabook.view.util.EventViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.showRepeatEventChangesChoiceAlert

/**
 * Implements the touch, scroll-change and item-move listener interfaces so the fragment itself can
 * be handed to the scroll view, the gesture listeners and the coordinator.
 */
@AndroidEntryPoint
class DayCalendarDayFragment : Hilt_DayCalendarDayFragment(), DayCalendarDayView,
        UnplannedTimeClickedListener, View.OnTouchListener, ViewTreeObserver.OnScrollChangedListener,
        CalendarItemMovedListener, CalendarEventContainer {

    companion object {
        fun newInstance() = DayCalendarDayFragment()
    }

    @Inject lateinit var dayCalendarDayPresenter: DayCalendarDayPresenter
    @Inject lateinit var eventViewUtil: EventViewUtil
    @Inject lateinit var calendarViewUtil: CalendarViewUtil

    override lateinit var date: LocalDate
    /**
     * Lazy because resources can only be read once the fragment is attached; the first read
     * happens in bindCalendarItemGroups.
     */
    private val calendarEventStartMargin by lazy { resources.getDimension(R.dimen.calendar_event_start_margin) }
    /**
     * Created anew in each onResume and unregistered in onPause; null until the first resume.
     */
    private var timeTickReceiver: BroadcastReceiver? = null

    private var singleTapGestureDetector: GestureDetector? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null

    /**
     * Null when the activity is not a CalendarRouter or has no coordinator.
     */
    override val currentScrollPosition: Int?
        get() = calendarEventContainerCoordinator?.currentScrollPosition

    /**
     * Read again on each access rather than cached, so updateHours redraws with whatever height
     * CalendarViewUtil returns at that moment.
     */
    private val calendarHourHeight: Int get() = calendarViewUtil.getCalendarHourHeight(resources)

    override val presenter get() = dayCalendarDayPresenter

    /**
     * The as? cast gives null when the host activity is not a CalendarRouter, and every nullable
     * use below then skips its work.
     */
    private val calendarRouter get() = activity as? CalendarRouter

    private val calendarEventContainerCoordinator: CalendarEventContainerCoordinator?
        get() = calendarRouter?.calendarEventContainerCoordinator

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        presenter.setRouter(calendarRouter!!)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDayCalendarDayBinding {
        return FragmentDayCalendarDayBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both detectors are fed from onTouch. The scale listener needs the presenter to implement
        // CalendarScaledListener, or the cast throws.
        singleTapGestureDetector = GestureDetector(context, CalendarSingleTapGestureListener(this))
        scaleGestureDetector = ScaleGestureDetector(context, CalendarScaleGestureListener(presenter as CalendarScaledListener))

        binding.dayCalendarScrollView.setOnTouchListener(this)
        // Once registered, the coordinator can push other containers' scroll positions into
        // onScrollPositionChangedByDifferentEventContainer.
        calendarEventContainerCoordinator?.addCalendarEventContainer(this)
        binding.dayCalendarScrollView.viewTreeObserver?.addOnScrollChangedListener(this)
        showDayCalendarHours()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.onViewStateRestored()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView() so binding is still read while the view exists, and so
        // the coordinator stops calling into a view that is going away.
        calendarEventContainerCoordinator?.removeCalendarEventContainer(this)
        binding.dayCalendarScrollView.viewTreeObserver?.removeOnScrollChangedListener(this)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        calendarRouter?.addCalendarNavigationListener(presenter as CalendarNavigationListener)
        presenter.onViewStarted()
    }

    override fun onStop() {
        calendarRouter?.removeCalendarNavigationListener(presenter as CalendarNavigationListener)
        // Clearing the scroll flag makes the next posted doScroll return, so edge auto-scroll does
        // not keep running while the fragment is stopped.
        stopScroll()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // ACTION_TIME_TICK is broadcast once a minute, letting the presenter move the current-time
        // marker.
        timeTickReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                presenter.onTimeChanged()
            }
        }
        activity?.registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
    }

    override fun onPause() {
        if (timeTickReceiver != null) {
            activity?.unregisterReceiver(timeTickReceiver)
        }
        super.onPause()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A handled single tap consumes the event; otherwise it goes on to the pinch detector
        if (singleTapGestureDetector?.onTouchEvent(event) == true) {
            return true
        }
        // The pinch result is ignored and false is returned, so the scroll view still gets the
        // event for its normal scrolling.
        scaleGestureDetector?.onTouchEvent(event)

        return false
    }

    override fun onScrollChanged() {
        presenter.onScrollChanged()
    }

    override fun onUnplannedTimeClicked(e: MotionEvent?) {
        e?.let {
            // The local named date holds a LocalTime and shadows the date property. The tap is
            // rounded to calendarViewUtil.nearestUnplannedTime minutes.
            val date = getTimeForYPosition(it.y).toNearestMinutes(calendarViewUtil.nearestUnplannedTime)
            presenter.onUnplannedTimeClicked(date)
        }
    }

    override fun onScrollPositionChangedByDifferentEventContainer(scrollPosition: Int) {
        scrollToPosition(scrollPosition)
    }

    /**
     * Rebuilds the hour column. removeAllViews keeps repeat calls from updateHours from adding
     * duplicates. Half an hour's height is padded above and below: at 120 px per hour that is 60
     * px each side, and 121 px gives 60 through integer division. Hours run first..last inclusive,
     * so 6..22 adds 17 views.
     */
    private fun showDayCalendarHours() {
        context?.run {
            val hourHeight = calendarHourHeight
            val margin = hourHeight / 2
            binding.dayCalendarHoursLayout.setPadding(0, margin, 0, margin)
            binding.dayCalendarHoursLayout.removeAllViews()
            val firstHour = calendarViewUtil.firstHourToShow
            val lastHour = calendarViewUtil.lastHourToShow
            for (i in firstHour..lastHour) {
                val calendarHour = CalendarHour(this, i, calendarHourHeight)
                binding.dayCalendarHoursLayout.addView(calendarHour)
            }
        }
    }

    override fun showEventTypeDialog() {
        calendarRouter?.showEventTypeDialog()
    }


    override fun updateCurrentTime() {
        // Returns early when no view is bound, so presenter calls that arrive after the view is
        // gone are ignored.
        if (fragmentBinding == null) return

        val view = binding.dayCalendarCurrentTime
        view.updateTime()

        val params = view.layoutParams as FrameLayout.LayoutParams
        val subtractHeight = resources.getDimension(R.dimen.calendar_day_current_time_height)
        // The marker's height is subtracted so its bottom edge sits at the current time. A time at
        // y 600 with a 12 px marker gives a top margin of 588.
        params.setMargins(params.leftMargin, (LocalTime.now().getYPositionForTime() - subtractHeight).toInt(), params.rightMargin, params.bottomMargin)
        view.requestLayout()
    }

    override fun showCurrentTime() {
        if (fragmentBinding == null) return

        binding.dayCalendarCurrentTime.show()
    }

    override fun hideCurrentTime() {
        if (fragmentBinding == null) return

        binding.dayCalendarCurrentTime.hide()
    }

    override fun updateHours() {
        showDayCalendarHours()
    }

    override fun showUnplannedTimePlaceholder(time: LocalTime) {
        val linearLayout = binding.dayCalendarUnplannedTimePlaceholder.calendarUnplannedTimePlaceHolderLayout
        calendarViewUtil.showViewAtTime(linearLayout, time)
    }

    override fun hideUnplannedTimePlaceholder() {
        if (fragmentBinding == null) return

        binding.dayCalendarUnplannedTimePlaceholder.calendarUnplannedTimePlaceHolderLayout.hide()
    }

    /**
     * Rebuilds every item view from scratch on each call and does nothing while detached; the
     * presenter fills all three listener parameters.
     */
    override fun bindCalendarItemGroups(calendarItemGroups: List<CalendarItemGroupCluster>) {
        val context = this.context

        if (context != null) {
            val calendarItemsLayout = binding.dayCalendarItemsLayout
            calendarItemsLayout.removeAllViews()

            val startHandleMargin = calendarEventStartMargin.toInt()

            calendarViewUtil.addCalendarItemGroupsToView(
                context, calendarItemGroups,
                true, calendarItemsLayout, -1, startHandleMargin,
                eventViewUtil, presenter, presenter, presenter
            )
        }
    }

    private fun LocalTime.getYPositionForTime() = calendarViewUtil.getYPositionForTime(resources, this)

    /**
     * pos is relative to the visible part of the scroll view, and adding scrollY makes it a
     * content coordinate. A tap at 150 with scrollY 400 reads the time at 550.
     */
    override fun getTimeForYPosition(pos: Float): LocalTime {
        val yPosition = binding.dayCalendarScrollView.scrollY + pos

        return calendarViewUtil.getTimeForCalendarYPosition(resources, yPosition)
    }

    override fun onCalendarItemMoved(itemId: String, itemType: CalendarItemType, x: Float, y: Float) {
        // Dropped items snap to 15-minute steps, while unplanned-time taps use
        // nearestUnplannedTime instead.
        presenter.onCalendarItemMoved(itemId, itemType, getTimeForYPosition(y).toNearestMinutes(15))
    }

    override fun onCalendarItemMovedOutsideCalendar() {
        stopScroll()
    }

    override fun onEventDragEntered() {
        presenter.onEventDragEntered()
    }

    override fun onEventDragLocation(x: Float, y: Float, originalDragStartX: Float, originalDragStartY: Float) {
        presenter.onEventDragLocation(x, y, originalDragStartX, originalDragStartY)
    }

    override fun onEventDragExited(x: Float, y: Float, originalDragStartX: Float, originalDragStartY: Float) {
        presenter.onEventDragExited(x, y, originalDragStartX, originalDragStartY)
    }

    override fun showDragCalendarItemTime(time: LocalTime) {
        val textView = binding.dayCalendarEventDragTimeTextView.calendarEventDragTimeTextView
        val subtractHeight = resources.getDimension(R.dimen.calendar_drag_event_time_height)
        val params = textView.layoutParams as FrameLayout.LayoutParams
        // Half the label height is subtracted so the label is centred on the time. Y 600 with a 40
        // px label gives a margin of 580.
        params.setMargins(params.leftMargin, (time.getYPositionForTime() - subtractHeight / 2).toInt(), params.rightMargin, params.bottomMargin)

        // The fragment's date is joined with the time to get epoch milliseconds, which is what the
        // formatter takes.
        val dateText = date.atTime(time).toMilliseconds().formatTimeNoAmPm(textView.context)

        textView.text = dateText
        textView.requestLayout()

        textView.show()
    }

    override fun hideDragCalendarItemTime() {
        binding.dayCalendarEventDragTimeTextView.calendarEventDragTimeTextView.hide()
    }

    override fun startScrollUp() {
        // A negative step scrolls toward earlier hours, 30 px per step.
        val scrollSpeed = -30
        startScroll(scrollSpeed)
    }

    override fun startScrollDown() {
        val scrollSpeed = 30
        startScroll(scrollSpeed)
    }

    /**
     * Shared by startScroll, doScroll and stopScroll. It is the only thing that ends the repeating
     * scroll loop.
     */
    private var isScrolling = false
    private fun startScroll(scrollSpeed: Int) {
        isScrolling = true
        doScroll(scrollSpeed)
    }

    /**
     * Scrolls one step, then reposts itself every 50 ms while the flag stays set. At 30 px per
     * step that is about 600 px per second. If the view is null the post is skipped and the loop
     * ends.
     */
    private fun doScroll(scrollSpeed: Int) {
        if (!isScrolling) return

        binding.dayCalendarScrollView.scrollBy(0, scrollSpeed)

        if (isScrolling) {
            this.view?.postDelayed({
                doScroll(scrollSpeed)
            }, 50)
        }
    }

    override fun stopScroll() {
        isScrolling = false
    }

    override fun scrollToTime(time: LocalTime) {
        // Puts the given time's Y position at the top of the viewport.
        scrollToPosition(time.getYPositionForTime().toInt())
    }

    override fun centerOnTime(time: LocalTime) {
        calendarViewUtil.getCenterOnTimePosition(resources, time).let {
            scrollToPosition(it)
        }
    }

    override fun scrollToPosition(yPosition: Int) {
        binding.dayCalendarScrollView.scrollTo(0, yPosition)
    }

    /**
     * Sends this container's scrollY to the coordinator so other containers can follow it.
     */
    override fun updateScrollPositionCoordinatorPosition() {
        if (fragmentBinding == null) return

        val calendar = binding.dayCalendarScrollView
        calendar.scrollY.let { yPosition ->
            calendarEventContainerCoordinator?.changeScrollPosition(this, yPosition)
        }
    }

    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        when (alertType) {
            // Only the right button of the repeat-changes alert confirms here; other alert types
            // go to the base handling.
            AlertType.REPEAT_EVENT_CHANGES_CHOICE -> presenter.onChangeRepeatedEventConfirmed()
            else -> super.handleRightAlertButtonClicked(alertType)
        }
    }

    override fun onAlertChoice(dialog: DialogInterface, which: Int, alertType: AlertType?) {
        // Every choice is forwarded whatever the alertType, with the dialog and the chosen index.
        presenter.onRepeatEventChangesChoiceSelected(dialog, which)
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
        // Passes this as the origin of the change along with the affected date.
        calendarEventContainerCoordinator?.repeatingEventsChanged(this, changedEventDate)
    }

    override fun notifyDataChangedForDate(date: LocalDate) {
        calendarEventContainerCoordinator?.reloadDataForDate(this, date)
    }

    override fun notifyZoomLevelChanged() {
        calendarEventContainerCoordinator?.zoomLevelChanged(this)
    }

    override fun showLoadingData(info: Any?) {
        // The info argument is not used.
        binding.dayCalendarProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.dayCalendarProgressBar.hide()
    }

}
