/*
 * Streams the summary for one key indicator into the current collector, choosing the day, week or
 * month query by its reporting frequency.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

/**
 * Every branch passes the same selectedDate and model.keyIndicatorId. Only the period that the
 * service summarizes differs.
 */
private suspend fun FlowCollector<Any?>.keyIndicatorFlowEmit(
    model: WeeklyPlanningKeyIndicatorGoalViewModel,
    selectedDate: LocalDate,
    frequency: KeyIndicatorFrequency,
) {
    // emitAll suspends until the chosen service flow completes. It returns nothing of its own.
    emitAll(
        when (frequency) {
            KeyIndicatorFrequency.DAILY -> {
                model.keyIndicatorService.getSummaryForDayByIdFlow(selectedDate, model.keyIndicatorId)
            }

            KeyIndicatorFrequency.WEEKLY -> {
                model.keyIndicatorService.getSummaryForWeekByIdFlow(selectedDate, model.keyIndicatorId)
            }

            KeyIndicatorFrequency.MONTHLY -> {
                model.keyIndicatorService.getSummaryForMonthByIdFlow(selectedDate, model.keyIndicatorId)
            }
        },
    )
}
