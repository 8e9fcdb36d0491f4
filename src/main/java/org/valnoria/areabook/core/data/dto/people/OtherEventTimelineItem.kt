/*
 * Timeline entry for an event of a given EventType, with optional time, author and description and
 * a backup flag; as a data class it compares by value.
 */
package org.valnoria.areabook.core.data.dto.people

import org.valnoria.areabook.core.data.dto.event.EventType

data class OtherEventTimelineItem(override val id:String, override val itemDateTime: Long?, val addedBy: String?, val backupEvent: Boolean, val description: String?, val eventType: EventType): TimelineItem()
