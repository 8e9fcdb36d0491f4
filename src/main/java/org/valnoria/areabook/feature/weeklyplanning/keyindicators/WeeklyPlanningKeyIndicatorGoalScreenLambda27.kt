/*
 * Makes a no-argument callback from the goal view model and one KeyIndicatorRecord, passing both
 * to screenLambda14 for classId 0 or to screenLambda15 for any other classId.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import org.valnoria.areabook.database.entities.KeyIndicatorRecord

class WeeklyPlanningKeyIndicatorGoalScreenLambda27(val goalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel, val record: KeyIndicatorRecord, val classId: Int) : Function0<Unit> {
    override fun invoke() {
        // classId selects which captured lambda body runs
        when(this.classId) {
            0 -> return screenLambda14(this.goalViewModel, this.record)
            else -> return screenLambda15(this.goalViewModel, this.record)
        }
    }
}
