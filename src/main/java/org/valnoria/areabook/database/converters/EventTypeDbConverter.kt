/*
 * Room converter storing EventType as an Int; reading accepts a null column, and EventType.from
 * returns a non-null type.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.event.EventType

class EventTypeDbConverter {
    @TypeConverter
    fun eventTypeToInt(model: EventType): Int {
        return model.toDbValue()
    }

    @TypeConverter
    fun fromEventTypeId(eventTypeId: Int?): EventType {
        return EventType.from(eventTypeId)
    }
}
