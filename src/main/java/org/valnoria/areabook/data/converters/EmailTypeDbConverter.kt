/*
 * Room converter that stores EmailType in a nullable Int column through toDbValue and restores it
 * with EmailType.fromId; a null type is written as null.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.people.EmailType

class EmailTypeDbConverter {

    @TypeConverter
    fun emailTypeToInt(model: EmailType?): Int? {
        return model?.toDbValue()
    }

    @TypeConverter
    fun fromEmailTypeId(emailTypeId: Int?): EmailType? {
        return EmailType.fromId(emailTypeId)
    }

}
