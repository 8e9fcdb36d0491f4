/*
 * Timeline entry for a scheduled baptism date, whose id defaults to one fixed string.
 */
package org.valnoria.areabook.core.data.dto.people

data class ScheduledBaptismDateTimelineItem(
    override val id: String = "ScheduledBaptismDate",
    override val itemDateTime: Long,
) : TimelineItem()
