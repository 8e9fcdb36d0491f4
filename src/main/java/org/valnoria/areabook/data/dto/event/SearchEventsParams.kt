/*
 * Mutable event search criteria in which every filter starts null.
 */
package org.valnoria.areabook.data.dto.event

class SearchEventsParams {
    var startTimeInclusive: Long? = null
    var endTimeExclusive: Long? = null
    var eventType: EventType? = null
    var personId: String? = null
    var ownedByProsArea: Boolean? = null
    /**
     * The only criterion that is never null, defaulting to ASCENDING.
     */
    var eventSortType: EventSortType = EventSortType.ASCENDING
    var backupEvents: Boolean? = null

    enum class EventSortType {
        ASCENDING,
        DESCENDING
    }
}
