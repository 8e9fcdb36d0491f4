/*
 * Timeline entry for sacrament attendance, with its time and an optional adder.
 */
package org.valnoria.areabook.core.data.dto.people

data class SacramentAttendanceTimelineItem(
    override val id: String,
    override val itemDateTime: Long,
    val addedBy: String?,
    ) : TimelineItem()
