/*
 * Carries the goal view model, a flag, a summary and an index into a Function2 that is called with
 * a Composer and an Int. classId 0 routes to screenLambda16, and all other values route to
 * screenLambda17.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

class WeeklyPlanningKeyIndicatorGoalScreenLambda30(val goalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel, val flag: Boolean, val summary: KeyIndicatorSummary, val index: Int, val classId: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // classId selects which captured lambda body runs
        when(this.classId) {
            0 -> return screenLambda16(this.goalViewModel, this.flag, this.summary, this.index, p1, p2)
            else -> return screenLambda17(this.goalViewModel, this.flag, this.summary, this.index, p1, p2)
        }
    }
}
