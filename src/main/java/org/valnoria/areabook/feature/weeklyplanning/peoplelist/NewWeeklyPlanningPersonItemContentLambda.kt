/*
 * Function object that forwards a Composer and an Int to newWeeklyPlanningPersonItemContent
 * together with a captured weight, selected flag and index.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import androidx.compose.runtime.Composer

class NewWeeklyPlanningPersonItemContentLambda(
    private val weight: Float,
    private val index: Int,
    private val selected: Boolean
) : Function2<Composer, Int, Unit> {
    /**
     * Selected is passed before index here, the reverse of the constructor order.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ): Unit = newWeeklyPlanningPersonItemContent(weight, selected, index, p1, p2)
}
