/*
 * Turns a MutableState<Unit> into a no-argument callback that hands the state to screenLambda13
 * when classId is 0 and to potentialSectionEventsLambda otherwise.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.runtime.MutableState

class WeeklyPlanningKeyIndicatorGoalScreenLambda26(val state: MutableState<Unit>, val classId: Int) : Function0<Unit> {
    override fun invoke() {
        // classId selects which captured lambda body runs
        when(this.classId) {
            0 -> return screenLambda13(this.state)
            else -> return potentialSectionEventsLambda(this.state)
        }
    }
}
