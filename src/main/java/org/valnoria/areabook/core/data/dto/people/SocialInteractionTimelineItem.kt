/*
 * Timeline entry for a social interaction of an integer-coded type, whose time may be null.
 */
package org.valnoria.areabook.core.data.dto.people

data class SocialInteractionTimelineItem(
    override val id: String,
    override val itemDateTime: Long?,
    val addedBy: String?,
    val interactionTypeId: Int,
    ) : TimelineItem()
