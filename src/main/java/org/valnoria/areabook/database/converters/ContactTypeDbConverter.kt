/*
 * Room converter storing ContactType as an Int; a null type writes null, but any id read, null
 * included, gives a non-null ContactType.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.ContactType

class ContactTypeDbConverter {
    @TypeConverter
    fun contactTypeToInt(model: ContactType?): Int? {
        return model?.toDbValue()
    }

    @TypeConverter
    fun fromContactTypeId(contactTypeId: Int?): ContactType {
        return ContactType.from(contactTypeId)
    }
}
