/*
 * Timeline entry recording a reset, with its time and an optional adder.
 */
package org.valnoria.areabook.core.data.dto.people

data class ResetTimelineItem(override val id: String, override val itemDateTime: Long, val addedBy: String?) : TimelineItem()
