/*
 * Bundles three view models, a key indicator summary, a modifier and an index into one Function2
 * that takes a Composer and an Int, and hands all of them to one of three screen functions chosen
 * by classId.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel

class WeeklyPlanningKeyIndicatorGoalScreenLambda0(val goalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel, val weeklyPlanningViewModel: WeeklyPlanningViewModel, val personItemViewModel: PersonItemViewModel, val summary: KeyIndicatorSummary, val modifier: Modifier, val index: Int, val classId: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // classId selects which captured lambda body runs
        when(this.classId) {
            // Every branch forwards the captured values, then p1 and p2, in the same order, so the
            // branches differ only in which function they call.
            0 -> return screenLambda1(this.goalViewModel, this.weeklyPlanningViewModel, this.personItemViewModel, this.summary, this.modifier, this.index, p1, p2)
            // Only 0 and 1 are matched explicitly; any other classId, including negative values,
            // reaches screenLambda3.
            1 -> return screenLambda2(this.goalViewModel, this.weeklyPlanningViewModel, this.personItemViewModel, this.summary, this.modifier, this.index, p1, p2)
            else -> return screenLambda3(this.goalViewModel, this.weeklyPlanningViewModel, this.personItemViewModel, this.summary, this.modifier, this.index, p1, p2)
        }
    }
}
