/*
 * Timeline entry for a note; its time and author may be null but its text may not, and it compares
 * by all four values.
 */
package org.valnoria.areabook.core.data.dto.people

data class NoteTimelineItem(override val id:String, override val itemDateTime: Long?, val addedBy: String?, val note: String): TimelineItem()
