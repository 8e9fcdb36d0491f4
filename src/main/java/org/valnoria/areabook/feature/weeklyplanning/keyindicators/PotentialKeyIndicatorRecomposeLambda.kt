/*
 * Wraps the captured potential key indicator arguments as a (Composer, Int) function, so they can
 * be passed again on a later call. invoke forwards every captured field, then the given composer
 * and flags, to one of three top-level functions.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary

// Restarts one of the potential key indicator composables; variant picks which one.
class PotentialKeyIndicatorRecomposeLambda(
    val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    val enabled: Boolean,
    val keyIndicatorSummary: KeyIndicatorSummary,
    val potentialKeyIndicator: PotentialKeyIndicator,
    val modifier: Modifier,
    val changed: Int,
    val variant: Int,
) : (Composer, Int) -> Any? {

    override fun invoke(composer: Composer, flags: Int): Any? {
        // Variant 0 goes to recomposePotentialKeyIndicator and 1 goes to the goal function; every
        // other value, such as 2 or -1, reaches the row function.
        return when (variant) {
            0 -> recomposePotentialKeyIndicator(
                viewModel, enabled, keyIndicatorSummary, potentialKeyIndicator, modifier, changed, composer, flags
            )
            1 -> recomposePotentialKeyIndicatorGoal(
                viewModel, enabled, keyIndicatorSummary, potentialKeyIndicator, modifier, changed, composer, flags
            )
            else -> recomposePotentialKeyIndicatorRow(
                viewModel, enabled, keyIndicatorSummary, potentialKeyIndicator, modifier, changed, composer, flags
            )
        }
    }
}
