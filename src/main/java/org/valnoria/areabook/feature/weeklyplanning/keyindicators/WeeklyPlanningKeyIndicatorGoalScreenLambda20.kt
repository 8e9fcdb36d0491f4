/*
 * Produces an Int from one stored value, read as a List for classId 0 and as a PagerState
 * otherwise.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import androidx.compose.foundation.pager.PagerState

class WeeklyPlanningKeyIndicatorGoalScreenLambda20(val value: Any?, val classId: Int) : Function0<Int> {
    override fun invoke(): Int {
        // classId selects which captured lambda body runs
        when(this.classId) {
            // A value that is not a List throws ClassCastException here, and the else branch fails
            // the same way on a value that is not a PagerState.
            0 -> return screenLambda8(this.value as List<*>)
            else -> return keyIndicatorTabsPageLambda(this.value as PagerState)
        }
    }
}
