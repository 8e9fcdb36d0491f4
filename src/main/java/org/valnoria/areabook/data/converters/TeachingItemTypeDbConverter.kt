/*
 * Stores TeachingItemType in Room as text: it is written with toDbValue() and read back with
 * valueOf, so every stored string must be a name that valueOf accepts.
 */
package org.valnoria.areabook.data.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.data.dto.event.TeachingItemType

class TeachingItemTypeDbConverter {
    @TypeConverter
    fun teachingItemTypeToString(teachingItemType: TeachingItemType): String =
        teachingItemType.toDbValue()

    /**
     * Looks the type up by name, while TeachingItemTypeJsonConverter works with the numeric
     * typeId, so database and JSON values are not interchangeable.
     */
    @TypeConverter
    fun fromTeachingItemTypeName(teachingItemTypeName: String): TeachingItemType =
        TeachingItemType.valueOf(teachingItemTypeName)
}
