/*
 * Room converter that stores EventStatus as text through toDbValue and reads it back with the
 * String extension fromDbValueToEventStatus; null maps to null in both directions.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.data.entities.fromDbValueToEventStatus

class EventStatusDbConverter {

    @TypeConverter
    fun eventStatusToString(model: EventStatus?): String? {
        return model?.toDbValue()
    }

    @TypeConverter
    fun fromEventStatusString(data: String?): EventStatus? {
        return data?.fromDbValueToEventStatus()
    }

}
