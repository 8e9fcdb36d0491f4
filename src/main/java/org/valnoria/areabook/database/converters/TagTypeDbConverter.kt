/*
 * Room type converters that store TagType as an Int. Reads accept a null id through fromTypeTagId,
 * and writes need a non-null tag type.
 */
package org.valnoria.areabook.database.converters

import androidx.room.TypeConverter
import org.valnoria.areabook.core.data.dto.TagType

class TagTypeDbConverter {

    @TypeConverter
    fun fromTagTypeId(tagTypeId: Int?): TagType? = TagType.fromTypeTagId(tagTypeId)

    @TypeConverter
    fun tagTypeToInt(model: TagType) = model.toDbValue()

}
