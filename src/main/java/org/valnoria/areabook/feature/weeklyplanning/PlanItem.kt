package org.valnoria.areabook.feature.weeklyplanning

import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.extensions.trimToNull
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.event.displayNameResourceId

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

/**
 * Gets the start time.
 * Events use their start time, Tasks use their due date.
 */
val PlanItem.startTime: Long?
    get() = when (this) {
        is PlanItem.EventItem -> event.startTime
        is PlanItem.TaskItem -> task.dueDate
    }

/**
 * Gets the event type.
 * Tasks return TASK event type.
 */
val PlanItem.eventType: EventType
    get() = when (this) {
        is PlanItem.EventItem -> event.eventType
        is PlanItem.TaskItem -> EventType.TASK
    }

/**
 * Gets the loaded end of series flag.
 */
val PlanItem.loadedIsEndOfSeries: Boolean?
    get() =  when (this) {
        is PlanItem.EventItem -> event.loadedIsEndOfSeries
        is PlanItem.TaskItem -> task.loadedIsEndOfSeries
    }

/**
 * Gets the repeating ID.
 */
val PlanItem.repeatingId: String?
    get() =  when (this) {
        is PlanItem.EventItem -> event.repeatingId
        is PlanItem.TaskItem -> task.repeatingId
    }

/**
 * Gets the title.
 * Events use their subject, falling back to the event type's display name; Tasks use their note.
 */
val PlanItem.title: String
    get() = when (this) {
        is PlanItem.EventItem -> event.subject
            .trimToNull()
            ?: event.eventType.displayNameResourceId.toResourceString()
        is PlanItem.TaskItem -> task.note ?: ""
    }

/**
 * Sort key based on the start time.
 * Items with no start time sort last.
 */
val PlanItem.sortTime: Long
    get() = startTime ?: Long.MAX_VALUE
