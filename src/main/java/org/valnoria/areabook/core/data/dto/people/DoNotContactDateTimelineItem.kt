/*
 * A timeline entry for a do-not-contact point, with a fixed default id and a caller-supplied
 * timestamp.
 */
package org.valnoria.areabook.core.data.dto.people

data class DoNotContactDateTimelineItem(
    override val id: String = "DoNotContactDate",
    override val itemDateTime: Long,
): TimelineItem()
