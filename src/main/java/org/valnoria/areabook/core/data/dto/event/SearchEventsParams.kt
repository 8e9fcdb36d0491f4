/*
 * Mutable set of event search criteria that are all null by default, with the sort order
 * defaulting to ascending.
 */
package org.valnoria.areabook.core.data.dto.event

class SearchEventsParams {
    var startTimeInclusive: Long? = null
    var endTimeExclusive: Long? = null
    var personId: String? = null
    var backupEvents: Boolean? = null
    var eventType: EventType? = null
    var ownedByProsArea: Boolean? = null
    var eventSortType: EventSortType = EventSortType.ASCENDING

    enum class EventSortType {
        ASCENDING,
        DESCENDING,
    }
}
