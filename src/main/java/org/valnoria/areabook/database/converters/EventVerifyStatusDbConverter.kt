/*
 * Room converter storing EventVerifyStatus as an Int that toDbValue may return as null; reading
 * passes any id, null included, to fromVerifyStatusId, which returns a non-null status.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus

class EventVerifyStatusDbConverter {
    @TypeConverter
    fun eventStatusToString(status: EventVerifyStatus): Int? {
        return status.toDbValue()
    }

    @TypeConverter
    fun fromEventVerifyStatusId(verifyStatusId: Int?): EventVerifyStatus {
        return EventVerifyStatus.fromVerifyStatusId(verifyStatusId)
    }
}
