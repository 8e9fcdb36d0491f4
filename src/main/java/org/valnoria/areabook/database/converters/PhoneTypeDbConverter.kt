/*
 * Room type converters that store PhoneType as an Int id; reads go through fromId and a null type
 * is written as null.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.people.PhoneType

class PhoneTypeDbConverter {

    @TypeConverter
    fun fromPhoneTypeId(phoneTypeId: Int?) =
        PhoneType.fromId(phoneTypeId)

    @TypeConverter
    fun phoneTypeToInt(model: PhoneType?) = model?.toDbValue()

}
