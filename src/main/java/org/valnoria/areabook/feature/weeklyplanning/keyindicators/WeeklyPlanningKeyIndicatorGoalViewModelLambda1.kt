/*
 * Binds a date and the view model into a Throwable callback that calls one of three error
 * handlers.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import java.time.LocalDate

private class WeeklyPlanningKeyIndicatorGoalViewModelLambda1(
    private val date: LocalDate,
    private val model: WeeklyPlanningKeyIndicatorGoalViewModel,
    private val classId: Int,
) : Function1<Throwable, Unit> {
    // classId selects which error handler this instance forwards to
    override fun invoke(p1: Throwable) =
        when (classId) {
            0 -> WeeklyPlanningKeyIndicatorGoalViewModel.handleGoalError(date, model, p1)
            // Any classId other than 0 and 1, negatives included, reaches the history handler.
            1 -> WeeklyPlanningKeyIndicatorGoalViewModel.handleActualError(date, model, p1)
            else -> WeeklyPlanningKeyIndicatorGoalViewModel.handleHistoryError(date, model, p1)
        }
}
