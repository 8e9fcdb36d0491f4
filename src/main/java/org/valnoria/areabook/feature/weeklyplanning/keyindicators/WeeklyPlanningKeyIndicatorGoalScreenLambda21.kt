/*
 * Holds the goal, weekly planning and person item view models plus an index. On each call it
 * passes them, with the Composer and Int, to one of four screen functions picked by classId.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.runtime.Composer
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel

class WeeklyPlanningKeyIndicatorGoalScreenLambda21(val goalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel, val weeklyPlanningViewModel: WeeklyPlanningViewModel, val personItemViewModel: PersonItemViewModel, val index: Int, val classId: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // classId selects which captured lambda body runs
        when(this.classId) {
            // classId values 0 to 2 map to screenLambda9 through screenLambda11 in order, and any
            // other value, such as 3 or -1, reaches screenLambda12.
            0 -> return screenLambda9(this.goalViewModel, this.weeklyPlanningViewModel, this.personItemViewModel, this.index, p1, p2)
            1 -> return screenLambda10(this.goalViewModel, this.weeklyPlanningViewModel, this.personItemViewModel, this.index, p1, p2)
            2 -> return screenLambda11(this.goalViewModel, this.weeklyPlanningViewModel, this.personItemViewModel, this.index, p1, p2)
            else -> return screenLambda12(this.goalViewModel, this.weeklyPlanningViewModel, this.personItemViewModel, this.index, p1, p2)
        }
    }
}
