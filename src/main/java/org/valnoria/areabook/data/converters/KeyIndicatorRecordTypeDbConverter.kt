/*
 * Room converter storing KeyIndicatorRecordType as text through toDbValue; reading falls back to
 * ACTUAL whenever KeyIndicatorRecordType.from returns null, so the field is never null.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType.ACTUAL

class KeyIndicatorRecordTypeDbConverter {
    @TypeConverter
    fun keyIndicatorRecordTypeToString(model: KeyIndicatorRecordType): String = model.toDbValue()

    @TypeConverter
    fun fromKeyIndicatorRecordTypeString(name: String?): KeyIndicatorRecordType = KeyIndicatorRecordType.from(name) ?: ACTUAL
}
