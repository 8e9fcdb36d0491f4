/*
 * Records a tap on the goal Continue button, storing the current step's toString() under the
 * Section key.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.view.goal.GoalStep

class GoalContinueButtonTappedAnalyticEvent(
    step: GoalStep,
) : AnalyticEvent("Goal - Continue Button Tapped") {
    init {
        addAttribute("Section", step.toString())
    }
}
