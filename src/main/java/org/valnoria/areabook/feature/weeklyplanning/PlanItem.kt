package org.valnoria.areabook.feature.weeklyplanning

import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Task

/**
 * Sealed class representing items that can be displayed in the weekly plan view.
 * Can be either an Event or a Task.
 */
sealed class PlanItem {
    /**
     * A new subtype must be handled in each exhaustive when over PlanItem.
     */
    data class EventItem(val event: Event) : PlanItem()
    data class TaskItem(val task: Task) : PlanItem()
}
