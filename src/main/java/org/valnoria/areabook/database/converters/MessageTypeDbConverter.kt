/*
 * Room type converters that store MessageType as an integer id; reads go through fromTypeId and a
 * null type is written as null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.messages.MessageType

class MessageTypeDbConverter {

    @TypeConverter
    fun fromMessageTypeId(typeId: Int?) =
        MessageType.fromTypeId(typeId)

    @TypeConverter
    fun messageTypeToInt(model: MessageType?) = model?.toDbValue()

}
