/*
 * Wraps the captured key indicator goal arguments as a (Composer, Int) function, so the same
 * values can be passed again on a later call. invoke forwards every captured field, followed by
 * the given composer and flags, to a top-level function.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.feature.weeklyplanning.WeeklyPlanningViewModel

// Restarts one of the key indicator goal composables; variant picks which one.
class KeyIndicatorGoalRecomposeLambda(
    val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    val weeklyPlanningViewModel: WeeklyPlanningViewModel,
    val enabled: Boolean,
    val keyIndicatorSummary: KeyIndicatorSummary,
    val modifier: Modifier,
    val changed: Int,
    val variant: Int,
) : (Composer, Int) -> Any? {

    override fun invoke(composer: Composer, flags: Int): Any? {
        // Only variant 0 reaches recomposeKeyIndicatorGoal; any other value, such as 1 or -1,
        // falls through to the content function.
        return when (variant) {
            0 -> recomposeKeyIndicatorGoal(
                viewModel, weeklyPlanningViewModel, enabled, keyIndicatorSummary, modifier, changed, composer, flags
            )
            else -> recomposeKeyIndicatorGoalContent(
                viewModel, weeklyPlanningViewModel, enabled, keyIndicatorSummary, modifier, changed, composer, flags
            )
        }
    }
}
