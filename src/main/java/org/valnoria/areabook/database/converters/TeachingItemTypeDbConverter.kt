/*
 * Room type converters that store TeachingItemType as text and read it back by constant name.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.event.TeachingItemType

class TeachingItemTypeDbConverter {
    @TypeConverter
    fun fromTeachingItemTypeName(teachingItemTypeName: String): TeachingItemType {
        // valueOf needs an exact constant name; any other text throws IllegalArgumentException,
        // and null is not accepted here.
        return teachingItemTypeName.let { TeachingItemType.valueOf(it) }
    }

    @TypeConverter
    fun teachingItemTypeToString(teachingItemType: TeachingItemType): String {
        return teachingItemType.toDbValue()
    }
}
