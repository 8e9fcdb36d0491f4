/*
 * Wraps a flag, the goal view model and a summary as a no-argument callback: classId 0 calls
 * screenLambda4, and every other value calls screenLambda5, each with the same three arguments.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

class WeeklyPlanningKeyIndicatorGoalScreenLambda15(val flag: Boolean, val goalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel, val summary: KeyIndicatorSummary, val classId: Int) : Function0<Unit> {
    override fun invoke() {
        // classId selects which captured lambda body runs
        when(this.classId) {
            0 -> return screenLambda4(this.flag, this.goalViewModel, this.summary)
            else -> return screenLambda5(this.flag, this.goalViewModel, this.summary)
        }
    }
}
