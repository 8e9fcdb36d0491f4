/*
 * Room type converters that store TemporalTimeType as an Int. Reads accept a null id and may
 * return null. Writes require a non-null type.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.calendar.TemporalTimeType

class TemporalTimeTypeDbConverter {

    @TypeConverter
    fun fromTemporalTimeTypeId(temporalTimeTypeId: Int?): TemporalTimeType? =
        TemporalTimeType.from(temporalTimeTypeId)

    @TypeConverter
    fun temporalTimeTypeToInt(model: TemporalTimeType): Int = model.toDbValue()

}
