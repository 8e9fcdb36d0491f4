/*
 * A timeline entry whose id defaults to "ConfirmationDate".
 */
package org.valnoria.areabook.core.data.dto.people

data class ConfirmationDateTimelineItem(
    override val id: String = "ConfirmationDate",
    override val itemDateTime: Long
) : TimelineItem()
