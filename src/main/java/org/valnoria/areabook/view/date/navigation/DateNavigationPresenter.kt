/*
 * Drives a date navigation bar: it reads the selected date and the granularity (daily, weekly,
 * monthly or yearly) from the router, writes the date label, toggles the icon for jumping to
 * today, and shows or hides the previous and next arrows against the view's min and max dates.
 * Both setView and setRouter must be called before any other method, since each method reads at
 * least one of the lateinit fields. Arrow clicks and date picks write the new date back to the
 * router, move to it, and then refresh. The arrows stay hidden until minAndMaxDatesUpdated sets
 * showNavigationArrows.
 */
package org.valnoria.areabook.view.date.navigation

import java.time.Clock
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import javax.inject.Inject
import org.valnoria.areabook.data.dto.DateNavigationType
import org.valnoria.areabook.util.endOfDay
import org.valnoria.areabook.util.endOfMissionaryMonth
import org.valnoria.areabook.util.endOfMissionaryWeek
import org.valnoria.areabook.util.startOfMissionaryMonth
import org.valnoria.areabook.util.startOfMissionaryWeek
import org.valnoria.areabook.core.extensions.today
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.view.BasePresenter

class DateNavigationPresenter @Inject constructor(
        private val clock: Clock,
): BasePresenter<DateNavigationView>() {

    private lateinit var dateNavigationRouter: DateNavigationRouter
    private lateinit var dateNavigationView: DateNavigationView

    /**
     * Public so the state saver can read and write it; while false, refresh hides both arrows
     * whatever the min and max dates are.
     */
    var showNavigationArrows = false

    override fun setView(view: DateNavigationView) {
        dateNavigationView = view
    }

    fun setRouter(router: DateNavigationRouter) {
        dateNavigationRouter = router
    }

    /**
     * Only asks the router to set up the bounds; the arrows appear once minAndMaxDatesUpdated is
     * called.
     */
    fun onViewReady() {
        dateNavigationRouter.initializeMinAndMaxDates()
    }

    fun onViewStarted() {
        refresh()
    }

    fun refresh() {
        updateDateTextAndCurrentDateIcon()
        updateArrowsVisibility()
    }

    fun updateArrowsVisibility() {
        if (!showNavigationArrows) {
            dateNavigationView.hideLeftNavigationArrow()
            dateNavigationView.hideRightNavigationArrow()
        } else {
            updateLeftArrowVisibility()
            updateRightArrowVisibility()
        }
    }

    /**
     * Computes the date a step back would reach and hides the arrow when that date falls before
     * minDate. WEEKLY checks the last day of the previous week, so the arrow shows if any of that
     * week is in range. MONTHLY checks the day before the current missionary month starts. When
     * minDate is null, the arrow is left as it was.
     */
    private fun updateLeftArrowVisibility() {
        val currentDateSelection = dateNavigationRouter.selectedDateRouteParam

        if (dateNavigationView.minDate != null) {
            val arrowDate = when (dateNavigationRouter.getDateNavigationType()) {
                DateNavigationType.DAILY -> currentDateSelection.minusDays(1)
                DateNavigationType.WEEKLY -> currentDateSelection.minusDays(7).endOfMissionaryWeek
                DateNavigationType.MONTHLY -> currentDateSelection.startOfMissionaryMonth.minusDays(1)
                DateNavigationType.YEARLY -> currentDateSelection.minusYears(1)
            }

            if (arrowDate < dateNavigationView.minDate) dateNavigationView.hideLeftNavigationArrow()
            else dateNavigationView.showLeftNavigationArrow()
        }
    }

    /**
     * Mirrors the left arrow with the first day of the next period. YEARLY checks January 1 of the
     * next year, so a selection in June of one year shows the arrow whenever maxDate reaches into
     * the following year. When maxDate is null, the arrow is left untouched.
     */
    private fun updateRightArrowVisibility() {
        val currentDateSelection = dateNavigationRouter.selectedDateRouteParam

        if (dateNavigationView.maxDate != null) {
            val arrowDate = when (dateNavigationRouter.getDateNavigationType()) {
                DateNavigationType.DAILY -> currentDateSelection.plusDays(1)
                DateNavigationType.WEEKLY -> currentDateSelection.plusDays(7).startOfMissionaryWeek
                DateNavigationType.MONTHLY -> currentDateSelection.endOfMissionaryMonth.plusDays(1)
                DateNavigationType.YEARLY -> currentDateSelection.plusYears(1).with(TemporalAdjusters.firstDayOfYear())
            }

            if (arrowDate > dateNavigationView.maxDate) dateNavigationView.hideRightNavigationArrow()
            else dateNavigationView.showRightNavigationArrow()
        }
    }

    /**
     * Picking the date that is already selected does nothing, so there is no redundant move or
     * refresh.
     */
    fun onDateSelected(newSelectedDate: LocalDate) {
        if (newSelectedDate != dateNavigationRouter.selectedDateRouteParam) {
            onDateChanged(newSelectedDate)
            refresh()
        }
    }

    /**
     * The route parameter is stored before moving, so anything that reads it during the move sees
     * the new date.
     */
    private fun onDateChanged(date: LocalDate) {
        dateNavigationRouter.selectedDateRouteParam = date
        dateNavigationRouter.moveToDate(date)
    }

    fun onMenuCurrentDate() {
        onDateSelected(LocalDate.now())
    }

    /**
     * WEEKLY steps back exactly seven days and keeps the weekday. MONTHLY lands on the last day of
     * the previous missionary month. A step that would go before minDate is dropped, and the date
     * and view stay unchanged.
     */
    fun onLeftArrowClicked() {
        val currentDateSelection = dateNavigationRouter.selectedDateRouteParam
        val newSelectedDateTime = when (dateNavigationRouter.getDateNavigationType()) {
            DateNavigationType.DAILY -> currentDateSelection.minusDays(1)
            DateNavigationType.WEEKLY -> currentDateSelection.minusWeeks(1)
            DateNavigationType.MONTHLY -> currentDateSelection.startOfMissionaryMonth.minusDays(1)
            DateNavigationType.YEARLY -> currentDateSelection.minusYears(1)
        }

        if (dateNavigationView.minDate != null && newSelectedDateTime < dateNavigationView.minDate) {
            return
        }

        onDateChanged(newSelectedDateTime)

        refresh()
    }

    /**
     * MONTHLY lands on the first day of the next missionary month. YEARLY keeps the month and day.
     * A step past maxDate is dropped without a refresh.
     */
    fun onRightArrowClicked() {
        val currentDateSelection = dateNavigationRouter.selectedDateRouteParam
        val newSelectedDateTime = when (dateNavigationRouter.getDateNavigationType()) {
            DateNavigationType.DAILY -> currentDateSelection.plusDays(1)
            DateNavigationType.WEEKLY -> currentDateSelection.plusWeeks(1)
            DateNavigationType.MONTHLY -> currentDateSelection.endOfMissionaryMonth.plusDays(1)
            DateNavigationType.YEARLY -> currentDateSelection.plusYears(1)
        }

        if (dateNavigationView.maxDate != null && newSelectedDateTime > dateNavigationView.maxDate) {
            return
        }

        onDateChanged(newSelectedDateTime)

        refresh()
    }

    /**
     * Updates only the label and icon, since the arrows are not affected by menu creation.
     */
    fun onOptionsMenuCreated() {
        updateDateTextAndCurrentDateIcon()
    }

    /**
     * The range is inclusive at both ends. The icon is hidden while the shown week contains the
     * clock's current instant, because there is no other date to jump to.
     */
    private fun updateCurrentDateIconForWeekly(startMillis: Long, endMillis: Long) {
        val now = clock.millis()
        if (startMillis <= now && endMillis >= now) {
            dateNavigationView.hideCurrentDayIcon()
        } else {
            dateNavigationView.showCurrentDayIcon()
        }
    }

    private fun updateCurrentDateIconForDaily(date: LocalDate) {
        if (date == clock.today()) {
            dateNavigationView.hideCurrentDayIcon()
        } else {
            dateNavigationView.showCurrentDayIcon()
        }
    }

    private fun updateCurrentDateIconForMonthly(startOfMonth: LocalDate, endOfMonth: LocalDate) {
        val today = clock.today()

        // Inclusive on both ends, so today being the first or last missionary day of the month
        // still counts as the current month.
        if (!startOfMonth.isAfter(today) && !endOfMonth.isBefore(today)) {
            dateNavigationView.hideCurrentDayIcon()
        } else {
            dateNavigationView.showCurrentDayIcon()
        }
    }

    private fun updateCurrentDateIconForYearly(date: LocalDate) {
        val today = clock.today()
        if (date.year != today.year) {
            dateNavigationView.showCurrentDayIcon()
        } else {
            dateNavigationView.hideCurrentDayIcon()
        }
    }

    /**
     * Chooses the label format and icon rule by granularity. WEEKLY and MONTHLY both span the
     * whole missionary period containing the selected date.
     */
    private fun updateDateTextAndCurrentDateIcon() {
        val date = dateNavigationRouter.selectedDateRouteParam
        when (dateNavigationRouter.getDateNavigationType()) {
            DateNavigationType.DAILY -> {
                updateCurrentDateIconForDaily(date)
                dateNavigationView.updateSelectedDateText(date)
            }
            DateNavigationType.WEEKLY -> {
                val startOfWeekMillis = date.startOfMissionaryWeek.toMilliseconds()
                // The end of the week is pushed to the end of its day, so the millisecond range
                // covers all of the last day and not just its start.
                val endOfWeekMillis = date.endOfMissionaryWeek.endOfDay.toMilliseconds()
                updateCurrentDateIconForWeekly(startOfWeekMillis, endOfWeekMillis)
                dateNavigationView.updateSelectedDateText(startOfWeekMillis, endOfWeekMillis)
            }
            DateNavigationType.MONTHLY -> {
                val startOfMonth = date.startOfMissionaryMonth
                val endOfMonth = date.endOfMissionaryMonth
                updateCurrentDateIconForMonthly(startOfMonth, endOfMonth)
                dateNavigationView.updateSelectedDateText(startOfMonth, endOfMonth)
            }
            DateNavigationType.YEARLY -> {
                updateCurrentDateIconForYearly(date)
                dateNavigationView.updateSelectedDateText(date.year)
            }
        }
    }

    /**
     * Enables the arrows now that bounds exist, then refreshes so their visibility reflects
     * minDate and maxDate.
     */
    fun minAndMaxDatesUpdated() {
        showNavigationArrows = true
        refresh()
    }

    /**
     * Clears the flag, so the next refresh hides both arrows.
     */
    fun hideNavigation() {
        showNavigationArrows = false
        refresh()
    }

}
