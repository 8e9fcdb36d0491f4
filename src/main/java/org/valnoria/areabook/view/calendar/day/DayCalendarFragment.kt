/*
 * Shows a day-by-day calendar made of a horizontal date bar (a RecyclerView) above a ViewPager of
 * day pages, both steered by the injected presenter. Page swipes go to presenter.onPageSelected,
 * and the presenter answers through the view methods that move the pager, scroll the date bar,
 * bind the bar's days and set the toolbar title. The fragment also coordinates the day pages'
 * event containers: each container registers itself, and scroll, zoom, repeating-event and reload
 * changes it reports are passed on to the other registered containers. The presenter is cast to
 * CalendarDayBarDayListener, JobContainer and CalendarNavigationListener, and the activity is
 * asserted to be a CalendarRouter, so either one lacking those types fails at runtime.
 */
package org.valnoria.areabook.view.calendar.day

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentDayCalendarBinding
import org.valnoria.areabook.util.JobContainer
import org.valnoria.areabook.view.calendar.CalendarDayBarDayListener
import org.valnoria.areabook.view.calendar.CalendarEventContainer
import org.valnoria.areabook.view.calendar.CalendarEventContainerCoordinator
import org.valnoria.areabook.view.calendar.CalendarItemDragHandler
import org.valnoria.areabook.view.calendar.CalendarItemDragListener
import org.valnoria.areabook.view.calendar.CalendarNavigationInfoProvider
import org.valnoria.areabook.view.calendar.CalendarNavigationListener
import org.valnoria.areabook.view.calendar.CalendarRouter

@AndroidEntryPoint
class DayCalendarFragment() : Hilt_DayCalendarFragment(), DayCalendarView,
    CalendarNavigationInfoProvider, ViewPager.OnPageChangeListener, CalendarEventContainerCoordinator {

    @Inject lateinit var dayCalendarPresenter: DayCalendarPresenter
    private lateinit var dayCalendarPagerAdapter: DayCalendarPagerAdapter
    private lateinit var dayCalendarDayAdapter: DayCalendarDayBarDayAdapter

    /**
     * Lazy because resources can only be read once the fragment is attached, which a plain field
     * initializer would run before.
     */
    private val calendarDateBarScrollOffset by lazy { resources.getDimensionPixelSize(R.dimen.calendar_date_bar_scroll_offset) }
    /**
     * Starts at TODAY_POSITION, the pager index of the adapter's start date. It changes only
     * through updateViewPagerPosition and state restore, and changeScrollPosition compares against
     * it.
     */
    override var selectedPagerPosition = TODAY_POSITION
    /**
     * Shared vertical scroll offset of the day pages; null until a container reports a scroll or
     * the presenter sets one.
     */
    override var currentScrollPosition: Int? = null
    /**
     * A list, so addCalendarEventContainer must check for duplicates itself.
     */
    override val calendarEventContainers = mutableListOf<CalendarEventContainer>()

    private lateinit var calendarItemDragHandler: CalendarItemDragHandler

    override val presenter: DayCalendarPresenter get() = dayCalendarPresenter
    override fun getMinDate(): LocalDate = presenter.minDate
    override fun getMaxDate(): LocalDate = presenter.maxDate

    /**
     * The safe cast gives null when the activity is missing or is not a CalendarRouter. Callers
     * using ?. then skip their work, and callers using !! throw.
     */
    private fun getCalendarRouter() = activity as? CalendarRouter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDayCalendarBinding = FragmentDayCalendarBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Date bar click listener
        dayCalendarDayAdapter = DayCalendarDayBarDayAdapter(presenter as CalendarDayBarDayListener)

        binding.dayCalendarDaysRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.dayCalendarDaysRecyclerView.adapter = dayCalendarDayAdapter

        // Uses the child fragment manager because each day page is a fragment nested in this one.
        dayCalendarPagerAdapter = DayCalendarPagerAdapter(childFragmentManager)

        binding.dayCalendarViewPager.apply {
            adapter = dayCalendarPagerAdapter
            // Set before this fragment is added as listener, so restoring the saved page does not
            // report a page selection to the presenter.
            currentItem = selectedPagerPosition
            offscreenPageLimit = 1
            addOnPageChangeListener(this@DayCalendarFragment)
        }

        // Requires a CalendarRouter activity at this point. The handler gets this fragment as
        // coordinator and the screen width in pixels.
        calendarItemDragHandler = CalendarItemDragHandler(
            eventContainerCoordinator = this,
            calendarRouter = getCalendarRouter()!!,
            jobContainer = presenter as JobContainer,
            screenWidth = resources.displayMetrics.widthPixels
        )

        // The same handler is passed in both listener roles.
        binding.dayCalendarViewPager.setOnDragListener(
            CalendarItemDragListener(
                calendarItemDragListener = calendarItemDragHandler,
                calendarItemDragEventListener = calendarItemDragHandler
            )
        )
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        presenter.setRouter(getCalendarRouter()!!)
    }

    override fun onStart() {
        super.onStart()
        // Added in onStart and removed in onStop, so the presenter receives navigation events only
        // while the fragment is started. The two calls must stay paired.
        getCalendarRouter()?.addCalendarNavigationListener(presenter as CalendarNavigationListener)
        presenter.onViewStarted()
    }

    override fun onStop() {
        getCalendarRouter()?.removeCalendarNavigationListener(presenter as CalendarNavigationListener)
        super.onStop()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        presenter.onPageSelected(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Both lookups delegate to the pager adapter, so they throw
     * UninitializedPropertyAccessException if called before onViewCreated.
     */
    override fun getDateFromPosition(position: Int): LocalDate = dayCalendarPagerAdapter.getDateFromPosition(position)
    override fun getPositionFromDate(date: LocalDate): Int = dayCalendarPagerAdapter.getPositionFromDate(date)

    override fun setToolbarTitle(title: String?) {
        // A null title becomes an empty string.
        getCalendarRouter()?.toolbarTitle = title.orEmpty()
    }

    override fun updateViewPagerPosition(position: Int) {
        // Stored before moving the pager so the field already matches when ViewPager calls
        // onPageSelected, which it does only if the page actually changes.
        selectedPagerPosition = position
        binding.dayCalendarViewPager.currentItem = position
    }

    override fun scrollDayBarToSelectedDay(selectedDayPosition: Int) {
        // For position 5, item 4 is placed calendarDateBarScrollOffset pixels from the start, so
        // the previous day stays visible. Positions 1 and below scroll the bar to its very
        // beginning.
        if (selectedDayPosition > 1) {
            (binding.dayCalendarDaysRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectedDayPosition - 1, calendarDateBarScrollOffset)
        } else {
            (binding.dayCalendarDaysRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        }
    }

    override fun bindDayBarDays(days: List<LocalDate>) {
        dayCalendarDayAdapter.days = days
    }

    override fun updateCurrentScrollPosition(newScrollPosition: Int?) {
        currentScrollPosition = newScrollPosition
    }

    /* Listeners */

    override fun changeScrollPosition(
        calendarEventContainer: CalendarEventContainer,
        scrollPosition: Int
    ) {
        // Ignores reports from containers that are not on the selected page, such as an offscreen
        // neighbour. For example, with page 3650 selected, a container for the next day maps to
        // 3651 and is skipped.
        if (selectedPagerPosition != dayCalendarPagerAdapter.getPositionFromDate(calendarEventContainer.date))
            return

        currentScrollPosition = scrollPosition

        // Stores the offset and pushes it to every other container, so neighbouring pages already
        // match when swiped into view.
        calendarEventContainers.filter { it != calendarEventContainer }
            .forEach { it.onScrollPositionChangedByDifferentEventContainer(scrollPosition) }
    }

    override fun zoomLevelChanged(calendarEventContainer: CalendarEventContainer) {
        // Unlike scrolling, zoom changes are forwarded whichever page they come from.
        calendarEventContainers.filter { it != calendarEventContainer }
            .forEach { it.onZoomLevelChangedByDifferentEventContainer() }
    }

    override fun repeatingEventsChanged(
        calendarEventContainer: CalendarEventContainer,
        changedEventDate: LocalDate
    ) {
        calendarEventContainers.filter { it != calendarEventContainer }
            .forEach { it.onRepeatingEventsChangedByDifferentEventContainer(changedEventDate) }
    }

    override fun reloadDataForDate(
        calendarEventContainer: CalendarEventContainer,
        date: LocalDate
    ) {
        // Reloads only the other containers that show the same date.
        calendarEventContainers.filter { it != calendarEventContainer && it.date == date }
            .forEach { it.reloadData() }
    }

    override fun addCalendarEventContainer(calendarEventContainer: CalendarEventContainer) {
        // Prevents a container from being registered twice and then notified twice.
        if (!calendarEventContainers.contains(calendarEventContainer))
            calendarEventContainers.add(calendarEventContainer)
    }

    override fun removeCalendarEventContainer(calendarEventContainer: CalendarEventContainer) {
        // Does nothing if the container was never registered.
        calendarEventContainers.remove(calendarEventContainer)
    }

    companion object {
        fun newInstance(): DayCalendarFragment = DayCalendarFragment()
    }
}
