/*
 * Records which goal type the user picked, storing the type's string form under "Type".
 */
package org.valnoria.areabook.domain.analytics.goal

import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class GoalTypeChosenAnalyticEvent(
    goalType: GoalType
) : AnalyticEvent(name = "Goal - Type Chosen") {
    init {
        addAttribute("Type", goalType.toString())
    }
}
