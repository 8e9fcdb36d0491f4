/*
 * Room converter that stores ContactType in a nullable Int column through toDbValue and restores
 * it with ContactType.from; a null type is written as null.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.ContactType

class ContactTypeDbConverter {

    @TypeConverter
    fun contactTypeToInt(model: ContactType?): Int? {
        return model?.toDbValue()
    }

    @TypeConverter
    fun fromContactTypeId(contactTypeId: Int?): ContactType? {
        return ContactType.from(contactTypeId)
    }
}
