/*
 * Records a tap on a goal stepper step, storing the step's toString() under the Step key.
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.view.goal.GoalStep

class GoalStepperStepTappedAnalyticEvent(
    step: GoalStep,
) : AnalyticEvent("Goal - Stepper Step Tapped") {
    init {
        addAttribute("Step", step.toString())
    }
}
