/*
 * Room converter storing KeyIndicatorFrequency as text through toDbValue; reading falls back to
 * WEEKLY whenever KeyIndicatorFrequency.from returns null, so the field is never null.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency.WEEKLY

class KeyIndicatorFrequencyDbConverter {
    @TypeConverter
    fun keyIndicatorFrequencyToString(model: KeyIndicatorFrequency): String = model.toDbValue()

    @TypeConverter
    fun fromKeyIndicatorString(name: String?): KeyIndicatorFrequency = KeyIndicatorFrequency.from(name) ?: WEEKLY
}
