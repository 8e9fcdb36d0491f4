/*
 * Room converter between KeyIndicatorFilterType and a non-null Int, using toDbValue to write and
 * fromFilterTypeId to read, which returns a non-null type.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFilterType

class KeyIndicatorFilterTypeDbConverter {
    @TypeConverter
    fun fromKeyIndicatorFilterTypeId(filterTypeId: Int): KeyIndicatorFilterType {
        return KeyIndicatorFilterType.fromFilterTypeId(filterTypeId)
    }

    @TypeConverter
    fun keyIndicatorFilterTypeToInt(model: KeyIndicatorFilterType): Int {
        return model.toDbValue()
    }
}
