/*
 * Timeline entry for the system creation date, whose id defaults to one fixed string.
 */
package org.valnoria.areabook.core.data.dto.people

data class SystemCreationDateTimelineTime(
    override val id: String = "SystemCreation",
    override val itemDateTime: Long,
    val addedBy: String?,
    ) : TimelineItem()
