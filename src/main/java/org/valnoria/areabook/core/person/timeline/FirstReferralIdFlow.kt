/*
 * Finds the id of the earliest referral among the timeline items.
 */
package org.valnoria.areabook.core.person.timeline

import org.valnoria.areabook.core.data.dto.people.ReferralTimelineItem
import org.valnoria.areabook.core.data.dto.people.TimelineItem

internal fun firstReferralId(list: List<TimelineItem>?): String? {
    return list
        ?.filterIsInstance<ReferralTimelineItem>()
        ?.minByOrNull { it.itemDateTime }
        ?.id
}
