/*
 * Timeline entry for an offer, with its id, its time and an optional description.
 */
package org.valnoria.areabook.core.data.dto.people

data class PersonOfferTimelineItem (
    override val id: String,
    override val itemDateTime: Long,
    val description: String?
): TimelineItem()
