package org.valnoria.areabook.core.domain.event

import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.database.entities.Event

// Piece of EventService from another version: its EventDao members and Event fields (creator,
// isApproved, isReportDirty, String unitId, update()/replace()) exist nowhere in this one and
// nothing calls these members. Kept out on purpose (README).
class EventService {

    fun getPastReferralsByTimestampFlow(timestamp: Long) = eventDao.findPastReferralsByTimestampFlow(timestamp)

    suspend fun countAllEvents() = eventDao.countAllEvents()

    suspend fun deleteAllEventsWithCreator(creator: String) = eventDao.deleteAllEventsWithCreator(creator)

    suspend fun deleteAllEventsWithCreatorAndRepeatingId(creator: String, repeatingId: String) =
        eventDao.deleteAllEventsWithCreatorAndRepeatingId(creator, repeatingId)

    suspend fun deleteAllEventsWithCreatorInDateRange(creator: String, startTime: Long, endTime: Long) =
        eventDao.deleteAllEventsWithCreatorInDateRange(creator, startTime, endTime)

    suspend fun deleteAllEventsWithCreatorInDateRangeAndRepeatingId(creator: String, startTime: Long, endTime: Long, repeatingId: String) =
        eventDao.deleteAllEventsWithCreatorInDateRangeAndRepeatingId(creator, startTime, endTime, repeatingId)

    suspend fun deleteEventsWithIds(eventIds: List<String>) =
        eventDao.deleteEventsWithIds(eventIds)

    fun updateLocalUnitActivityForEventsWithOldId(newId: String, oldId: String) =
        eventDao.updateLocalUnitActivityForEventsWithOldId(newId, oldId)

    fun updateUnitForEventsWithOldId(newId: String?, oldId: String) =
        eventDao.updateUnitForEventsWithOldId(newId, oldId)

    suspend fun updateAssignedUnitForEvent(eventId: String, unitId: String?) =
        Event().apply {
            id = eventId
            this.unitId = unitId
        }.update()

    suspend fun updateEventStatus(eventId: String, eventStatus: EventVerifyStatus, isApproved: Boolean) {
        val eventFromDb = findById(eventId)
        // replace() is given a fresh Event, so creationDate is copied from the stored row. Fields
        // not set here keep Event()'s defaults in the object written.
        Event().apply {
            id = eventId
            this.eventStatus = eventStatus
            this.creationDate = eventFromDb.creationDate
            this.isApproved = isApproved
        }.replace()
    }

    suspend fun updateEventReportDirtyStatus(eventId: String, isDirty: Boolean) =
        Event().apply {
            id = eventId
            this.isReportDirty = isDirty
        }.update()
}
