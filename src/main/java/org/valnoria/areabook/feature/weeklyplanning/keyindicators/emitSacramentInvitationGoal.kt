/*
 * Emits the sacrament invitation goal for a date, but only when the view model's key indicator
 * type is NEW_PEOPLE.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorType

private suspend fun FlowCollector<Any?>.emitSacramentInvitationGoal(date: LocalDate, viewModel: WeeklyPlanningKeyIndicatorGoalViewModel) {
    emitAll(
        when {
            // Any other type gets a single null and completes, so the goal service is never
            // queried.
            viewModel.keyIndicatorType != KeyIndicatorType.NEW_PEOPLE -> flowOf(null)
            else -> viewModel.sacramentInvitationGoalService.getSacramentInvitationGoalByDateFlow(date)
        }
    )
}
