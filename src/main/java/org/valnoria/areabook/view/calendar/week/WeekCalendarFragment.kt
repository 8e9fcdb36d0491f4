/*
 * Hosts a ViewPager of week pages and coordinates the event containers registered with it. A
 * scroll, zoom, repeating-event or reload change made in one container is passed on to the others.
 * Page selections go to WeekCalendarPresenter, which calls back to move the pager, set the toolbar
 * title and store the scroll position. The pager adapter converts between pager positions and
 * dates. The presenter listens for navigation on the hosting activity only between onStart and
 * onStop.
 */
package org.valnoria.areabook.view.calendar.week

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentWeekCalendarBinding
import org.valnoria.areabook.util.JobContainer
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.view.calendar.CalendarEventContainer
import org.valnoria.areabook.view.calendar.CalendarEventContainerCoordinator
import org.valnoria.areabook.view.calendar.CalendarItemDragHandler
import org.valnoria.areabook.view.calendar.CalendarItemDragListener
import org.valnoria.areabook.view.calendar.CalendarNavigationInfoProvider
import org.valnoria.areabook.view.calendar.CalendarNavigationListener
import org.valnoria.areabook.view.calendar.CalendarRouter

@AndroidEntryPoint
class WeekCalendarFragment : Hilt_WeekCalendarFragment(), WeekCalendarView, CalendarNavigationInfoProvider, ViewPager.OnPageChangeListener, CalendarEventContainerCoordinator {

    @Inject lateinit var weekCalendarPresenter: WeekCalendarPresenter
    /**
     * This is null when the fragment has no activity or the activity is not a CalendarRouter, and
     * the ?. calls below are then skipped.
     */
    private val calendarRouter: CalendarRouter?
        get() = activity as? CalendarRouter

    /**
     * Starts at THIS_WEEK_POSITION and follows the pager through updateViewPagerPosition; the
     * state saver also saves and restores it.
     */
    override var selectedPagerPosition: Int = THIS_WEEK_POSITION
    override val calendarEventContainers = mutableListOf<CalendarEventContainer>()

    private lateinit var weekCalendarPagerAdapter: WeekCalendarPagerAdapter

    private lateinit var calendarItemDragHandler: CalendarItemDragHandler

    /**
     * The last scroll position accepted from the selected page, or set by the presenter; it is
     * null until one arrives.
     */
    override var currentScrollPosition: Int? = null

    override val presenter: WeekCalendarPresenter get() {
        return weekCalendarPresenter
    }

    override fun getMinDate(): LocalDate {
        return presenter.minDate
    }

    override fun getMaxDate(): LocalDate {
        return presenter.maxDate
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWeekCalendarBinding {
        return FragmentWeekCalendarBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        weekCalendarPagerAdapter = WeekCalendarPagerAdapter(childFragmentManager)
        binding.weekCalendarViewPager.adapter = weekCalendarPagerAdapter

        // The pager jumps to the stored position before the listener is added, so this first jump
        // does not reach the presenter through onPageSelected.
        binding.weekCalendarViewPager.setCurrentItem(selectedPagerPosition)
        // Keeps one page on each side of the current page alive.
        binding.weekCalendarViewPager.offscreenPageLimit = 1
        binding.weekCalendarViewPager.addOnPageChangeListener(this)


        // The !! throws if the activity is not a CalendarRouter, and the cast throws if the
        // presenter is not a JobContainer.
        calendarItemDragHandler = CalendarItemDragHandler(this as CalendarEventContainerCoordinator, calendarRouter!!, presenter as JobContainer, resources.displayMetrics.widthPixels)
        binding.weekCalendarViewPager.setOnDragListener(
                CalendarItemDragListener(calendarItemDragHandler, calendarItemDragHandler)
        )
    }

    override fun onStart() {
        super.onStart()

        // Adding the listener here and removing it in onStop limits navigation events to the time
        // the fragment is started.
        calendarRouter?.addCalendarNavigationListener(presenter as CalendarNavigationListener)
        presenter.onViewStarted()
    }

    override fun onStop() {

        calendarRouter?.removeCalendarNavigationListener(presenter as CalendarNavigationListener)

        super.onStop()
    }

    override fun onSetViewAndRouterOnPresenter() {
        weekCalendarPresenter.setView(this)
        // Unlike calendarRouter, this cast throws if the activity is not a CalendarRouter.
        weekCalendarPresenter.setRouter(activity as CalendarRouter)
    }

    override fun changeScrollPosition(calledBy: CalendarEventContainer, scrollPosition: Int) {
        // Offscreen neighbour pages can report scrolling too; only the page at
        // selectedPagerPosition may set the shared position.
        if (selectedPagerPosition != weekCalendarPagerAdapter.getPositionFromDate(calledBy.date)) {
            // the event comes from a page other than the selected one, so it is ignored
            return
        }

        currentScrollPosition = scrollPosition

        // The caller is left out so it is not handed back its own change.
        val notCalledBy = calendarEventContainers.filter { it != calledBy }
        notCalledBy.forEach { calendarEventContainer: CalendarEventContainer ->
            calendarEventContainer.onScrollPositionChangedByDifferentEventContainer(scrollPosition)
        }
    }

    override fun repeatingEventsChanged(calledBy: CalendarEventContainer, changedEventDate: LocalDate) {
        val notCalledBy = calendarEventContainers.filter { it != calledBy }
        notCalledBy.forEach { calendarEventContainer: CalendarEventContainer ->
            calendarEventContainer.onRepeatingEventsChangedByDifferentEventContainer(changedEventDate)
        }
    }

    override fun reloadDataForDate(calledBy: CalendarEventContainer, date: LocalDate) {
        // Only containers whose date gives the same getStartOfMissionaryWeek result as the changed
        // date reload, and the caller is never one of them.
        val notCalledBy = calendarEventContainers.filter { it != calledBy && it.date.getStartOfMissionaryWeek() == date.getStartOfMissionaryWeek() }
        notCalledBy.forEach { calendarEventContainer: CalendarEventContainer ->
            calendarEventContainer.reloadData()
        }
    }

    override fun zoomLevelChanged(calledBy: CalendarEventContainer) {
        val notCalledBy = calendarEventContainers.filter { it != calledBy }
        notCalledBy.forEach { calendarEventContainer: CalendarEventContainer ->
            calendarEventContainer.onZoomLevelChangedByDifferentEventContainer()
        }
    }

    override fun addCalendarEventContainer(calendarEventContainer: CalendarEventContainer) {
        // A duplicate add is ignored, so a container registered twice is still notified only once.
        if (!calendarEventContainers.contains(calendarEventContainer)) {
            calendarEventContainers.add(calendarEventContainer)
        }
    }

    override fun removeCalendarEventContainer(calendarEventContainer: CalendarEventContainer) {
        calendarEventContainers.remove(calendarEventContainer)
    }

    override fun setToolbarTitle(toolbarTitle: String?) {
        calendarRouter?.toolbarTitle = toolbarTitle.orEmpty()
    }

    override fun updateViewPagerPosition(newPosition: Int) {
        // An unchanged position returns early and leaves the pager alone.
        if (selectedPagerPosition == newPosition)
            return

        selectedPagerPosition = newPosition
        // The listener is attached by now, so a real page change here fires onPageSelected and
        // reaches the presenter.
        binding.weekCalendarViewPager.currentItem = newPosition
    }

    // for ViewPager.OnPageChangeListener
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Swipes and changes made in code both reach the presenter here; selectedPagerPosition
        // changes only through updateViewPagerPosition.
        presenter.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun updateCurrentScrollPosition(newScrollPosition: Int?) {
        currentScrollPosition = newScrollPosition
    }

    override fun getDateFromPosition(position: Int): LocalDate {
        // The adapter is lateinit, so this lookup and the one below work only after onViewCreated.
        return weekCalendarPagerAdapter.getDateFromPosition(position)
    }

    override fun getPositionFromDate(date: LocalDate): Int {
        return weekCalendarPagerAdapter.getPositionFromDate(date)
    }

    companion object {
        fun newInstance(): WeekCalendarFragment {
            return WeekCalendarFragment()
        }
    }
}
