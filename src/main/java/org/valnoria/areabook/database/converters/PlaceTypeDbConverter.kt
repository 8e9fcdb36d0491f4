/*
 * Room type converters that store PlaceType as an Int. Reads of a null or any id go through
 * fromPlaceTypeId, and writes need a non-null type.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.map.PlaceType

class PlaceTypeDbConverter {
    
    @TypeConverter
    fun fromPlaceTypeId(placeTypeId: Int?): PlaceType? = PlaceType.fromPlaceTypeId(placeTypeId)

    @TypeConverter
    fun placeTypeToInt(model: PlaceType) = model.toDbValue()

}
