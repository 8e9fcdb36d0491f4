/*
 * Marks a year on the timeline. By default its id is "Year-" plus the year, and its time is the
 * first day of that year, converted by toMilliseconds.
 */
package org.valnoria.areabook.core.data.dto.people

import java.time.LocalDate

import org.valnoria.areabook.core.extensions.toMilliseconds

data class YearMarkerTimelineItem(
    val year: Int,
    override val id: String = "Year-$year",
    override val itemDateTime: Long = LocalDate.ofYearDay(year, 1).toMilliseconds()
) : TimelineItem()
