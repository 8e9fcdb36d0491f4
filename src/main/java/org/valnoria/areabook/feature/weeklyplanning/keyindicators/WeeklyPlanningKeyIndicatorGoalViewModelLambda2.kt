/*
 * Binds a Long value, a date and the view model into a Throwable callback for daily, weekly or
 * monthly errors.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import java.time.LocalDate

private class WeeklyPlanningKeyIndicatorGoalViewModelLambda2(
    private val value: Long,
    private val date: LocalDate,
    private val model: WeeklyPlanningKeyIndicatorGoalViewModel,
    private val classId: Int,
) : Function1<Throwable, Unit> {
    // classId selects which error handler this instance forwards to
    override fun invoke(p1: Throwable) =
        when (classId) {
            // classId 0 goes to daily and 1 to weekly. Every other value goes to monthly, and each
            // handler gets the captured value and date.
            0 -> WeeklyPlanningKeyIndicatorGoalViewModel.handleDailyError(value, date, model, p1)
            1 -> WeeklyPlanningKeyIndicatorGoalViewModel.handleWeeklyError(value, date, model, p1)
            else -> WeeklyPlanningKeyIndicatorGoalViewModel.handleMonthlyError(value, date, model, p1)
        }
}
