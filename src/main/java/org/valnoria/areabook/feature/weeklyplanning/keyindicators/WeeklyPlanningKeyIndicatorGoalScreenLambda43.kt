/*
 * Adapts single-argument callbacks for the goal view model: classId picks both the target and the
 * type p1 is cast to, so the caller must pass a value that matches its classId.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.database.entities.KeyIndicator

class WeeklyPlanningKeyIndicatorGoalScreenLambda43(val goalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel, val classId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // classId selects which captured lambda body runs
        when(this.classId) {
            // classId 0 expects a LocalDate, 1 a PersonInfoAndStatusContainer, 2 to 4 Unit, and
            // any other value a KeyIndicator; an argument of the wrong type throws
            // ClassCastException.
            0 -> return screenLambda23(this.goalViewModel, p1 as LocalDate)
            1 -> return screenLambda24(this.goalViewModel, p1 as PersonInfoAndStatusContainer)
            // Branches 2 to 5 call functions declared on WeeklyPlanningKeyIndicatorGoalViewModel,
            // passing the captured goalViewModel as their first argument.
            2 -> return WeeklyPlanningKeyIndicatorGoalViewModel.viewModelLambda2(this.goalViewModel, p1 as Unit)
            3 -> return WeeklyPlanningKeyIndicatorGoalViewModel.viewModelLambda3(this.goalViewModel, p1 as Unit)
            4 -> return WeeklyPlanningKeyIndicatorGoalViewModel.viewModelLambda4(this.goalViewModel, p1 as Unit)
            else -> return WeeklyPlanningKeyIndicatorGoalViewModel.viewModelLambda5(this.goalViewModel, p1 as KeyIndicator)
        }
    }
}
