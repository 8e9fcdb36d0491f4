package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.people.EmailType

class EmailTypeDbConverter {
    @TypeConverter
    fun emailTypeToInt(model: EmailType?): Int? {
        return model?.toDbValue()
    }

    /**
     * A null id, or one no type matches, reads as null.
     */
    @TypeConverter
    fun fromEmailTypeId(emailTypeId: Int?): EmailType? {
        return EmailType.fromId(emailTypeId)
    }
}
