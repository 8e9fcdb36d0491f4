@file:JvmName("TimelineServiceKt")

package org.valnoria.areabook.core.domain.person

import org.valnoria.areabook.core.data.dto.people.BaptismDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.ConfirmationDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.ScheduledBaptismDateTimelineItem
import org.valnoria.areabook.core.data.dto.people.SystemCreationDateTimelineTime
import org.valnoria.areabook.core.data.dto.people.TimelineItem

/**
 * This breaks ties between items with equal itemDateTime. It sorts ascending, so other items come
 * first and system creation comes last.
 */
val TimelineItem.sortOrder: Int
    get() = when (this) {
        is SystemCreationDateTimelineTime -> 50
        is ConfirmationDateTimelineItem -> 40
        is BaptismDateTimelineItem -> 30
        is ScheduledBaptismDateTimelineItem -> 20
        else -> 0
    }
