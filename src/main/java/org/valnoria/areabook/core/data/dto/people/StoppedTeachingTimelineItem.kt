/*
 * Timeline entry for when teaching stopped, carrying a PersonStatus and an optional adder.
 */
package org.valnoria.areabook.core.data.dto.people

data class StoppedTeachingTimelineItem(
    override val id: String,
    override val itemDateTime: Long,
    val addedBy: String?,
    val status: PersonStatus,
    ) : TimelineItem()
