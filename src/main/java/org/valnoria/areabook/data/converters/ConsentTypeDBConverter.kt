/*
 * Room converter that maps ConsentType to a text column through toDbValue and back through
 * ConsentType.from; writing needs a non-null value, while reading accepts null.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.ConsentType

class ConsentTypeDBConverter {

    @TypeConverter
    fun consentTypeToString(model: ConsentType): String {
        return model.toDbValue()
    }

    @TypeConverter
    fun fromConsentTypeText(consentTypeText: String?): ConsentType? {
        return ConsentType.from(consentTypeText)
    }

}
