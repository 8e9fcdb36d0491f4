/*
 * Packages the goal view model, a summary, a flag and two integers as a Function2 that takes a
 * Composer and an Int, choosing screenLambda6 for classId 0 and screenLambda7 otherwise.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

class WeeklyPlanningKeyIndicatorGoalScreenLambda17(val goalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel, val summary: KeyIndicatorSummary, val flag: Boolean, val firstInt: Int, val secondInt: Int, val classId: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // classId selects which captured lambda body runs
        when(this.classId) {
            // firstInt and secondInt are passed in constructor order, so swapping them where this
            // object is built changes which parameter each target receives.
            0 -> return screenLambda6(this.goalViewModel, this.summary, this.flag, this.firstInt, this.secondInt, p1, p2)
            else -> return screenLambda7(this.goalViewModel, this.summary, this.flag, this.firstInt, this.secondInt, p1, p2)
        }
    }
}
