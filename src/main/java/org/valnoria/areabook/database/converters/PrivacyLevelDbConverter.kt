/*
 * Room type converters that store PrivacyLevel as an Int. Reads accept a null id and may return
 * null. Writes need a non-null level.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel

class PrivacyLevelDbConverter {

    @TypeConverter
    fun fromPrivacyLevelId(privacyLevelId: Int?): PrivacyLevel? = PrivacyLevel.fromPrivacyLevelId(privacyLevelId)

    @TypeConverter
    fun privacyLevelToInt(model: PrivacyLevel) = model.toDbValue()

}
