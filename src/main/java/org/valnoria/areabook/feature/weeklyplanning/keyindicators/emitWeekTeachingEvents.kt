/*
 * Emits the teaching events that fall in the missionary week containing the given date, as a live
 * stream from the event service.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators

import java.time.LocalDate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.extensions.getStartOfMissionaryWeek
import org.valnoria.areabook.core.extensions.toMilliseconds

private suspend fun FlowCollector<Any?>.emitWeekTeachingEvents(date: LocalDate, viewModel: WeeklyPlanningKeyIndicatorGoalViewModel) {
    val startDate = date.getStartOfMissionaryWeek().toMilliseconds()
    // The end bound is the start of the following week, one week after startDate, and both bounds
    // are in milliseconds.
    val endDate = date.getStartOfMissionaryWeek().plusWeeks(1).toMilliseconds()

    // Only the TEACHING type is requested, with the no-area-filter and no-tag-list flags both set.
    emitAll(
        viewModel.eventService.getAllEventsByTimeAndEventTypesFlow(
            startTime = startDate,
            endTime = endDate,
            withNoAreaFilter = true,
            withNoTagList = true,
            eventTypeList = listOf(EventType.TEACHING)
        )
    )
}
