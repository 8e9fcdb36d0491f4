package org.valnoria.areabook.core.domain.event

import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.database.dao.EventDao
import org.valnoria.areabook.database.entities.Event

// Piece of EventService from another version: its EventDao members and Event fields (creator,
// isApproved, isReportDirty, String unitId, update()/replace()) exist nowhere in this one and
// nothing calls these members. Kept out on purpose (README).
class EventService(private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper) {

    internal val eventDao: EventDao
        get() = areaBookDatabaseWrapper.database.eventDao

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
        val eventFromDb = eventDao.findById(Event::class.java, eventId)!!
        // replace() is given the stored row with the status fields set, so its other fields are
        // written back as they are.
        eventFromDb.apply {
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
