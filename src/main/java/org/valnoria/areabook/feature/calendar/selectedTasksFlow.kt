/*
 * Produces the visible tasks that are owned and due within a time range. A new show-completed
 * value or show-tasks value cancels the earlier inner subscription, so only the latest combination
 * drives the output.
 */
package org.valnoria.areabook.feature.calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.areabook.database.entities.Task

internal fun CalendarViewModel.selectedTasksFlow(
    showCompletedTasksFlow: Flow<Boolean>,
    selectMode: Boolean,
    startTime: Long,
    endTime: Long,
): Flow<List<Task>> = showCompletedTasksFlow.flatMapLatest { showCompletedTasks ->
    showTasksFlow.transformLatest { showTasks ->
        if (showTasks || showCompletedTasks || selectMode) {
            // The filtered list is sorted by note. For example, with showCompleted true and both
            // other flags false, only completed tasks remain.
            emitAll(
                taskService.getAllOwnedTasksWithDueDateByTimeFlow(startTime, endTime)
                    .mapLatest { tasks ->
                        tasks.filter { task ->
                            // show tasks if (showTasks || selectMode) && !completed or completed && showCompleted
                            (showTasks || selectMode) && task.completedDate == null || showCompletedTasks && task.completedDate != null
                        }.sortedBy { task -> task.note }
                    }
            )
        } else {
            // When all three flags are false, one empty list is emitted, so downstream sees an
            // empty list rather than no emission.
            emitAll(flowOf(emptyList()))
        }
    }
}
