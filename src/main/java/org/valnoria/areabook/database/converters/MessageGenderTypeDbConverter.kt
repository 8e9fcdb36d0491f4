/*
 * Room type converters that map MessageGenderType to and from its stored string, with
 * fromTypeString handling the read side.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.nurture.MessageGenderType

class MessageGenderTypeDbConverter {

    @TypeConverter
    fun fromGenderString(typeString: String?) =
        MessageGenderType.fromTypeString(typeString)

    /**
     * A null gender type is written as All's database value, so this converter never writes null
     * to the column.
     */
    @TypeConverter
    fun messageGenderTypeToString(genderType: MessageGenderType?) = genderType?.toDbValue() ?: MessageGenderType.All.toDbValue()

}
