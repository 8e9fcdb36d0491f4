/*
 * Wraps a view model as a no-argument function; variant 0 runs the goal action and any other value
 * runs the potential-section action.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

// View model callback; variant picks which action runs.
class KeyIndicatorGoalViewModelAction(
    val viewModel: WeeklyPlanningKeyIndicatorGoalViewModel,
    val variant: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            0 -> onKeyIndicatorGoalAction(viewModel)
            else -> onPotentialSectionForPeopleAction(viewModel)
        }
    }
}
