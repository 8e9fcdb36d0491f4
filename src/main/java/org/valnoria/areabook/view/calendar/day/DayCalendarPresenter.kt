/*
 * Drives a single-day calendar screen whose selected date lives in the router. Each reload sets
 * the toolbar title, binds a window of days to the day bar, scrolls the bar to the selected day
 * and moves the view pager to that date's page. Day-bar taps and page swipes both go through the
 * router's changeSelectedDate. setView and setRouter must run before onViewStarted, since both
 * fields are lateinit.
 */
package org.valnoria.areabook.view.calendar.day

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.domain.analytics.calendar.CalendarDayCurrentDayMenuItemTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.calendar.CalendarDayDayBarDayTappedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.formatDateNoYear
import org.valnoria.areabook.util.formatMedium
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.calendar.CalendarDayBarDayListener
import org.valnoria.areabook.view.calendar.CalendarNavigationListener
import org.valnoria.areabook.view.calendar.CalendarRouter
import org.valnoria.areabook.view.custom.component.ExplodingFabItem

class DayCalendarPresenter @Inject constructor() : BasePresenter<DayCalendarView>(), CalendarDayBarDayListener, CalendarNavigationListener {

    private lateinit var calendarRouter: CalendarRouter
    private lateinit var dayCalendarView: DayCalendarView
    /**
     * 10 × 365 ignores leap days, so the bound falls a few days short of ten calendar years before
     * construction time.
     */
    val minDate: LocalDate = LocalDate.now().minusDays(10L * 365L)
    /**
     * The extra minusDays(1) makes the last allowed date 3649 days after construction.
     */
    val maxDate: LocalDate = LocalDate.now().plusDays(10L * 365L).minusDays(1L)

    override val selectedDate: LocalDate get() =
        calendarRouter.selectedDate

    private val previousSelectedDate: LocalDate? get() =
        calendarRouter.previousSelectedDate

    private val days: List<LocalDate>
        get() {
            // For a selected day D this yields D−14 through D+14, 29 entries; near minDate or
            // maxDate the window is clipped and shorter.
            var date = maxOf(minDate, selectedDate.minusWeeks(2))
            val dateEnd = minOf(maxDate, selectedDate.plusWeeks(2))

            val days = arrayListOf<LocalDate>()

            while (date <= dateEnd) {
                days.add(date)
                date = date.plusDays(1)
            }

            return days
        }

    /**
     * The day list is rebuilt on each access; the result is -1 when the selected date is outside
     * the window.
     */
    private val selectedDayBarDayIndex: Int get() =
        days.indexOfFirst { it == selectedDate }

    fun onViewStarted() {
        loadData()
    }

    private fun loadData() {
        updateToolbarTitle()
        loadDays()
        dayCalendarView.updateViewPagerPosition(dayCalendarView.getPositionFromDate(selectedDate))
    }

    private fun updateToolbarTitle() {
        val toolbarTitle = if (selectedDate.year == LocalDate.now().year) selectedDate.formatDateNoYear()
        else selectedDate.formatMedium()

        dayCalendarView.setToolbarTitle(toolbarTitle)
    }

    override fun onDateChanged() {
        // The reload is skipped when the router reports the same date as before.
        if (previousSelectedDate == selectedDate) return
        loadData()
    }

    override fun onCurrentDateMenuItemClicked() {
        Analytics.postEvent(CalendarDayCurrentDayMenuItemTappedAnalyticEvent())
        // The view's scroll position is reset to null before the date check, even when no reload
        // follows.
        dayCalendarView.updateCurrentScrollPosition(null)
        onDateChanged()
    }

    override fun onFilterChanged() {
    }

    override fun onExplodingFabItemClicked(item: ExplodingFabItem) {
    }

    private fun loadDays() {
        dayCalendarView.bindDayBarDays(days)
        scrollToSelectedDayBarDay()
    }

    private fun scrollToSelectedDayBarDay() {
        dayCalendarView.scrollDayBarToSelectedDay(selectedDayBarDayIndex)
    }

    override fun onCalendarDayBarDayClicked(date: LocalDate) {

        Analytics.postEvent(CalendarDayDayBarDayTappedAnalyticEvent())

        calendarRouter.changeSelectedDate(date)
    }

    fun onPageSelected(position : Int) {
        // Swipes map the page back to a date and take the same router path as day-bar taps.
        calendarRouter.changeSelectedDate(dayCalendarView.getDateFromPosition(position))
    }

    override fun setView(view: DayCalendarView) {
        dayCalendarView = view
    }

    fun setRouter(router: CalendarRouter) {
        calendarRouter = router
    }

}
