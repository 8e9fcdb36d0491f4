/*
 * Sealed base for timeline entries. A year marker always counts as history; any other item counts
 * only when itemDateTime is non-null and earlier than nowTime.
 */
package org.valnoria.areabook.core.data.dto.people

sealed class TimelineItem {
    abstract val id: String
    abstract val itemDateTime: Long?

    fun isItemHistory(nowTime: Long): Boolean =
        when (this) {
            is YearMarkerTimelineItem -> true
            else -> itemDateTime.let { it != null && it < nowTime }
        }
}
