/*
 * Captures the goal and person item view models, a flag, a summary, a PotentialKeyIndicator, a
 * modifier and an index. On each call it passes all seven, plus the Composer and Int, to one of
 * three screen functions.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.core.person.item.PersonItemViewModel

class WeeklyPlanningKeyIndicatorGoalScreenLambda31(val goalViewModel: WeeklyPlanningKeyIndicatorGoalViewModel, val personItemViewModel: PersonItemViewModel, val flag: Boolean, val summary: KeyIndicatorSummary, val potentialIndicator: PotentialKeyIndicator, val modifier: Modifier, val index: Int, val classId: Int) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // classId selects which captured lambda body runs
        when(this.classId) {
            // classId 0 picks screenLambda18 and 1 picks screenLambda19; every other value falls
            // through to screenLambda20.
            0 -> return screenLambda18(this.goalViewModel, this.personItemViewModel, this.flag, this.summary, this.potentialIndicator, this.modifier, this.index, p1, p2)
            1 -> return screenLambda19(this.goalViewModel, this.personItemViewModel, this.flag, this.summary, this.potentialIndicator, this.modifier, this.index, p1, p2)
            else -> return screenLambda20(this.goalViewModel, this.personItemViewModel, this.flag, this.summary, this.potentialIndicator, this.modifier, this.index, p1, p2)
        }
    }
}
