/*
 * Keeps the week pager and the toolbar title in step with the date held by a CalendarRouter, which
 * supplies both the selected and the previous date. setView and setRouter must run before
 * onViewStarted or any callback, because the getters read the lateinit fields. Router-driven
 * changes arrive through onDateChanged and user swipes through onPageSelected, which pushes a new
 * date back to the router.
 */
package org.valnoria.areabook.view.calendar.week

import java.time.LocalDate
import javax.inject.Inject
import org.valnoria.areabook.domain.analytics.calendar.CalendarWeekCurrentDayMenuItemTappedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.extensions.formatDateRange
import org.valnoria.areabook.core.extensions.getEndOfDay
import org.valnoria.areabook.core.extensions.getEndOfMissionaryWeek
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.util.nextOrSameDayOfWeek
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.calendar.CalendarNavigationListener
import org.valnoria.areabook.view.calendar.CalendarRouter
import org.valnoria.areabook.view.custom.component.ExplodingFabItem

class WeekCalendarPresenter @Inject constructor() : BasePresenter<WeekCalendarView>(), CalendarNavigationListener {
    private lateinit var calendarRouter: CalendarRouter
    private lateinit var weekCalendarView: WeekCalendarView

    val selectedDate
        get() = calendarRouter.selectedDate
    private val previousSelectedDate
        get() = calendarRouter.previousSelectedDate
    private val weekStartDate
        get() = selectedDate.getStartOfMissionaryWeek()
    private val weekEndDate
        get() = selectedDate.getEndOfMissionaryWeek()

    /**
     * Both bounds are computed once from today at construction, matching the pager's 520-week span
     * on each side.
     */
    val minDate = LocalDate.now().getStartOfMissionaryWeek().minusWeeks(WEEKS_BEFORE_TODAY.toLong())
    val maxDate = LocalDate.now().getEndOfMissionaryWeek().plusWeeks(WEEKS_AFTER_TODAY.toLong())

    /**
     * The range runs from the week's first day to the end of its last day, in epoch milliseconds
     * for formatDateRange.
     */
    private val toolbarTitle
        get() = formatDateRange(applicationContext, weekStartDate.toMilliseconds(), weekEndDate.getEndOfDay().toMilliseconds())

    fun onViewStarted() {
        loadData()
    }

    private fun loadData() {
        updateToolbarTitle()
        weekCalendarView.updateViewPagerPosition(weekCalendarView.getPositionFromDate(selectedDate))
    }

    private fun updateToolbarTitle() {
        weekCalendarView.setToolbarTitle(toolbarTitle)
    }

    override fun onDateChanged() {
        // Skips reloading when the router reports no real change.
        if (previousSelectedDate == selectedDate)
            return

        loadData()
    }

    override fun onCurrentDateMenuItemClicked() {
        Analytics.postEvent(CalendarWeekCurrentDayMenuItemTappedAnalyticEvent())

        weekCalendarView.updateCurrentScrollPosition(null)
        onDateChanged()
    }

    fun onPageSelected(position: Int) {
        val pageDate = weekCalendarView.getDateFromPosition(position)
            // This only acts when the page shows a different week than the selection, so settling
            // on the already selected week does not touch the router. The weekday is kept: with
            // Thursday selected, swiping one page forward picks the first Thursday on or after
            // that week's start.
            if (pageDate.getStartOfMissionaryWeek() != selectedDate.getStartOfMissionaryWeek())
                calendarRouter.changeSelectedDate(pageDate.getStartOfMissionaryWeek().nextOrSameDayOfWeek(selectedDate.dayOfWeek))
    }

    override fun setView(view: WeekCalendarView) {
        this.weekCalendarView = view
    }

    fun setRouter(router: CalendarRouter) {
        calendarRouter = router
    }

    override fun onFilterChanged() {
    }

    override fun onExplodingFabItemClicked(item: ExplodingFabItem) {
    }
}
