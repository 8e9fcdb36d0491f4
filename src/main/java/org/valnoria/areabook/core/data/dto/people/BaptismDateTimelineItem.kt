/*
 * A timeline entry whose id defaults to the fixed string "BaptismDate".
 */
package org.valnoria.areabook.core.data.dto.people

data class BaptismDateTimelineItem(
    override val id: String = "BaptismDate",
    override val itemDateTime: Long,
) : TimelineItem()
