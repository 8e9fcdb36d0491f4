/*
 * Function1 predicates over WeeklyPlanningPrincipleInfo, one matching by a captured date and one
 * by a captured principle id; either captured value may be null and is passed unchanged to its
 * check.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.WeeklyPlanningPrincipleInfo

class PrincipleDateFilterLambda(
    private val date: LocalDate?
) : Function1<WeeklyPlanningPrincipleInfo, Boolean> {
    override fun invoke(p1: WeeklyPlanningPrincipleInfo): Boolean =
        isPrincipleForDate(date, p1)
}

class PrincipleIdFilterLambda(
    private val principleId: Long?
) : Function1<WeeklyPlanningPrincipleInfo, Boolean> {
    override fun invoke(p1: WeeklyPlanningPrincipleInfo): Boolean =
        isPrincipleForId(principleId, p1)
}
