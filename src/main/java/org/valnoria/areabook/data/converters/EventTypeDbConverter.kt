/*
 * Room converter that writes a non-null EventType as an Int through toDbValue and reads a nullable
 * Int back through EventType.from.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.event.EventType

class EventTypeDbConverter {

    @TypeConverter
    fun eventTypeToInt(model: EventType): Int {
        return model.toDbValue()
    }

    @TypeConverter
    fun fromEventTypeId(eventTypeId: Int?): EventType? {
        return EventType.from(eventTypeId)
    }
}
