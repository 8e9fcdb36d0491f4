/*
 * Loads a person's timeline items and inserts year-marker items where consecutive history items
 * drop to an earlier year. The repository's boolean argument is true for every privacy level
 * except FULL_ABP.
 */
package org.valnoria.areabook.domain.person

import javax.inject.Inject

import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.TimelineItem
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.repositories.TimelineRepository
import org.valnoria.areabook.core.extensions.toLocalDateTime

class TimelineService @Inject constructor(
    private val timelineRepository: TimelineRepository,
) {
    suspend fun getTimeline(person: Person, nowTime: Long, privacyLevel: PrivacyLevel): List<TimelineItem> {
        val timelineItems = timelineRepository.findAllItemsByPerson(person, nowTime, privacyLevel != PrivacyLevel.FULL_ABP)

        // Carries the previous item across map calls, which works because map visits the items in
        // order. The first item has no predecessor, so it never gets a marker.
        var previousTimelineItem: TimelineItem? = null
        return timelineItems.map { timelineItem ->
            val previous = previousTimelineItem
            previousTimelineItem = timelineItem
            // Markers appear only between two history items. If the previous item falls in a later
            // year than this one, a marker for this item's year is placed just ahead of it. The
            // non-null assertions rely on history items carrying itemDateTime.
            if (previous != null && previous.isItemHistory(nowTime) && timelineItem.isItemHistory(nowTime)) {
                val previousYear = previous.itemDateTime!!.toLocalDateTime().year
                val thisYear = timelineItem.itemDateTime!!.toLocalDateTime().year
                if (previousYear > thisYear) {
                    return@map listOf(
                        TimelineItem(yearMarkerYear = thisYear),
                        timelineItem
                    )
                }
            }
            return@map listOf(timelineItem)
        }.flatten()
    }
}
