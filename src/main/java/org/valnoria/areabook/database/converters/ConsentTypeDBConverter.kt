/*
 * Room converter storing ConsentType as text; reading hands even a null column to
 * ConsentType.from, which yields a non-null type.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.ConsentType

class ConsentTypeDBConverter {
    @TypeConverter
    fun consentTypeToString(model: ConsentType): String {
        return model.toDbValue()
    }

    @TypeConverter
    fun fromConsentTypeText(consentTypeText: String?): ConsentType {
        return ConsentType.from(consentTypeText)
    }
}
