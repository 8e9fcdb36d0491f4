package org.valnoria.areabook.feature.weeklyplanning.peoplelist

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Emits the future tasks and events while an events sheet is selected, otherwise null.
internal suspend fun WeeklyPlanningPeopleListViewModel.emitEvents(
    collector: FlowCollector<Any?>,
    it: SelectedPersonBottomSheetInfo?,
) = collector.emitAll(
    when (it) {
        is EventsBottomSheetInfo -> combine(
            taskService.getFutureUncompletedTasksForPersonFlow(it.personId),
            eventService.getFutureEventsForPersonFlow(it.personId),
        ) { tasks, events -> tasks + events }
        else -> flowOf(null)
    }
)
