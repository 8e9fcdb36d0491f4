/*
 * Holds one task entry for a person's timeline, with optional author, text, due and completion
 * times.
 */
package org.valnoria.areabook.core.data.dto.people

data class TaskTimelineItem(
    override val id: String,
    override val itemDateTime: Long?,
    val addedBy: String?,
    val description: String?,
    val completedDate: Long?,
    val dueDate: Long?,
) : TimelineItem()
