/*
 * Wraps the goal view model, a summary and an index as a Function2 that takes a Composer and an
 * Int, and sends them to screenLambda21 when classId is 0 and to screenLambda22 otherwise.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

class WeeklyPlanningKeyIndicatorGoalScreenLambda35(val goalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel, val summary: KeyIndicatorSummary, val index: Int, val classId: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // classId selects which captured lambda body runs
        when(this.classId) {
            0 -> return screenLambda21(this.goalViewModel, this.summary, this.index, p1, p2)
            else -> return screenLambda22(this.goalViewModel, this.summary, this.index, p1, p2)
        }
    }
}
