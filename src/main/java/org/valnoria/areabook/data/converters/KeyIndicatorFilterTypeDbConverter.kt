/*
 * Room converter storing KeyIndicatorFilterType as an integer column through toDbValue and reading
 * it through fromFilterTypeId; both directions take non-null values, though the lookup result may
 * be null.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFilterType

class KeyIndicatorFilterTypeDbConverter {
    @TypeConverter
    fun keyIndicatorFilterTypeToInt(model: KeyIndicatorFilterType): Int = model.toDbValue()

    @TypeConverter
    fun fromKeyIndicatorFilterTypeId(filterTypeId: Int): KeyIndicatorFilterType? = KeyIndicatorFilterType.fromFilterTypeId(filterTypeId)
}
